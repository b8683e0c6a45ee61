/*
 * Typed holder for the ECommerceProducts layout: the create TextView, a FilterView filterPlatform,
 * InputViews inputCharcount and inputName, and a ParagraphInputView inputFeature.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.FilterView;
import com.weltevan.app.aitool.widget.InputView;
import com.weltevan.app.aitool.widget.ParagraphInputView;

public abstract class ActivityECommerceProductsBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final FilterView filterPlatform;

  public final InputView inputCharcount;

  public final ParagraphInputView inputFeature;

  public final InputView inputName;

  /**
   * Parameters follow field-name order. inputCharcount and inputName are both InputViews, so
   * swapping them would still compile.
   */
  protected ActivityECommerceProductsBinding(Object _bindingComponent, View _root,
      TextView create,
      FilterView filterPlatform,
      InputView inputCharcount,
      ParagraphInputView inputFeature,
      InputView inputName) {
    super(_bindingComponent, _root);
    this.create = create;
    this.filterPlatform = filterPlatform;
    this.inputCharcount = inputCharcount;
    this.inputFeature = inputFeature;
    this.inputName = inputName;
  }
}
