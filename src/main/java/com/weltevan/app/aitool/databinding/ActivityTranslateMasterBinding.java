package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityTranslateMasterBinding extends ViewDataBinding {
  public final TextView create;

  public final FilterView filterLanguage;

  public final ParagraphInputView inputContent;

  protected ActivityTranslateMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView create,
      FilterView filterLanguage,
      ParagraphInputView inputContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.filterLanguage = filterLanguage;
    this.inputContent = inputContent;
  }
}
