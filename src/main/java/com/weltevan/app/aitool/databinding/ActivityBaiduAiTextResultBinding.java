/*
 * Typed holder for the text-result layout: a TitleView title, a ScrollView scrollView and three
 * TextViews, create, jubao and result. The constructor stores each one once in a final field, and
 * the Impl subclass supplies the views.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.TitleView;

public abstract class ActivityBaiduAiTextResultBinding extends ViewsOnlyBinding {
  public final TextView create;

  public final TextView jubao;

  public final TextView result;

  public final ScrollView scrollView;

  public final TitleView title;

  protected ActivityBaiduAiTextResultBinding(Object _bindingComponent, View _root,
      TextView create,
      TextView jubao,
      TextView result,
      ScrollView scrollView,
      TitleView title) {
    super(_bindingComponent, _root);
    this.create = create;
    this.jubao = jubao;
    this.result = result;
    this.scrollView = scrollView;
    this.title = title;
  }
}
