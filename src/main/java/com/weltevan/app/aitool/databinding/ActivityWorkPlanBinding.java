/*
 * Holds the create text view, the post and time inputs and the request paragraph input of one
 * inflated layout as final fields. ActivityWorkPlanBindingImpl sets them once through the
 * protected constructor; the binding members come from ViewsOnlyBinding.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityWorkPlanBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final InputView inputPost;

  public final ParagraphInputView inputRequest;

  public final InputView inputTime;

  protected ActivityWorkPlanBinding(Object _bindingComponent, View _root,
      TextView create,
      InputView inputPost,
      ParagraphInputView inputRequest,
      InputView inputTime) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputPost = inputPost;
    this.inputRequest = inputRequest;
    this.inputTime = inputTime;
  }
}
