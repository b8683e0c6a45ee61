/*
 * Drives login, the personal page, account deletion, restoring the saved user and splash consent
 * through the UI. It checks toasts, dialogs and what ConfigManager and UserManager hold
 * afterwards. Each test starts with the user cleared by JobTest. restart() imitates a new process,
 * and effects on the server side are checked directly through AccountApi and StandIns.
 */
package com.weltevan.app.aitool

import com.tencent.mmkv.MMKV
import com.weltevan.app.aitool.data.PayType
import com.weltevan.app.aitool.data.VipType
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.http.ApiException
import com.weltevan.app.aitool.http.PayChannel
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.page.LoginActivity
import com.weltevan.app.aitool.page.MainActivity
import com.weltevan.app.aitool.page.PersonalActivity
import com.weltevan.app.aitool.page.SplashActivity
import com.weltevan.app.aitool.widget.ReadProtocalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import standin.StandIns

class AccountTest : JobTest() {

    @Test
    fun consentDialogSendsTheCodeAndLoginSavesTheUser() {
        val page = launch(LoginActivity::class.java)
        val b = page.dataBinding
        b.phone.setText("13800000041")
        // The consent box starts unchecked, so sending the code first shows ReadProtocalDialog.
        // Agreeing checks the box and starts the countdown on the button.
        click(b.sendCode)
        val consent = dialog()
        assertTrue(consent is ReadProtocalDialog && consent.isShowing)
        click(consent.findViewById(R.id.agree))
        assertTrue(b.cbProtocol.isChecked)
        assertFalse(b.sendCode.isEnabled)
        assertTrue(b.sendCode.text.matches(Regex("重新发送\\(\\d+s\\)")))
        waitUntil("the code") { StandIns.account.lastCode("13800000041") != null }
        // Advancing the main clock by 30 s re-enables the button, so the countdown ends within
        // that time.
        advance(30_000)
        assertTrue(b.sendCode.isEnabled)
        b.code.setText(StandIns.account.lastCode("13800000041"))
        click(b.login)
        waitUntil("login") { page.isFinishing }
        assertEquals("登录成功", toast())
        assertEquals("13800000041", ConfigManager.getUser()!!.phone)
        // A second login page opens with the last phone already filled in and consent already
        // checked.
        val again = launch(LoginActivity::class.java).dataBinding
        assertEquals("13800000041", again.phone.text.toString())
        assertTrue(again.cbProtocol.isChecked)
    }

    @Test
    fun loginRefusesMissingInputNoConsentAndAWrongCode() {
        val page = launch(LoginActivity::class.java)
        val b = page.dataBinding
        // Each tap stops at the first missing item, in this order: phone, then code, then consent.
        click(b.login)
        assertEquals("请输入手机号", toast())
        b.phone.setText("13800000042")
        click(b.login)
        assertEquals("请输入验证码", toast())
        b.code.setText("123456")
        click(b.login)
        assertEquals("请阅读并同意用户协议和隐私协议", toast())
        b.cbProtocol.isChecked = true
        click(b.login)
        // A code that was never sent is refused. Nothing is saved, and lastLoginPhone stays empty
        // as well.
        waitUntil("the refusal") { toast() == "验证码错误" }
        assertFalse(page.isFinishing || UserManager.isLogin())
        assertEquals("", ConfigManager.lastLoginPhone)
        b.phone.setText("")
        click(b.sendCode)
        assertEquals("请输入手机号", toast())
        assertTrue(b.sendCode.isEnabled)
    }

