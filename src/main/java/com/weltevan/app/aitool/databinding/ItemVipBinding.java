package com.weltevan.app.aitool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * VipAdapter inflates item_vip directly and looks its views up by id, so this binding holds no
 * view fields.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
