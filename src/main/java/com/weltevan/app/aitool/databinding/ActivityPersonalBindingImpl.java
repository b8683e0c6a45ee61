/*
 * Binds a User to the personal screen's text views. setUser stores the user and sets a dirty bit,
 * and the framework's later executeBindings call writes the phone, a membership label and the
 * expiry date. Bits in mDirtyFlags, guarded by synchronized(this), carry changes from setters to
 * the next pass. logout and delete_account are found through the id table, while phone, vip and
 * tvExpiredTime, which are absent from it, are found by their layout tags.
 */
package com.weltevan.app.aitool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.weltevan.app.aitool.BR;
import com.weltevan.app.aitool.R;
import com.weltevan.app.aitool.data.User;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logout, 4);
    sViewsWithIds.put(R.id.delete_account, 5);
  }

  private final LinearLayout mboundView0;

  public ActivityPersonalBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]);
    // Slot 0 holds the root, so its cast needs a LinearLayout root. The setTag(null) calls clear
    // the tags used to find the root and the bound views.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phone.setTag(null);
    this.vip.setTag(null);
    this.tvExpiredTime.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2, so the first pass writes the views even before any setUser.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.user == variableId) {
      setUser((User) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(User user) {
    this.mUser = user;
    synchronized(this) {
      // Example: the flags are 0x2 after construction, setUser makes them 0x3, and executeBindings
      // resets them to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means a setUser arriving during the pass
      // sets a fresh bit for another pass.
      mDirtyFlags = 0;
    }
    User user = mUser;
    String userPhone = null;
    String userVipName = null;
    String userExpiredTime = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (user != null) {
        userPhone = user.getPhone();
        // The expiry date is shown for VIP users only.
        if (user.isVip()) {
          userVipName = "VIP会员";
          // new Date takes epoch milliseconds; for example, 86400000 formats as 1970-01-02 when
          // the default time zone is UTC.
          userExpiredTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
              .format(new Date(user.getExpirationTime()));
        } else {
          userVipName = "普通用户";
          userExpiredTime = "";
        }
      }
      // A null user leaves all three null, which clears the views.
      TextViewBindingAdapter.setText(this.phone, userPhone);
      TextViewBindingAdapter.setText(this.vip, userVipName);
      TextViewBindingAdapter.setText(this.tvExpiredTime, userExpiredTime);
    }
  }

  /**
   * flag 0 (0x1L): user
   * flag 1 (0x2L): null, set by invalidateAll
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
