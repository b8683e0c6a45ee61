/*
 * Sets up the poetry screen's binding. filter_content, input_key and create take slots 1 to 3,
 * mapBindings fills a four-slot array, and the private constructor casts the slots to the parent's
 * types.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.InputView;

public class ActivityPoetryWritingBindingImpl extends ActivityPoetryWritingBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_content, 1);
    sViewsWithIds.put(R.id.input_key, 2);
    sViewsWithIds.put(R.id.create, 3);
  }

  public ActivityPoetryWritingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPoetryWritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // create comes from slot 3 first because the parent's parameters are ordered create,
    // filterContent, inputKey.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (FilterView) bindings[1]
        , (InputView) bindings[2]);
  }
}
