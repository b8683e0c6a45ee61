/*
 * Shows the signed-in user's profile and handles account deletion and logout. The layout's user
 * variable follows UserManager.userLiveData, and a loading indicator follows the view model's load
 * state. A logout tip dialog appears only while ConfigManager.showLogoutTip is false. The delete
 * and logout buttons each ask for confirmation through DialogHelper before acting and closing the
 * activity.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.base.LoadState
import com.weltevan.app.aitool.data.model.UserViewModel
import com.weltevan.app.aitool.databinding.ActivityPersonalBinding
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.utils.DialogHelper
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading
import com.weltevan.app.aitool.utils.showToast

class PersonalActivity : BaseActivity<ActivityPersonalBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_personal;
    }

    /**
     * Created through viewModels(), so this activity keeps one instance across configuration
     * changes.
     */
    private val viewModel: UserViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Observing with this activity as owner stops updates once it is destroyed.
        UserManager.userLiveData.observe(this) {
            dataBinding.user = it
        }

        viewModel.loadingLiveData.observe(this) { state ->
            if (state == LoadState.LOAD_START) {
                showLoading();
            } else {
                hideLoading()
            }

        }

        // The logout tip is shown only once
        if (!ConfigManager.showLogoutTip) {
            // Posting defers building the dialog until the view's queue runs this runnable, after
            // initView has returned.
            dataBinding.root.post {
                val customDialog = MaterialDialog(this)
                    .cornerRadius(10f)
                    .customView(R.layout.dialog_logout_tip)
                    .lifecycleOwner()
                val confirmButton: TextView = customDialog.getCustomView().findViewById(
                    R.id.confirm_button
                )
                confirmButton.setOnClickListener { customDialog.dismiss() }
                // The flag is set before the dialog is shown, so the tip does not return even if
                // the user leaves without tapping confirm.
                ConfigManager.showLogoutTip = true
                customDialog.show()
            }
        }
    }

    override fun initEvent() {
        dataBinding.deleteAccount.setOnClickListener {
            DialogHelper.showDialog(this, "注销提示", "注销账户会删除所有的信息，您是否真的确认注销?") {
                // The toast and finish run only when deleteUser invokes this callback.
                viewModel.deleteUser {
                    showToast("账号已注销")
                    finish()
                }
            }
        }

        dataBinding.logout.setOnClickListener {
            DialogHelper.showDialog(this, "退出登录", "是否退出登录?") {
                showToast("已退出登录")
                // The user is cleared only after the dialog's confirm action, just before the
                // activity closes.
                UserManager.clearUser()
                finish()
            }
        }
    }

}
