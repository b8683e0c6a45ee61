/*
 * Keeps the planning screen's create text view and its date and location inputs as public final
 * fields, set once after the superclass call.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;

public abstract class ActivityTourismPlanningBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final InputView inputDate;

  public final InputView inputLocation;

  protected ActivityTourismPlanningBinding(Object _bindingComponent, View _root,
      TextView create,
      InputView inputDate,
      InputView inputLocation) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputDate = inputDate;
    this.inputLocation = inputLocation;
  }
}
