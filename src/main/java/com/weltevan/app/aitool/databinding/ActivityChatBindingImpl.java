/*
 * Builds the chat binding: mapBindings collects the twenty-one views that have ids under the root
 * into slots 1 to 21. The private constructor then casts each slot to its field type and passes it
 * up in field-name order.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.weltevan.app.aitool.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {
  /**
   * Maps a view id to its slot; each id is put once, so each view fills exactly one slot.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are only positions in the array. The super call below must read jubao from 1,
    // scrollView from 2 and so on, matching these puts.
    sViewsWithIds.put(R.id.jubao, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.different, 4);
    sViewsWithIds.put(R.id.biaobai, 5);
    sViewsWithIds.put(R.id.mianshi, 6);
    sViewsWithIds.put(R.id.duanshipin, 7);
    sViewsWithIds.put(R.id.topic_list, 8);
    sViewsWithIds.put(R.id.gaoqingshang, 9);
    sViewsWithIds.put(R.id.zhihudaan, 10);
    sViewsWithIds.put(R.id.xiaohongshu, 11);
    sViewsWithIds.put(R.id.daima, 12);
    sViewsWithIds.put(R.id.yuehui, 13);
    sViewsWithIds.put(R.id.fenshou, 14);
    sViewsWithIds.put(R.id.tiangou, 15);
    sViewsWithIds.put(R.id.input_topic_layout, 16);
    sViewsWithIds.put(R.id.input_topic, 17);
    sViewsWithIds.put(R.id.clear_topic, 18);
    sViewsWithIds.put(R.id.topic, 19);
    sViewsWithIds.put(R.id.edit_input, 20);
    sViewsWithIds.put(R.id.send, 21);
  }

  public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty-two slots cover indices 0 to 21, the largest slot put above. Adding a view means
    // raising this count as well as adding a put and a constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reads the slots out of order to match the alphabetical parameters: biaobai from 5 first,
    // then clearTopic from 18 and container from 3. A wrong index throws ClassCastException only
    // when the types differ; between two TextViews it silently binds the other view.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (EditText) bindings[20]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (ScrollView) bindings[2]
        , (ImageView) bindings[21]
        , (TextView) bindings[15]
        , (ImageView) bindings[19]
        , (HorizontalScrollView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[10]);
  }
}
