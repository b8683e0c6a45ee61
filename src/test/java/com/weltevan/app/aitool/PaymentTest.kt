/*
 * Drives the VIP purchase flow through the app's pages. A logged-out tap on the settings panel's
 * VIP entry must lead to login first, and the same tap after login must lead to the payment page.
 * The first test checks the plan list and plan selection, then pays with Alipay while
 * StandIns.billing leaves the order unpaid, so the user must stay non-VIP. The second test marks
 * the last order paid through StandIns.billing and expects purchase recovery to grant the quarter
 * plan, shown on the payment and personal pages.
 */
package com.weltevan.app.aitool

import android.widget.RadioButton
import android.widget.TextView
import com.weltevan.app.aitool.data.VipType
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.page.LoginActivity
import com.weltevan.app.aitool.page.MainActivity
import com.weltevan.app.aitool.page.PaymentActivity
import com.weltevan.app.aitool.page.PersonalActivity
import com.weltevan.app.aitool.page.adapter.VipAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandIns

class PaymentTest : JobTest() {

    @Test
    fun vipEntryAsksForLoginThenPaysAPlanThatStaysUnpaid() {
        val main = launch(MainActivity::class.java)
        click(main, R.id.setting)
        click(dialog().findViewById(R.id.vip))
        follow(LoginActivity::class.java)
        login("13800000061")
        // The same panel entry is tapped again; now that a user is logged in it must open the
        // payment page instead of login.
        click(main, R.id.setting)
        click(dialog().findViewById(R.id.vip))
        val page = follow(PaymentActivity::class.java)
        val list = page.dataBinding.rvVip
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("年度会员", list.getChildAt(0).findViewById<TextView>(R.id.vipName).text.toString())
        assertEquals("¥128.00", list.getChildAt(0).findViewById<TextView>(R.id.price).text.toString())
        // Row 1 holds the quarter plan, because row 0 was just checked to be the yearly one, so
        // the adapter's current type must follow the tapped row.
        click(list.getChildAt(1))
        assertEquals(VipType.VIP_QUARTER, (list.adapter as VipAdapter).currentVipType)
        page.findViewById<RadioButton>(R.id.rb_alipay).performClick()
        click(page, R.id.pay)
        waitUntil("the payment") { toast() == "支付未完成，未开通会员" }
        assertEquals("alipay", StandIns.billing.lastChannel)
        assertFalse(UserManager.isVip())
        assertEquals("您还不是会员", page.dataBinding.tvExpiredTime.text.toString())
    }

    @Test
    fun paidOrderOfTheChosenPlanMakesTheUserVipOnRecovery() {
        login("13800000062")
        val page = launch(PaymentActivity::class.java)
        val list = page.dataBinding.rvVip
        click(list.getChildAt(1))
        click(page, R.id.pay)
        waitUntil("the payment") { toast() == "支付未完成，未开通会员" }
        // No pay radio button was touched in this test, so "wx" is the channel the payment page
        // uses when none is chosen.
        assertEquals("wx", StandIns.billing.lastChannel)
        click(page, R.id.tv_recover_purchase)
        // Recovery before the order is marked paid must report that no paid order was found and
        // grant nothing.
        waitUntil("the recovery") { toast() == "未找到已支付的订单" }
        StandIns.billing.setPaid(StandIns.billing.lastOrderId!!)
        click(page, R.id.tv_recover_purchase)
        waitUntil("the recovery") { toast() == "已恢复会员" }
        assertTrue(UserManager.isVip())
        // The remaining time is expiry minus now, divided by 86,400,000 ms per day; a fresh
        // quarter order gives about 90.0, within 0.1.
        val days = (UserManager.userLiveData.value!!.expirationTime - System.currentTimeMillis()) / 86_400_000.0
        assertEquals(90.0, days, 0.1)
        assertTrue(page.dataBinding.tvExpiredTime.text.startsWith("会员有效期至 "))
        assertEquals("VIP会员", launch(PersonalActivity::class.java).dataBinding.vip.text.toString())
    }
}
