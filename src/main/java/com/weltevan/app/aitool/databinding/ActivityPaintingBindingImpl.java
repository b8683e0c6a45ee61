/*
 * Fills the painting screen's binding from the view tree. The table gives mianfei, prompt,
 * recycler_style, upload and create slots 1 to 5, and mapBindings returns a six-slot array.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevan.app.aitool.R;

public class ActivityPaintingBindingImpl extends ActivityPaintingBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mianfei, 1);
    sViewsWithIds.put(R.id.prompt, 2);
    sViewsWithIds.put(R.id.recycler_style, 3);
    sViewsWithIds.put(R.id.upload, 4);
    sViewsWithIds.put(R.id.create, 5);
  }

  public ActivityPaintingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityPaintingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both TextViews differ only by slot: create comes from slot 5 and mianfei from slot 1.
    // Editing the table therefore means editing these indices too.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (EditText) bindings[2]
        , (RecyclerView) bindings[3]
        , (ImageView) bindings[4]);
  }
}
