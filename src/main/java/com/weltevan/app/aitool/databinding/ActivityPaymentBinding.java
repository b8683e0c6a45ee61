/*
 * Holds the payment screen's views as public final fields: the pay and recover-purchase text
 * views, a RadioGroup, the VIP RecyclerView, a TitleView and the expiry text view. All are
 * assigned once, after the superclass call.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltevan.app.aitool.widget.TitleView;

public abstract class ActivityPaymentBinding extends ViewsOnlyBinding {
  public final TextView pay;

  public final RadioGroup rgPay;

  public final RecyclerView rvVip;

  public final TitleView title;

  public final TextView tvExpiredTime;

  public final TextView tvRecoverPurchase;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root,
      TextView pay, RadioGroup rgPay, RecyclerView rvVip, TitleView title, TextView tvExpiredTime,
      TextView tvRecoverPurchase) {
    super(_bindingComponent, _root);
    this.pay = pay;
    this.rgPay = rgPay;
    this.rvVip = rvVip;
    this.title = title;
    this.tvExpiredTime = tvExpiredTime;
    this.tvRecoverPurchase = tvRecoverPurchase;
  }
}
