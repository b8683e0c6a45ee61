package com.weltevan.app.aitool.databinding;

import android.view.View;

/**
 * VipAdapter inflates item_vip directly and looks its views up by id, so this binding holds no
 * view fields.
 */
public abstract class ItemVipBinding extends ViewsOnlyBinding {
  protected ItemVipBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
