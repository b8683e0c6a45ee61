/*
 * Holds the create text view, the language filter and the content paragraph input of one inflated
 * layout as final fields. ActivityTranslateMasterBindingImpl sets them once through the protected
 * constructor, and ViewsOnlyBinding supplies binding members that do nothing.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityTranslateMasterBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final FilterView filterLanguage;

  public final ParagraphInputView inputContent;

  protected ActivityTranslateMasterBinding(Object _bindingComponent, View _root,
      TextView create,
      FilterView filterLanguage,
      ParagraphInputView inputContent) {
    super(_bindingComponent, _root);
    this.create = create;
    this.filterLanguage = filterLanguage;
    this.inputContent = inputContent;
  }
}
