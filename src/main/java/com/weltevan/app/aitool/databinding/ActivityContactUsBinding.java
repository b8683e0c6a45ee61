/*
 * Typed holder for the contact-us layout's callPhone and sendMail TextViews.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityContactUsBinding extends ViewsOnlyBinding {
  public final TextView callPhone;

  public final TextView sendMail;

  /**
   * callPhone comes before sendMail, following field-name order.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root,
      TextView callPhone,
      TextView sendMail) {
    super(_bindingComponent, _root);
    this.callPhone = callPhone;
    this.sendMail = sendMail;
  }
}
