/*
 * Finds the location, date, key and create views under a root and hands them to
 * ActivityTourismStategyBinding: the static table gives each view id an array index, mapBindings
 * fills a five-slot array from the view tree, and the private constructor casts each slot to its
 * view type.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public class ActivityTourismStategyBindingImpl extends ActivityTourismStategyBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_location, 1);
    sViewsWithIds.put(R.id.input_date, 2);
    sViewsWithIds.put(R.id.input_key, 3);
    sViewsWithIds.put(R.id.create, 4);
  }

  public ActivityTourismStategyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityTourismStategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super constructor's order, so create, in slot 4, is passed first.
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (InputView) bindings[2]
        , (ParagraphInputView) bindings[3]
        , (InputView) bindings[1]);
  }
}
