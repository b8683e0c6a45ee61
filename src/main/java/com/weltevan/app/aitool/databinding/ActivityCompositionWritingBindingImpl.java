/*
 * Collects the six views that have ids in the composition-writing layout and passes them, cast, to
 * the typed binding.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.InputView;

public class ActivityCompositionWritingBindingImpl extends ActivityCompositionWritingBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the order in which the ids are put; filter_type and filter_type_2 are
    // distinct ids at slots 3 and 4.
    sViewsWithIds.put(R.id.filter_content, 1);
    sViewsWithIds.put(R.id.input_key, 2);
    sViewsWithIds.put(R.id.filter_type, 3);
    sViewsWithIds.put(R.id.filter_type_2, 4);
    sViewsWithIds.put(R.id.input_charcount, 5);
    sViewsWithIds.put(R.id.create, 6);
  }

  public ActivityCompositionWritingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityCompositionWritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // filterContent, filterType and filterType2 read slots 1, 3 and 4, and inputCharcount and
    // inputKey read slots 5 and 2. Each group shares a type, so a swapped index would compile and
    // run but bind the wrong view.
    super(bindingComponent, root
        , (TextView) bindings[6]
        , (FilterView) bindings[1]
        , (FilterView) bindings[3]
        , (FilterView) bindings[4]
        , (InputView) bindings[5]
        , (InputView) bindings[2]);
  }
}
