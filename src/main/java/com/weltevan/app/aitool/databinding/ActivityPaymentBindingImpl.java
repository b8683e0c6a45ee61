/*
 * Creates the payment screen's binding. Six ids fill slots 1 to 6 of a seven-slot array that
 * mapBindings builds from the root, and the private constructor casts each slot for the parent.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.TitleView;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

  /**
   * Index 0 is the root, found by its tag; the views with ids take 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tv_expired_time, 2);
    sViewsWithIds.put(R.id.rv_vip, 3);
    sViewsWithIds.put(R.id.rg_pay, 4);
    sViewsWithIds.put(R.id.pay, 5);
    sViewsWithIds.put(R.id.tv_recover_purchase, 6);
  }

  public ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count must exceed the highest slot in the table, so adding a view at slot 7 means
    // raising this count to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's order pay, rgPay, rvVip, title, tvExpiredTime,
    // tvRecoverPurchase, so the slots read 5, 4, 3, 1, 2, 6.
    super(bindingComponent, root,
        (TextView) bindings[5],
        (RadioGroup) bindings[4],
        (RecyclerView) bindings[3],
        (TitleView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[6]);
  }
}
