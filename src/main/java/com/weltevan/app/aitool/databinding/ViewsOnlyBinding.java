package com.weltevan.app.aitool.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variables: the generated members have nothing to
 * rebind, so they are written once here. The root's layout tag, read by mapBindings, is cleared
 * and the root is tagged with its binding, as generated code does.
 */
abstract class ViewsOnlyBinding extends ViewDataBinding {
  protected ViewsOnlyBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
