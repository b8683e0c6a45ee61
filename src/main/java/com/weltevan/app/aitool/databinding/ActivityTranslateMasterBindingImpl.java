/*
 * Finds the language filter, content input and create views under a root and passes them to
 * ActivityTranslateMasterBinding: the static table maps each id to an array index, mapBindings
 * fills the array from the view tree, and the private constructor casts each slot.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public class ActivityTranslateMasterBindingImpl extends ActivityTranslateMasterBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_language, 1);
    sViewsWithIds.put(R.id.input_content, 2);
    sViewsWithIds.put(R.id.create, 3);
  }

  public ActivityTranslateMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 4 covers the highest index in the table, 3; slot 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityTranslateMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (FilterView) bindings[1]
        , (ParagraphInputView) bindings[2]);
  }
}
