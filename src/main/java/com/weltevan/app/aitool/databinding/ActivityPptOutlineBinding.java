/*
 * Holds the outline screen's create text view and key input as public final fields, set once after
 * the superclass call.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;

public abstract class ActivityPptOutlineBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final InputView inputKey;

  protected ActivityPptOutlineBinding(Object _bindingComponent, View _root,
      TextView create,
      InputView inputKey) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputKey = inputKey;
  }
}
