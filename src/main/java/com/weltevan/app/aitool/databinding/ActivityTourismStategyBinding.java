/*
 * Holds the strategy screen's four views as public final fields: a create text view, date and
 * location inputs, and a paragraph key input. They are assigned once, after the superclass has
 * received the root and component.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityTourismStategyBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final InputView inputDate;

  public final ParagraphInputView inputKey;

  public final InputView inputLocation;

  protected ActivityTourismStategyBinding(Object _bindingComponent, View _root,
      TextView create,
      InputView inputDate,
      ParagraphInputView inputKey,
      InputView inputLocation) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputDate = inputDate;
    this.inputKey = inputKey;
    this.inputLocation = inputLocation;
  }
}
