/*
 * Checks the module's DataBinderMapperImpl under Robolectric: every layout in R.layout maps to a
 * binding class named after it that wraps the inflated root, tag checks reject wrong or missing
 * tags, BR ids map back to their names, and the dependency mappers come in a fixed order.
 */
package com.norletec.projectionscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

  /**
   * JUnit 4 builds a new test instance per test method, so each test gets its own mapper.
   */
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  /**
   * A null parent returns the layout's root view unattached, and that root is what the mapper
   * checks.
   */
  private static View inflate(int layoutId) {
    return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
  }

  @Test
  public void everyLayoutBindsToItsOwnClassAndItsTagGivesItsIdBack() throws Exception {
    // 22 matches the BindingImpl classes of this module, so adding or removing a layout fails here
    // until the count changes.
    assertEquals(22, R.layout.class.getFields().length);
    for (Field field : R.layout.class.getFields()) {
      int layoutId = field.getInt(null);
      View view = inflate(layoutId);
      ViewDataBinding binding = mapper.getDataBinder(null, view, layoutId);
      StringBuilder className = new StringBuilder();
      // Worked: vbps_item_devices splits into vbps, item, devices and becomes VbpsItemDevices; an
      // empty part from a double underscore would make charAt(0) throw.
      for (String part : field.getName().split("_")) {
        className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      assertEquals(className + "BindingImpl", binding.getClass().getSimpleName());
      assertSame(view, binding.getRoot());
      assertEquals(layoutId, mapper.getLayoutId("layout/" + field.getName() + "_0"));
    }
  }

  @Test
  public void bindingRejectsWrongOrMissingTagsAndIgnoresOtherLayouts() {
    View view = inflate(R.layout.tool_bar);
    // A tag belonging to another layout makes getDataBinder throw, naming the expected layout and
    // the tag it received.
    view.setTag("layout/item_record_0");
    IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
        () -> mapper.getDataBinder(null, view, R.layout.tool_bar));
    assertEquals("The tag for tool_bar is invalid. Received: layout/item_record_0",
        wrong.getMessage());
    // assertThrows with RuntimeException also accepts its subclasses, so only the message
    // separates this case from the wrong-tag one.
    view.setTag(null);
    RuntimeException untagged = assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, view, R.layout.tool_bar));
    assertEquals("view must have a tag", untagged.getMessage());
    // The view is untagged yet this gives null, not an exception, so a layout id the mapper does
    // not own is turned away before any tag check.
    assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
  }

  @Test
  public void unknownOrNullTagsGiveNoLayout() {
    // A null tag gives 0 instead of throwing.
    assertEquals(0, mapper.getLayoutId(null));
    assertEquals(0, mapper.getLayoutId("layout/tool_bar"));
  }

  @Test
  public void mergedViewsNeedATaggedFirstViewAndGiveNoBinding() {
    View tagged = inflate(R.layout.vbps_item_devices);
    View untagged = new View(RuntimeEnvironment.getApplication());
    int layoutId = R.layout.vbps_item_devices;
    // Null and empty arrays give null without touching any view.
    assertNull(mapper.getDataBinder(null, (View[]) null, layoutId));
    assertNull(mapper.getDataBinder(null, new View[0], layoutId));
    // Only the first view's tag is checked: an untagged first view throws even though the second
    // is tagged.
    RuntimeException thrown = assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, new View[] {untagged, tagged}, layoutId));
    assertEquals("view must have a tag", thrown.getMessage());
    // A tagged first view passes the check yet still yields no binding.
    assertNull(mapper.getDataBinder(null, new View[] {tagged, untagged}, layoutId));
    assertNull(mapper.getDataBinder(null, new View[] {untagged}, android.R.layout.simple_list_item_1));
  }

  @Test
  public void everyBrIdIsNamedAndIdsPastThemAreNot() throws Exception {
    for (Field field : BR.class.getFields()) {
      // Field names lose a trailing Id, and the field all is expected as _all; for example, a
      // field nameId must map to name.
      String name = field.getName().replaceFirst("Id$", "");
      assertEquals(name.equals("all") ? "_all" : name, mapper.convertBrIdToString(field.getInt(null)));
    }
    // The test takes BR ids to run from 0 with no gaps, so the field count is one past the last id
    // and gives null, as does -1.
    assertNull(mapper.convertBrIdToString(BR.class.getFields().length));
    assertNull(mapper.convertBrIdToString(-1));
  }

  @Test
  public void dependenciesAreTheLibraryMappersInOrder() {
    List<DataBinderMapper> dependencies = mapper.collectDependencies();
    // The two app mappers extend the base-adapters stub, so only exact getClass equality, not
    // instanceof, tells the three apart.
    assertEquals(3, dependencies.size());
    assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class,
        dependencies.get(0).getClass());
    assertEquals(com.library.middle.DataBinderMapperImpl.class, dependencies.get(1).getClass());
    assertEquals(com.viterbi.common.DataBinderMapperImpl.class, dependencies.get(2).getClass());
  }
}
