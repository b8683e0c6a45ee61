/*
 * Typed holder for the composition-writing layout: three FilterViews (filterContent, filterType
 * and filterType2), two InputViews (inputCharcount and inputKey) and the create TextView.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.InputView;

public abstract class ActivityCompositionWritingBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final FilterView filterContent;

  public final FilterView filterType;

  /**
   * A separate view from filterType, bound from the id filter_type_2.
   */
  public final FilterView filterType2;

  public final InputView inputCharcount;

  public final InputView inputKey;

  /**
   * Three parameters share the type FilterView and two share InputView, so only their order tells
   * them apart.
   */
  protected ActivityCompositionWritingBinding(Object _bindingComponent, View _root,
      TextView create,
      FilterView filterContent,
      FilterView filterType,
      FilterView filterType2,
      InputView inputCharcount,
      InputView inputKey) {
    super(_bindingComponent, _root);
    this.create = create;
    this.filterContent = filterContent;
    this.filterType = filterType;
    this.filterType2 = filterType2;
    this.inputCharcount = inputCharcount;
    this.inputKey = inputKey;
  }
}
