/*
 * Typed holder for the code-programming layout: the create TextView, a FilterView filterLanguage
 * and a ParagraphInputView inputRequest, each stored once.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityCodeProgrammingBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final FilterView filterLanguage;

  public final ParagraphInputView inputRequest;

  /**
   * Arguments arrive from the Impl subclass in field-name order, which is also the order of the
   * assignments below.
   */
  protected ActivityCodeProgrammingBinding(Object _bindingComponent, View _root,
      TextView create,
      FilterView filterLanguage,
      ParagraphInputView inputRequest) {
    super(_bindingComponent, _root);
    this.create = create;
    this.filterLanguage = filterLanguage;
    this.inputRequest = inputRequest;
  }
}
