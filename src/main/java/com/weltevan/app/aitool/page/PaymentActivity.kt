/*
 * Shows the VIP plans and the user's expiry date, and buys a plan. pay opens an order on the
 * account server and hands it to the chosen channel; if the channel reports it paid, pay reloads
 * the user. recoverPurchase only reloads the user. Both run on lifecycleScope with network work on
 * Dispatchers.IO. refreshUser stores the user in UserManager and redraws the expiry line. The page
 * closes when nobody is logged in or the observed user becomes null.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.data.PayType
import com.weltevan.app.aitool.data.User
import com.weltevan.app.aitool.data.VipItem
import com.weltevan.app.aitool.data.VipType
import com.weltevan.app.aitool.databinding.ActivityPaymentBinding
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.http.PayChannel
import com.weltevan.app.aitool.http.failureText
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.page.adapter.VipAdapter
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading
import com.weltevan.app.aitool.utils.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * VIP purchase. Paying only opens an order and hands it to the channel; the user becomes VIP when
 * the account server, asked for the user, finds one of the user's orders paid.
 */
class PaymentActivity : BaseActivity<ActivityPaymentBinding>() {

    /**
     * The year plan comes first: the adapter highlights row 0 and starts with VIP_YEAR chosen.
     */
    private val vipList = listOf(
        VipItem(128.0, 298.0, true, "年度会员", VipType.VIP_YEAR, true),
        VipItem(68.0, 98.0, false, "季度会员", VipType.VIP_QUARTER, false),
        VipItem(28.0, 38.0, false, "月度会员", VipType.VIP_MONTH, false),
    )
    private lateinit var adapter: VipAdapter

    override fun getLayoutId() = R.layout.activity_payment

    override fun initView(savedInstanceState: Bundle?) {
        // Checked first, so the adapter and the observer are only set up for a logged-in user.
        if (!UserManager.isLogin()) {
            finish()
            return
        }
        adapter = VipAdapter(this, vipList)
        dataBinding.rvVip.layoutManager = LinearLayoutManager(this)
        dataBinding.rvVip.adapter = adapter
        // The activity is the owner, so updates stop once it is destroyed; a null user closes the
        // page.
        UserManager.userLiveData.observe(this) { user ->
            if (user == null) {
                finish()
            } else {
                showVipState(user)
            }
        }
    }

    private fun showVipState(user: User) {
        dataBinding.tvExpiredTime.text = if (user.isVip) {
            // Date takes epoch milliseconds, and SimpleDateFormat uses the device's default time
            // zone, so the day shown can differ between zones.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(user.expirationTime))
            "会员有效期至 $date"
        } else {
            "您还不是会员"
        }
    }

    override fun initEvent() {
        dataBinding.pay.setOnClickListener { pay() }
        dataBinding.tvRecoverPurchase.setOnClickListener { recoverPurchase() }
    }

    private fun pay() {
        // Read at tap time, so the plan last picked in the adapter is the one bought.
        val vipType = adapter.currentVipType
        // Any checked id other than the Alipay button, including -1 when none is checked, means
        // WeChat Pay.
        val payType = if (dataBinding.rgPay.checkedRadioButtonId == R.id.rb_alipay) {
            PayType.ALIPAY
        } else {
            PayType.WXPAY
        }
        val token = UserManager.getToken()
        lifecycleScope.launch {
            showLoading()
            try {
                // Order creation and payment run back to back on the IO dispatcher; if either
                // throws, the rest is skipped, the catch shows the failure text and VIP is not
                // touched.
                val paid = withContext(Dispatchers.IO) {
                    val order = AccountApi.createOrder(token, vipType, payType)
                    PayChannel.pay(order, payType)
                }
                if (paid) {
                    // If refreshUser throws here, the success toast is skipped and the catch shows
                    // the failure text instead.
                    refreshUser()
                    showToast("支付成功")
                } else {
                    showToast("支付未完成，未开通会员")
                }
            } catch (e: Exception) {
                // Cancellation, as when the activity is destroyed, is rethrown so the coroutine
                // ends without a toast; finally still hides the loading.
                if (e is CancellationException) throw e
                showToast(e.failureText())
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Asks the account server for the user again; it grants VIP for orders the channel reports
     * paid.
     */
    private fun recoverPurchase() {
        lifecycleScope.launch {
            showLoading()
            try {
                val user = refreshUser()
                showToast(if (user.isVip) "已恢复会员" else "未找到已支付的订单")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                showToast(e.failureText())
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Runs in lifecycleScope coroutines on the main thread, so showVipState can touch views once
     * the IO call returns; pay and recoverPurchase both use it.
     */
    private suspend fun refreshUser(): User {
        val token = UserManager.getToken()
        val user = withContext(Dispatchers.IO) { AccountApi.userInfo(token) }
        UserManager.setUser(user)
        // setUser posts the value, so the page shows the new state now rather than later.
        showVipState(user)
        return user
    }
}
