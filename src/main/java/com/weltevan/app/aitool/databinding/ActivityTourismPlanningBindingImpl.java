/*
 * Maps input_location, input_date and create to slots 1 to 3, has mapBindings fill a four-slot
 * array from the root, and forwards the cast slots to the parent.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.InputView;

public class ActivityTourismPlanningBindingImpl extends ActivityTourismPlanningBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_location, 1);
    sViewsWithIds.put(R.id.input_date, 2);
    sViewsWithIds.put(R.id.create, 3);
  }

  public ActivityTourismPlanningBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityTourismPlanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both InputViews are matched by position: date from slot 2 comes before location from slot 1,
    // matching the parent's parameter order.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (InputView) bindings[2]
        , (InputView) bindings[1]);
  }
}
