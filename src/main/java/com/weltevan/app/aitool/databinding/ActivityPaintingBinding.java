/*
 * Keeps the painting screen's views as public final fields: two text views, a prompt edit text, a
 * style RecyclerView and an upload image. Each is assigned once, after the superclass receives the
 * root.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPaintingBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final TextView mianfei;

  public final EditText prompt;

  public final RecyclerView recyclerStyle;

  public final ImageView upload;

  protected ActivityPaintingBinding(Object _bindingComponent, View _root,
      TextView create,
      TextView mianfei,
      EditText prompt,
      RecyclerView recyclerStyle,
      ImageView upload) {
    super(_bindingComponent, _root);
    this.create = create;
    this.mianfei = mianfei;
    this.prompt = prompt;
    this.recyclerStyle = recyclerStyle;
    this.upload = upload;
  }
}
