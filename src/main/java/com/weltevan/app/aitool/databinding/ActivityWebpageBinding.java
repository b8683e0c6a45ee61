/*
 * Exposes the container FrameLayout and the TitleView of one inflated layout as final fields, set
 * once by ActivityWebpageBindingImpl through the protected constructor.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.weltevan.app.aitool.widget.TitleView;

public abstract class ActivityWebpageBinding extends ViewsOnlyBinding {
  public final FrameLayout container;

  public final TitleView title;

  protected ActivityWebpageBinding(Object _bindingComponent, View _root,
      FrameLayout container,
      TitleView title) {
    super(_bindingComponent, _root);
    this.container = container;
    this.title = title;
  }
}
