package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.weltevan.app.aitool.widget.TitleView;

public abstract class ActivityWebpageBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TitleView title;

  protected ActivityWebpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }
}
