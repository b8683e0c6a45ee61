package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.weltevan.app.aitool.widget.TitleView;

public abstract class ActivityBaiduAiTextResultBinding extends ViewDataBinding {
  public final TextView create;

  public final TextView jubao;

  public final TextView result;

  public final ScrollView scrollView;

  public final TitleView title;

  protected ActivityBaiduAiTextResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView create,
      TextView jubao,
      TextView result,
      ScrollView scrollView,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.jubao = jubao;
    this.result = result;
    this.scrollView = scrollView;
    this.title = title;
  }
}
