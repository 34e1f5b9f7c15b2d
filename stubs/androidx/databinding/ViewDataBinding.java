// Stand-in for the data-binding runtime's ViewDataBinding, which no registry here serves: it keeps
// the root view that a binding is made for.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

  private final View mRoot;

  /**
   * Keeps only root, unlike the real constructor.
   */
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
