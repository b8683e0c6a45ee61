/*
 * Declares the personal screen's binding: five text views as public final fields and a User
 * variable held in mUser. It extends ViewDataBinding directly and passes on a local field count.
 * Subclasses implement setUser, and getUser returns the last user set, or null before any.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.weltevan.app.aitool.data.User;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  public final TextView deleteAccount;

  public final TextView logout;

  public final TextView phone;

  public final TextView tvExpiredTime;

  public final TextView vip;

  protected User mUser;

  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAccount,
      TextView logout,
      TextView phone,
      TextView tvExpiredTime,
      TextView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccount = deleteAccount;
    this.logout = logout;
    this.phone = phone;
    this.tvExpiredTime = tvExpiredTime;
    this.vip = vip;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }
}
