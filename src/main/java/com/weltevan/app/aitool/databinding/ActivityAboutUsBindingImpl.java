/*
 * Finds the about-us layout's version view by id under the root and passes it, cast, to the typed
 * binding.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
  /**
   * Maps a view id to its slot in the array mapBindings fills; the private constructor reads the
   * same slot.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.version, 1);
  }

  public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A size of 2 must exceed the largest slot, 1, or mapBindings would write past the end of the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]);
  }
}
