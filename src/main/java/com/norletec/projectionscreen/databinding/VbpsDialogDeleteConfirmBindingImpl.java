/*
 * Binding for vbps_dialog_delete_confirm; it keeps the root view, observes zero local fields and
 * exposes no views.
 */
package com.norletec.projectionscreen.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VbpsDialogDeleteConfirmBindingImpl extends ViewDataBinding {

  public VbpsDialogDeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
