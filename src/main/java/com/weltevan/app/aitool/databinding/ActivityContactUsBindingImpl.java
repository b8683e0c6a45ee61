/*
 * Finds the contact-us layout's two views that have ids and passes them, cast to TextView, to the
 * typed binding.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // send_mail takes slot 1 and call_phone takes slot 2.
    sViewsWithIds.put(R.id.send_mail, 1);
    sViewsWithIds.put(R.id.call_phone, 2);
  }

  public ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both are TextViews, so only these indices keep callPhone on slot 2 and sendMail on slot 1.
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
  }
}
