/*
 * Locates the short video layout's five views by id. The table gives them slots 1 to 5,
 * mapBindings builds a six-slot array from the root, and the private constructor casts each slot
 * to the parent's types.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public class ActivityShortvideocreateBindingImpl extends ActivityShortvideocreateBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_content, 1);
    sViewsWithIds.put(R.id.input_key, 2);
    sViewsWithIds.put(R.id.filter_style, 3);
    sViewsWithIds.put(R.id.input_charcount, 4);
    sViewsWithIds.put(R.id.create, 5);
  }

  public ActivityShortvideocreateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityShortvideocreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two FilterViews are told apart only by slot, content from 1 and style from 3. The two
    // inputs are told apart the same way: the character count from slot 4 and the key from slot 2.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (FilterView) bindings[1]
        , (FilterView) bindings[3]
        , (InputView) bindings[4]
        , (ParagraphInputView) bindings[2]);
  }
}
