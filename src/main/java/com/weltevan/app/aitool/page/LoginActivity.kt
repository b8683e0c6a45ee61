/*
 * Runs a phone-and-code login screen in which sending a code and logging in both depend on the
 * user accepting the user agreement and privacy policy. That consent lives in
 * ConfigManager.protocolStatus, and the checkbox reads it on start and writes it back whenever it
 * changes. LoginViewModel does the code request and login, and its loadingLiveData switches the
 * loading indicator on and off. A successful login saves the phone number so it is filled in next
 * time, then closes the page.
 */
package com.weltevan.app.aitool.page

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.angcyo.widget.span.SpanClickMethod
import com.angcyo.widget.span.span
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.base.LoadState
import com.weltevan.app.aitool.data.model.LoginViewModel
import com.weltevan.app.aitool.databinding.ActivityLoginBinding
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading
import com.weltevan.app.aitool.utils.showToast
import com.weltevan.app.aitool.utils.ProtocolHelper
import com.weltevan.app.aitool.widget.ReadProtocalDialog

/**
 * 登录页面
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun getLayoutId() = R.layout.activity_login
    private val viewModel: LoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        initProtocol()
        // Restores consent and the last phone number so a returning user does not have to enter
        // them again.
        dataBinding.cbProtocol.isChecked = ConfigManager.protocolStatus
        dataBinding.phone.setText(ConfigManager.lastLoginPhone)
        viewModel.loadingLiveData.observe(this) {
            // Any state other than LOAD_START hides the loading indicator, so both success and
            // failure clear it.
            if (it == LoadState.LOAD_START) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun initProtocol() {
        dataBinding.cbProtocol.apply {
            // The checkbox text must be set up this way for the onClickSpan handlers below to
            // respond to taps on the two links.
            SpanClickMethod.install(this)
            text = span {
                append("我已阅读并同意")
                text(" 用户协议 ") {
                    textColor = Color.parseColor("#03B5C1")
                    onClickSpan = { _, _ ->
                        ProtocolHelper.openUserProtocol(context)
                    }
                }
                append("和")
                text(" 隐私政策 ") {
                    textColor = Color.parseColor("#03B5C1")
                    onClickSpan = { _, _ ->
                        ProtocolHelper.openPrivacy(context)
                    }
                }
            }
        }

    }

    override fun initEvent() {
        dataBinding.sendCode.setOnClickListener {
            // With no stored consent, sending waits until the user confirms in the dialog, which
            // stores consent, ticks the box and then sends the code.
            if (!ConfigManager.protocolStatus) {
                ReadProtocalDialog(this) {
                    ConfigManager.protocolStatus = true
                    // Ticking the box also triggers the checked-change listener, which writes the
                    // same value to protocolStatus again.
                    dataBinding.cbProtocol.isChecked = true
                    sendCode()
                }.show()
                return@setOnClickListener
            }
            sendCode()
        }
        dataBinding.cbProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            ConfigManager.protocolStatus = isChecked
        }
        dataBinding.login.setOnClickListener {
            val phone = dataBinding.phone.text.toString()
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            val code = dataBinding.code.text.toString()
            if (code.isBlank()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            // This checks the checkbox rather than ConfigManager, so unticking it blocks login
            // even after consent was given before.
            if (!dataBinding.cbProtocol.isChecked) {
                showToast("请阅读并同意用户协议和隐私协议")
                return@setOnClickListener
            }

            // The callback shows a success toast, saves the phone number for prefilling and
            // finishes the activity.
            viewModel.login(phone, code) {
                showToast("登录成功")
                ConfigManager.lastLoginPhone = phone
                finish()
            }
        }
    }

    fun sendCode() {
        val phone = dataBinding.phone.text.toString()
        // A phone number made only of spaces is treated as empty. No format or length check is
        // done here.
        if (phone.isBlank()) {
            showToast("请输入手机号")
            return
        }
        dataBinding.sendCode.start()
        viewModel.sendVerificationCode(phone)
    }

}
