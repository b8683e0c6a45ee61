/*
 * Builds the login screen's binding: five view ids map to slots 1 to 5, mapBindings fills a
 * six-slot array from the root, and the private constructor casts each slot for the superclass.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.CountDownView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone, 1);
    sViewsWithIds.put(R.id.code, 2);
    sViewsWithIds.put(R.id.send_code, 3);
    sViewsWithIds.put(R.id.login, 4);
    sViewsWithIds.put(R.id.cb_protocol, 5);
  }

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the checkbox from slot 5
    // comes first. If a mapped view has another type in the layout, its cast throws
    // ClassCastException.
    super(bindingComponent, root
        , (CheckBox) bindings[5]
        , (EditText) bindings[2]
        , (TextView) bindings[4]
        , (EditText) bindings[1]
        , (CountDownView) bindings[3]);
  }
}
