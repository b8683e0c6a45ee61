package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.weltevan.app.aitool.widget.InputView;

public abstract class ActivityPptOutlineBinding extends ViewDataBinding {
  public final TextView create;

  public final InputView inputKey;

  protected ActivityPptOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView create,
      InputView inputKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.inputKey = inputKey;
  }
}
