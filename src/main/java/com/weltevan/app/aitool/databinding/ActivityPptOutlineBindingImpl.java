/*
 * Two ids, input_key in slot 1 and create in slot 2, are located by mapBindings in a three-slot
 * array built from the root. They are passed to the parent in reverse slot order, since the parent
 * lists create first and the key input second.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.InputView;

public class ActivityPptOutlineBindingImpl extends ActivityPptOutlineBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_key, 1);
    sViewsWithIds.put(R.id.create, 2);
  }

  public ActivityPptOutlineBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityPptOutlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (InputView) bindings[1]);
  }
}
