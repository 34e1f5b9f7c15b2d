/*
 * Binding for vbps_item_search_device that wraps the root view and declares no observed local
 * fields.
 */
package com.norletec.projectionscreen.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VbpsItemSearchDeviceBindingImpl extends ViewDataBinding {

  public VbpsItemSearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
