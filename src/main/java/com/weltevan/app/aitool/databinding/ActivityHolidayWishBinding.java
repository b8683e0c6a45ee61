/*
 * Typed holder for the holiday-wish layout: the create TextView, a FilterView filterContent and a
 * ParagraphInputView inputKey.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityHolidayWishBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final FilterView filterContent;

  public final ParagraphInputView inputKey;

  /**
   * The fields are final and set only here, in field-name order.
   */
  protected ActivityHolidayWishBinding(Object _bindingComponent, View _root,
      TextView create,
      FilterView filterContent,
      ParagraphInputView inputKey) {
    super(_bindingComponent, _root);
    this.create = create;
    this.filterContent = filterContent;
    this.inputKey = inputKey;
  }
}
