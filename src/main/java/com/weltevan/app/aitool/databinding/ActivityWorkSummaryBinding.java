/*
 * Holds five views of one inflated layout as final fields: the create text view, the job and key
 * inputs, and the content and keypoint paragraph inputs. ActivityWorkSummaryBindingImpl sets them
 * once through the protected constructor; ViewsOnlyBinding supplies binding members that do
 * nothing.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityWorkSummaryBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final ParagraphInputView inputContent;

  public final InputView inputJob;

  public final InputView inputKey;

  public final ParagraphInputView inputKeypoint;

  protected ActivityWorkSummaryBinding(Object _bindingComponent, View _root,
      TextView create,
      ParagraphInputView inputContent,
      InputView inputJob,
      InputView inputKey,
      ParagraphInputView inputKeypoint) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputContent = inputContent;
    this.inputJob = inputJob;
    this.inputKey = inputKey;
    this.inputKeypoint = inputKeypoint;
  }
}
