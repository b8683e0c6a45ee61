/*
 * Typed holder for the job-resume layout: the create TextView, the ParagraphInputViews
 * inputCharacteristic and inputWork, and the InputViews inputPost and inputSchool.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityJobResumeBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final ParagraphInputView inputCharacteristic;

  public final InputView inputPost;

  public final InputView inputSchool;

  public final ParagraphInputView inputWork;

  /**
   * Two pairs of parameters share a type, so within each pair only the argument's position tells
   * the views apart.
   */
  protected ActivityJobResumeBinding(Object _bindingComponent, View _root,
      TextView create,
      ParagraphInputView inputCharacteristic,
      InputView inputPost,
      InputView inputSchool,
      ParagraphInputView inputWork) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputCharacteristic = inputCharacteristic;
    this.inputPost = inputPost;
    this.inputSchool = inputSchool;
    this.inputWork = inputWork;
  }
}
