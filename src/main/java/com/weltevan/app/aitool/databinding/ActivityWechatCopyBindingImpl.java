/*
 * Finds the views with ids input_product_name, input_product_char and create under a root and
 * passes them to ActivityWechatCopyBinding: the static table maps each id to an index in the array
 * mapBindings fills, and the private constructor casts each slot to its view type.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public class ActivityWechatCopyBindingImpl extends ActivityWechatCopyBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_product_name, 1);
    sViewsWithIds.put(R.id.input_product_char, 2);
    sViewsWithIds.put(R.id.create, 3);
  }

  public ActivityWechatCopyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityWechatCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read 3, 2, 1 to match the super constructor's parameter order.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (ParagraphInputView) bindings[2]
        , (InputView) bindings[1]);
  }
}
