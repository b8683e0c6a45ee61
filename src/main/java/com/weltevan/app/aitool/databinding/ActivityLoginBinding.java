/*
 * Typed holder for the login layout: the phone and code EditTexts, a CountDownView sendCode, a
 * CheckBox cbProtocol and the login TextView.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.weltevan.app.aitool.widget.CountDownView;

public abstract class ActivityLoginBinding extends ViewsOnlyBinding {
  public final CheckBox cbProtocol;

  public final EditText code;

  public final TextView login;

  public final EditText phone;

  public final CountDownView sendCode;

  /**
   * phone and code are both EditTexts, so their argument positions, not their types, decide which
   * field gets which view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      CheckBox cbProtocol,
      EditText code,
      TextView login,
      EditText phone,
      CountDownView sendCode) {
    super(_bindingComponent, _root);
    this.cbProtocol = cbProtocol;
    this.code = code;
    this.login = login;
    this.phone = phone;
    this.sendCode = sendCode;
  }
}
