/*
 * Stores the create text view and the name input as public final fields, assigned once after the
 * superclass has the root.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.InputView;

public abstract class ActivityMasterChefBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final InputView inputName;

  protected ActivityMasterChefBinding(Object _bindingComponent, View _root,
      TextView create,
      InputView inputName) {
    super(_bindingComponent, _root);
    this.create = create;
    this.inputName = inputName;
  }
}
