/*
 * Holds the result screen's image, prompt text and three action text views in public final fields,
 * set once after the superclass has the root.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityPaintingResultBinding extends ViewsOnlyBinding {
  public final ImageView img;

  public final TextView jubao;

  public final TextView promptTxt;

  public final TextView save;

  public final TextView share;

  protected ActivityPaintingResultBinding(Object _bindingComponent, View _root,
      ImageView img,
      TextView jubao,
      TextView promptTxt,
      TextView save,
      TextView share) {
    super(_bindingComponent, _root);
    this.img = img;
    this.jubao = jubao;
    this.promptTxt = promptTxt;
    this.save = save;
    this.share = share;
  }
}