    @Test
    fun personalPageShowsTheUserTipsOnceAndLogsOut() {
        login("13800000051")
        val main = launch(MainActivity::class.java)
        click(main, R.id.setting)
        // The dialog opened from setting leads to PersonalActivity through its login item.
        click(dialog().findViewById(R.id.login))
        val page = follow(PersonalActivity::class.java)
        idle()
        assertEquals("13800000051", page.dataBinding.phone.text.toString())
        assertEquals("普通用户", page.dataBinding.vip.text.toString())
        // The tips dialog appears only on the first visit: on the second page, the latest dialog
        // is still the old one.
        val tip = dialog()
        click(tip.findViewById(R.id.confirm_button))
        assertFalse(tip.isShowing)
        val second = launch(PersonalActivity::class.java)
        idle()
        assertSame(tip, dialog())
        click(second, R.id.logout)
        // Cancel keeps the session. Agree logs the user out, shows a toast, closes the page and
        // removes the saved user.
        click(dialog().findViewById(R.id.cancel))
        assertTrue(UserManager.isLogin())
        click(second, R.id.logout)
        click(dialog().findViewById(R.id.agree))
        assertEquals("已退出登录", toast())
        assertTrue(second.isFinishing)
        assertFalse(UserManager.isLogin())
        assertNull(ConfigManager.getUser())
    }

    @Test
    fun deleteAccountRemovesItOnTheServer() {
        login("13800000052")
        val token = UserManager.getToken()
        val page = launch(PersonalActivity::class.java)
        idle()
        click(page, R.id.delete_account)
        click(dialog().findViewById(R.id.agree))
        waitUntil("deletion") { page.isFinishing }
        assertEquals("账号已注销", toast())
        assertFalse(UserManager.isLogin())
        assertNull(ConfigManager.getUser())
        // The old token must now get 401, which shows the account is gone on the server and not
        // only on the device.
        try {
            AccountApi.userInfo(token)
            fail("the deleted account still answers")
        } catch (e: ApiException) {
            assertEquals(401, e.code)
        }
    }

    @Test
    fun newStartRestoresTheSavedUserAndRefreshesIt() {
        login("13800000021")
        // The yearly VIP is paid on the server after login, so the saved user does not have it
        // yet; only the refresh on the next start can bring it.
        val order = AccountApi.createOrder(UserManager.getToken(), VipType.VIP_YEAR, PayType.WXPAY)
        PayChannel.pay(order, PayType.WXPAY)
        StandIns.billing.setPaid(order.orderId)
        restart()
        launch(MainActivity::class.java)
        assertEquals("13800000021", UserManager.getPhone())
        waitUntil("the refresh") { UserManager.isVip() }
        assertTrue(ConfigManager.getUser()!!.isVip)
    }

    @Test
    fun failedRefreshKeepsTheSavedUser() {
        login("13800000022")
        val saved = ConfigManager.getUser()
        // A second login for the same phone makes the saved session stale, so the refresh on
        // restart is refused.
        AccountApi.sendCode("13800000022")
        AccountApi.login("13800000022", StandIns.account.lastCode("13800000022")!!)
        restart()
        launch(MainActivity::class.java)
        waitUntil("the refusal") { toast() == "登录已失效，请重新登录" }
        // After the refusal, the saved user is kept both in memory and in storage.
        assertEquals(saved, UserManager.userLiveData.value)
        assertEquals(saved, ConfigManager.getUser())
    }

    @Test
    fun agreeingOnTheSplashRegistersTheInstall() {
        launch(SplashActivity::class.java)
        // The short sleep and idle let the splash show its consent dialog. No install id exists
        // before the user agrees.
        Thread.sleep(300)
        idle()
        assertNull(ConfigManager.statisticsId)
        click(dialog().findViewById(R.id.agree))
        waitUntil("registration") { ConfigManager.statisticsId != null }
        // The install record on the server carries the app's package name.
        val record = StandIns.account.install(ConfigManager.statisticsId!!.toInt())
        assertEquals(app.packageName, record!!.get("appIdentifier").asString)
    }

    /** A new process: the user in memory is gone, the saved one is read back from MMKV's file. */
    private fun restart() {
        // The user is read before clearUser() and written back afterwards, so MMKV starts again
        // with the saved copy while memory holds none.
        val saved = ConfigManager.getUser()
        UserManager.clearUser()
        idle()
        ConfigManager.saveUser(saved)
        MMKV.initialize(app)
    }
}
