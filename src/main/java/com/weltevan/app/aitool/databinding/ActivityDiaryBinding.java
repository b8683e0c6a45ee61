/*
 * Typed holder for the diary layout: the create TextView, InputViews inputCharCount and
 * inputTitle, and a ParagraphInputView inputKey.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityDiaryBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final InputView inputCharCount;

  public final ParagraphInputView inputKey;

  public final InputView inputTitle;

  /**
   * inputCharCount and inputTitle share a type, so only their position in this list separates
   * them.
   */
  protected ActivityDiaryBinding(Object _bindingComponent, View _root,
      TextView create,
      InputView inputCharCount,
      ParagraphInputView inputKey,
      InputView inputTitle) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputCharCount = inputCharCount;
    this.inputKey = inputKey;
    this.inputTitle = inputTitle;
  }
}
