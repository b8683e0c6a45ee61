package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  public final TextView callPhone;

  public final TextView sendMail;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callPhone,
      TextView sendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhone = callPhone;
    this.sendMail = sendMail;
  }
}
