/*
 * Keeps the poetry screen's create text view, content filter and key input as public final fields,
 * assigned once after the superclass gets the root.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.InputView;

public abstract class ActivityPoetryWritingBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final FilterView filterContent;

  public final InputView inputKey;

  protected ActivityPoetryWritingBinding(Object _bindingComponent, View _root,
      TextView create,
      FilterView filterContent,
      InputView inputKey) {
    super(_bindingComponent, _root);
    this.create = create;
    this.filterContent = filterContent;
    this.inputKey = inputKey;
  }
}
