/*
 * Collects the job-resume layout's five views that have ids into slots 1 to 5 and passes them,
 * cast, to the typed binding.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public class ActivityJobResumeBindingImpl extends ActivityJobResumeBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // input_post is put at 1, input_school at 2, input_work at 3, input_characteristic at 4 and
    // create at 5.
    sViewsWithIds.put(R.id.input_post, 1);
    sViewsWithIds.put(R.id.input_school, 2);
    sViewsWithIds.put(R.id.input_work, 3);
    sViewsWithIds.put(R.id.input_characteristic, 4);
    sViewsWithIds.put(R.id.create, 5);
  }

  public ActivityJobResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots cover indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityJobResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read as 5, 4, 1, 2, 3 for create, inputCharacteristic, inputPost, inputSchool
    // and inputWork. A swap within either same-typed pair would compile but bind the wrong view.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (ParagraphInputView) bindings[4]
        , (InputView) bindings[1]
        , (InputView) bindings[2]
        , (ParagraphInputView) bindings[3]);
  }
}
