/*
 * Prints, for each layout named in the layouts property, the binding class the mapper builds and
 * whether its root is the inflated view; then the name of each BR id in variables; then each
 * dependency mapper's class.
 */
package com.norletec.projectionscreen;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the data-binding runtime's part for this module's mapper. Run it as
 * {@code mvn -q test -Dtest=BindingExample -Dlayouts=tool_bar,vbps_item_devices -Dvariables=1,5,12}.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingExample {

  @Test
  public void run() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    // An unset property splits to a single empty string, which the check below skips.
    for (String name : System.getProperty("layouts", "").split(",")) {
      if (name.isEmpty()) {
        continue;
      }
      // A root tag has the form layout/<name>_0; without the _0 suffix getLayoutId gives 0.
      int layoutId = mapper.getLayoutId("layout/" + name + "_0");
      View view = inflater.inflate(layoutId, null);
      ViewDataBinding binding = mapper.getDataBinder(null, view, layoutId);
      System.out.println("layout " + name + ": " + binding.getClass().getSimpleName()
          + ", root is the inflated view: " + (binding.getRoot() == view));
    }
    for (String id : System.getProperty("variables", "").split(",")) {
      if (!id.isEmpty()) {
        // A non-numeric id makes parseInt throw NumberFormatException, which ends the run.
        System.out.println("variable " + id + ": " + mapper.convertBrIdToString(Integer.parseInt(id)));
      }
    }
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      System.out.println("dependency: " + dependency.getClass().getName());
    }
  }
}
