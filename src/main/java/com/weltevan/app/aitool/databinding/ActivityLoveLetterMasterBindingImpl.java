/*
 * Finds the three views by id and hands them to the parent. The table puts input_key,
 * input_char_count and create in slots 1 to 3, and mapBindings fills a four-slot array from the
 * root.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public class ActivityLoveLetterMasterBindingImpl extends ActivityLoveLetterMasterBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_key, 1);
    sViewsWithIds.put(R.id.input_char_count, 2);
    sViewsWithIds.put(R.id.create, 3);
  }

  public ActivityLoveLetterMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLoveLetterMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in reverse, 3 down to 1, to match the parent's parameter order; slot 0 is not
    // read here.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (InputView) bindings[2]
        , (ParagraphInputView) bindings[1]);
  }
}
