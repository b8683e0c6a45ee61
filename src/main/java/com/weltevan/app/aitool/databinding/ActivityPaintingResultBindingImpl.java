/*
 * Maps five ids of the result layout to slots 1 to 5. mapBindings fills a six-slot array from the
 * root, and the slots are cast to the parent's view types.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;

public class ActivityPaintingResultBindingImpl extends ActivityPaintingResultBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jubao, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.prompt_txt, 3);
    sViewsWithIds.put(R.id.save, 4);
    sViewsWithIds.put(R.id.share, 5);
  }

  public ActivityPaintingResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityPaintingResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // img is read from slot 2 before jubao from slot 1 because the parent lists the image first.
    // The four text views are told apart only by slot.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
  }
}
