/*
 * Typed holder for the about-us layout's version TextView, which the Impl subclass finds and
 * passes in.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityAboutUsBinding extends ViewsOnlyBinding {
  public final TextView version;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root,
      TextView version) {
    super(_bindingComponent, _root);
    this.version = version;
  }
}
