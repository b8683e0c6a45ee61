/*
 * Typed holder for the film-review layout: the create TextView and the InputViews inputKey and
 * inputName.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;

public abstract class ActivityFilmReviewBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final InputView inputKey;

  public final InputView inputName;

  /**
   * inputKey precedes inputName by field name; both are InputViews.
   */
  protected ActivityFilmReviewBinding(Object _bindingComponent, View _root,
      TextView create,
      InputView inputKey,
      InputView inputName) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputKey = inputKey;
    this.inputName = inputName;
  }
}
