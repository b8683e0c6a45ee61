/*
 * Wraps a root with no view fields: mapBindings gets a one-slot array and no id table, and the
 * private constructor ignores the array.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVipBindingImpl extends ItemVipBinding {

  public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
  }
}
