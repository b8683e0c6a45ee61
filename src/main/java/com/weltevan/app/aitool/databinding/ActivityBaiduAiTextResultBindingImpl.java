/*
 * Builds the text-result binding: it finds five views under the root by id and casts each one to
 * its field type.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.widget.TitleView;

public class ActivityBaiduAiTextResultBindingImpl extends ActivityBaiduAiTextResultBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Uses slots 1 to 5. The constructor below must read each field from the slot its id is put in
    // here; for example R.id.create at 5 becomes create.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.jubao, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.result, 4);
    sViewsWithIds.put(R.id.create, 5);
  }

  public ActivityBaiduAiTextResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots cover indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityBaiduAiTextResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order (create, jubao, result, scrollView,
    // title), not slot order, so the slots are read as 5, 2, 4, 3, 1.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ScrollView) bindings[3]
        , (TitleView) bindings[1]);
  }
}
