/*
 * Holds the splash screen's single version text view, assigned once after the superclass receives
 * the root.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivitySplashBinding extends ViewsOnlyBinding {
  public final TextView version;

  protected ActivitySplashBinding(Object _bindingComponent, View _root,
      TextView version) {
    super(_bindingComponent, _root);
    this.version = version;
  }
}
