/*
 * Exposes the short video screen's five views as public final fields: a create text view, content
 * and style filter views, a character-count input and a paragraph key input. The superclass
 * receives the root and component before the fields are assigned, and they stay fixed afterwards.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityShortvideocreateBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final FilterView filterContent;

  public final FilterView filterStyle;

  public final InputView inputCharcount;

  public final ParagraphInputView inputKey;

  protected ActivityShortvideocreateBinding(Object _bindingComponent, View _root,
      TextView create,
      FilterView filterContent,
      FilterView filterStyle,
      InputView inputCharcount,
      ParagraphInputView inputKey) {
    super(_bindingComponent, _root);
    this.create = create;
    this.filterContent = filterContent;
    this.filterStyle = filterStyle;
    this.inputCharcount = inputCharcount;
    this.inputKey = inputKey;
  }
}
