/*
 * Creates the main screen's binding by locating five views by id. The static table numbers them 1
 * to 5, mapBindings fills a six-slot array from the root, and the private constructor casts the
 * slots.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevan.app.aitool.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tips, 1);
    sViewsWithIds.put(R.id.setting, 2);
    sViewsWithIds.put(R.id.chat, 3);
    sViewsWithIds.put(R.id.painting, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // chat comes from slot 3 and tips from slot 1, because the arguments follow the parent's
    // alphabetical parameter list rather than the table.
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]);
  }
}
