/*
 * Keeps the main screen's four image views and its RecyclerView as public final fields. They are
 * taken in alphabetical parameter order and are fixed at construction, after the superclass has
 * received the root and component.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMainBinding extends ViewsOnlyBinding {
  public final ImageView chat;

  public final RecyclerView container;

  public final ImageView painting;

  public final ImageView setting;

  public final ImageView tips;

  protected ActivityMainBinding(Object _bindingComponent, View _root,
      ImageView chat,
      RecyclerView container,
      ImageView painting,
      ImageView setting,
      ImageView tips) {
    super(_bindingComponent, _root);
    this.chat = chat;
    this.container = container;
    this.painting = painting;
    this.setting = setting;
    this.tips = tips;
  }
}
