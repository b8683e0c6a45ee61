/*
 * Shows the app version, then opens the main page either after a delay or once the user accepts
 * the protocol dialog. If ConfigManager.isAgreeProtocol is already set, goHome waits 2000 ms.
 * Otherwise a non-cancelable dialog appears: accepting stores the flag, runs App.initAfterProtocol
 * and waits 1000 ms, while refusing closes the splash. goHome runs in lifecycleScope, so the
 * delayed navigation is cancelled if the activity is destroyed first.
 */
package com.weltevan.app.aitool.page

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.angcyo.widget.span.SpanClickMethod
import com.angcyo.widget.span.span
import com.weltevan.app.aitool.App
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivitySplashBinding
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.ProtocolHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        // The protocol check sits inside this let block, so it runs once per initView, after the
        // version label has been set.
        packageManager.getPackageInfo(packageName, 0).versionName.let {
            dataBinding.version.text = "VERSION $it"
            if(!ConfigManager.isAgreeProtocol) {
                showProtocolDialog()
            } else {
                goHome(2000)
            }
        }
    }

    /**
     * Navigation happens before finish, so the splash is closed only once the main page has been
     * requested. The wait is measured in milliseconds.
     */
    private fun goHome(duration: Long) {
        lifecycleScope.launch {
            delay(duration)
            Router.launchMainPage(context)
            finish()
        }
    }

    /** 显示用户协议弹框 */
    private fun showProtocolDialog() {
        MaterialDialog(this).apply {
            // With both cancel options off, back or an outside tap cannot dismiss the dialog, so
            // the two buttons are the only exits.
            cancelOnTouchOutside(false)
            cancelable(false)
            customView(R.layout.dialog_protocol, noVerticalPadding = true)
            findViewById<TextView>(R.id.content).apply {
                // This is installed on the TextView so the click spans set below can react to taps
                // on the two protocol titles.
                SpanClickMethod.install(this)
                text = span {
                    append("请你务必审慎阅读、充分理解“服务协议“和“隐私政策“各条款，包括但不限于:为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息,你可以在“设置“中查看、变更、删除个人信息并管理你的授权你可阅读")
                    text("《服务协议》") {
                        setTextColor(Color.parseColor("#0091FF"))
                        setOnClickSpan { _, _ ->
                            ProtocolHelper.openUserProtocol(context)
                        }
                    }
                    append("和")
                    text("《隐私政策》") {
                        setTextColor(Color.parseColor("#0091FF"))
                        setOnClickSpan { _, _ ->
                            ProtocolHelper.openPrivacy(context)
                        }
                    }
                    append("了解详细信息。如你同意，请点击“同意“开始接受我们的服务")
                }
            }
            findViewById<TextView>(R.id.no_use).setOnClickListener {
                dismiss()
                // Refusing closes the dialog and the splash without storing the flag, so the
                // dialog appears again on the next launch.
                this@SplashActivity.finish()
            }
            findViewById<TextView>(R.id.agree).setOnClickListener {
                // The flag is saved before the deferred init and navigation, so later launches
                // take the 2000 ms path in initView.
                ConfigManager.isAgreeProtocol = true
                dismiss()
                App.initAfterProtocol()
                goHome(1000)
            }
            show()
        }
    }
}
