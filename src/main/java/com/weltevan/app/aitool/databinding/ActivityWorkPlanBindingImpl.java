/*
 * Finds the post, request, time and create views under a root and hands them to
 * ActivityWorkPlanBinding: the static table gives each id an array index, mapBindings fills the
 * array from the view tree, and the private constructor casts each slot to its view type.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public class ActivityWorkPlanBindingImpl extends ActivityWorkPlanBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_post, 1);
    sViewsWithIds.put(R.id.input_request, 2);
    sViewsWithIds.put(R.id.input_time, 3);
    sViewsWithIds.put(R.id.create, 4);
  }

  public ActivityWorkPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 5 covers indices 1 to 4 from the table; slot 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityWorkPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (InputView) bindings[1]
        , (ParagraphInputView) bindings[2]
        , (InputView) bindings[3]);
  }
}
