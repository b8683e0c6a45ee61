/*
 * Holds the create text view, the inputProductChar paragraph input and the inputProductName input
 * of one inflated layout as final fields. ActivityWechatCopyBindingImpl sets them once through the
 * protected constructor; ViewsOnlyBinding provides the rest.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityWechatCopyBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final ParagraphInputView inputProductChar;

  public final InputView inputProductName;

  protected ActivityWechatCopyBinding(Object _bindingComponent, View _root,
      TextView create,
      ParagraphInputView inputProductChar,
      InputView inputProductName) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputProductChar = inputProductChar;
    this.inputProductName = inputProductName;
  }
}
