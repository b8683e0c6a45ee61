/*
 * Finds the title and container views under a root and passes them to ActivityWebpageBinding;
 * mapBindings stores each view at the index the static table gives its id, and the private
 * constructor casts the slots.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.TitleView;

public class ActivityWebpageBindingImpl extends ActivityWebpageBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  public ActivityWebpageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityWebpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Container, in slot 2, is passed before title, in slot 1, matching the super constructor's
    // parameters.
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (TitleView) bindings[1]);
  }
}
