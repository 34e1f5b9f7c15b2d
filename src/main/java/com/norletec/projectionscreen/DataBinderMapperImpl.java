/*
 * Resolves data binding requests for this module's layouts. A layout resource id is first narrowed
 * to a private index from 1 to 22, and the root view's tag is checked against the one string
 * expected for that layout. The matching binding class is then built. Two tables, built on first
 * use, run the other way: from property id to property name, and from view tag to layout resource
 * id. Unknown layout ids yield null here, and collectDependencies lists three further mappers.
 * Adding a layout means updating the index constant, both layout tables and the switch together,
 * or lookups return null or 0, or throw.
 */
package com.norletec.projectionscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norletec.projectionscreen.databinding.ActivityRecordBindingImpl;
import com.norletec.projectionscreen.databinding.ItemRecordBindingImpl;
import com.norletec.projectionscreen.databinding.LayoutTitleBarBindingImpl;
import com.norletec.projectionscreen.databinding.ToolBarBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsActivityAudioScreenBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsActivityImageScreenBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsActivityLearningBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsActivityLocalScreenBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsActivityVideoScreenBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsDialogDeleteConfirmBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsDialogMediaRenameBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsFraSelectDeviceBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsIncludeTitlebarBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsItemDevicesBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsItemMediaAudioBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsItemMediaVideoBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsItemMedialBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsItemSearchDeviceBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsLayoutAudioRecordBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsLayoutMediaMoreBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsLayoutScreenTypeItemBindingImpl;
import com.norletec.projectionscreen.databinding.VbpsPopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup is static and fixed once the class is loaded; instances hold no fields of their
 * own, so any number of them answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout not handled here. Each value must stay unique and keep a
   * matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYRECORD = 1;

  private static final int LAYOUT_ITEMRECORD = 2;

  private static final int LAYOUT_LAYOUTTITLEBAR = 3;

  private static final int LAYOUT_TOOLBAR = 4;

  private static final int LAYOUT_VBPSACTIVITYAUDIOSCREEN = 5;

  private static final int LAYOUT_VBPSACTIVITYIMAGESCREEN = 6;

  private static final int LAYOUT_VBPSACTIVITYLEARNING = 7;

  private static final int LAYOUT_VBPSACTIVITYLOCALSCREEN = 8;

  private static final int LAYOUT_VBPSACTIVITYVIDEOSCREEN = 9;

  private static final int LAYOUT_VBPSDIALOGDELETECONFIRM = 10;

  private static final int LAYOUT_VBPSDIALOGMEDIARENAME = 11;

  private static final int LAYOUT_VBPSFRASELECTDEVICE = 12;

  private static final int LAYOUT_VBPSINCLUDETITLEBAR = 13;

  private static final int LAYOUT_VBPSITEMDEVICES = 14;

  private static final int LAYOUT_VBPSITEMMEDIAAUDIO = 15;

  private static final int LAYOUT_VBPSITEMMEDIAVIDEO = 16;

  private static final int LAYOUT_VBPSITEMMEDIAL = 17;

  private static final int LAYOUT_VBPSITEMSEARCHDEVICE = 18;

  private static final int LAYOUT_VBPSLAYOUTAUDIORECORD = 19;

  private static final int LAYOUT_VBPSLAYOUTMEDIAMORE = 20;

  private static final int LAYOUT_VBPSLAYOUTSCREENTYPEITEM = 21;

  /**
   * The highest index, 22, equals the number of layouts and the initial capacity of both layout
   * tables.
   */
  private static final int LAYOUT_VBPSPOPUPWINDOWDEVICESSEARCH = 22;

  /**
   * Keyed by R.layout resource id and valued by the private index above; for example
   * R.layout.tool_bar maps to 4, and an id absent from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once during class initialisation; no code here writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_activity_audio_screen, LAYOUT_VBPSACTIVITYAUDIOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_activity_image_screen, LAYOUT_VBPSACTIVITYIMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_activity_learning, LAYOUT_VBPSACTIVITYLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_activity_local_screen, LAYOUT_VBPSACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_activity_video_screen, LAYOUT_VBPSACTIVITYVIDEOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_dialog_delete_confirm, LAYOUT_VBPSDIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_dialog_media_rename, LAYOUT_VBPSDIALOGMEDIARENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_fra_select_device, LAYOUT_VBPSFRASELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_include_titlebar, LAYOUT_VBPSINCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_item_devices, LAYOUT_VBPSITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_item_media_audio, LAYOUT_VBPSITEMMEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_item_media_video, LAYOUT_VBPSITEMMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_item_medial, LAYOUT_VBPSITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_item_search_device, LAYOUT_VBPSITEMSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_layout_audio_record, LAYOUT_VBPSLAYOUTAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_layout_media_more, LAYOUT_VBPSLAYOUTMEDIAMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_layout_screen_type_item, LAYOUT_VBPSLAYOUTSCREENTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbps_popup_window_devices_search, LAYOUT_VBPSPOPUPWINDOWDEVICESSEARCH);
  }

  /**
   * Returns three further mappers, one from the androidx baseAdapters library and two from other
   * packages; a new list holding new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a property id back into its name through InnerBrLookup, so 3 gives "isSelected"; an id
   * outside 0 to 9 is absent, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. It throws if the view has no tag or carries a tag
   * other than the one expected for that layout, and returns null only when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id missing from the table comes back as 0, which the check below treats as a
    // layout not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it; a missing tag on a known
      // layout is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0". For
      // LAYOUT_TOOLBAR only "layout/tool_bar_0" passes, and "layout/tool_bar_1" throws
      // IllegalArgumentException. equals is called on the literal, so a tag that is not a String
      // simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a mismatch between a view and the layout id
          // passed in can be traced from the exception.
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSACTIVITYAUDIOSCREEN: {
          if ("layout/vbps_activity_audio_screen_0".equals(tag)) {
            return new VbpsActivityAudioScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_activity_audio_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSACTIVITYIMAGESCREEN: {
          if ("layout/vbps_activity_image_screen_0".equals(tag)) {
            return new VbpsActivityImageScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_activity_image_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSACTIVITYLEARNING: {
          if ("layout/vbps_activity_learning_0".equals(tag)) {
            return new VbpsActivityLearningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_activity_learning is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSACTIVITYLOCALSCREEN: {
          if ("layout/vbps_activity_local_screen_0".equals(tag)) {
            return new VbpsActivityLocalScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_activity_local_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSACTIVITYVIDEOSCREEN: {
          if ("layout/vbps_activity_video_screen_0".equals(tag)) {
            return new VbpsActivityVideoScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_activity_video_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSDIALOGDELETECONFIRM: {
          if ("layout/vbps_dialog_delete_confirm_0".equals(tag)) {
            return new VbpsDialogDeleteConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSDIALOGMEDIARENAME: {
          if ("layout/vbps_dialog_media_rename_0".equals(tag)) {
            return new VbpsDialogMediaRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_dialog_media_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSFRASELECTDEVICE: {
          if ("layout/vbps_fra_select_device_0".equals(tag)) {
            return new VbpsFraSelectDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_fra_select_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSINCLUDETITLEBAR: {
          if ("layout/vbps_include_titlebar_0".equals(tag)) {
            return new VbpsIncludeTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSITEMDEVICES: {
          if ("layout/vbps_item_devices_0".equals(tag)) {
            return new VbpsItemDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSITEMMEDIAAUDIO: {
          if ("layout/vbps_item_media_audio_0".equals(tag)) {
            return new VbpsItemMediaAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_item_media_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSITEMMEDIAVIDEO: {
          if ("layout/vbps_item_media_video_0".equals(tag)) {
            return new VbpsItemMediaVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_item_media_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSITEMMEDIAL: {
          if ("layout/vbps_item_medial_0".equals(tag)) {
            return new VbpsItemMedialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_item_medial is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSITEMSEARCHDEVICE: {
          if ("layout/vbps_item_search_device_0".equals(tag)) {
            return new VbpsItemSearchDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_item_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSLAYOUTAUDIORECORD: {
          if ("layout/vbps_layout_audio_record_0".equals(tag)) {
            return new VbpsLayoutAudioRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_layout_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSLAYOUTMEDIAMORE: {
          if ("layout/vbps_layout_media_more_0".equals(tag)) {
            return new VbpsLayoutMediaMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_layout_media_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPSLAYOUTSCREENTYPEITEM: {
          if ("layout/vbps_layout_screen_type_item_0".equals(tag)) {
            return new VbpsLayoutScreenTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_layout_screen_type_item is invalid. Received: " + tag);
        }
        // This is the last case. The 22 cases cover every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP, so control leaves the switch only by returning or throwing.
        case  LAYOUT_VBPSPOPUPWINDOWDEVICESSEARCH: {
          if ("layout/vbps_popup_window_devices_search_0".equals(tag)) {
            return new VbpsPopupWindowDevicesSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbps_popup_window_devices_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the resource id was not in the table.
    return null;
  }

  /**
   * Maps a root view tag to its layout resource id, the reverse direction of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag, and unboxing that null directly would throw
    // NullPointerException, so it is mapped to 0 first.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Multi-view variant: a null or empty array returns null, and only the tag of views[0] is
   * checked, and only for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding, so after the tag check the method returns null for every
    // input, known or not.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder class: the JVM initialises it, and so builds the table, only on first access
   * from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries, one per BR constant; the keys must match the BR values exactly, or names come
     * back null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0, BR.allId, maps to "_all"; each remaining name equals its BR field name without the
      // Id suffix.
      sKeys.put(BR.allId, "_all");
      sKeys.put(BR.deviceId, "device");
      sKeys.put(BR.fileEntityId, "fileEntity");
      sKeys.put(BR.isSelectedId, "isSelected");
      sKeys.put(BR.onClickListenerId, "onClickListener");
      sKeys.put(BR.shebeiSSIDId, "shebeiSSID");
      sKeys.put(BR.titleRightId, "titleRight");
      sKeys.put(BR.titleStrId, "titleStr");
      sKeys.put(BR.titleStrRightId, "titleStrRight");
      sKeys.put(BR.wifiSSIDId, "wifiSSID");
    }
  }

  /**
   * Holder class built on the first call to getLayoutId; it inverts the tag strings tested in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys rule out SparseArray and SparseIntArray, which take int keys, so a HashMap is
     * used here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each tag here must match the literal in the corresponding switch case character for
      // character, or getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
      sKeys.put("layout/vbps_activity_audio_screen_0", R.layout.vbps_activity_audio_screen);
      sKeys.put("layout/vbps_activity_image_screen_0", R.layout.vbps_activity_image_screen);
      sKeys.put("layout/vbps_activity_learning_0", R.layout.vbps_activity_learning);
      sKeys.put("layout/vbps_activity_local_screen_0", R.layout.vbps_activity_local_screen);
      sKeys.put("layout/vbps_activity_video_screen_0", R.layout.vbps_activity_video_screen);
      sKeys.put("layout/vbps_dialog_delete_confirm_0", R.layout.vbps_dialog_delete_confirm);
      sKeys.put("layout/vbps_dialog_media_rename_0", R.layout.vbps_dialog_media_rename);
      sKeys.put("layout/vbps_fra_select_device_0", R.layout.vbps_fra_select_device);
      sKeys.put("layout/vbps_include_titlebar_0", R.layout.vbps_include_titlebar);
      sKeys.put("layout/vbps_item_devices_0", R.layout.vbps_item_devices);
      sKeys.put("layout/vbps_item_media_audio_0", R.layout.vbps_item_media_audio);
      sKeys.put("layout/vbps_item_media_video_0", R.layout.vbps_item_media_video);
      sKeys.put("layout/vbps_item_medial_0", R.layout.vbps_item_medial);
      sKeys.put("layout/vbps_item_search_device_0", R.layout.vbps_item_search_device);
      sKeys.put("layout/vbps_layout_audio_record_0", R.layout.vbps_layout_audio_record);
      sKeys.put("layout/vbps_layout_media_more_0", R.layout.vbps_layout_media_more);
      sKeys.put("layout/vbps_layout_screen_type_item_0", R.layout.vbps_layout_screen_type_item);
      // That makes 22 entries, the same layouts in the same order as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/vbps_popup_window_devices_search_0", R.layout.vbps_popup_window_devices_search);
    }
  }
}
