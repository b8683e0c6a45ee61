package com.weltevan.app.aitool

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.page.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.time.Duration

/**
 * Runs the app as its users do, against the stand-ins of stubs/server. Robolectric gives each test a
 * new App and new storage; the app's singletons live on, so the saved user is cleared first.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIns() {
        StandIns.startAll()
        UserManager.clearUser()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Moves the main thread's clock on by [ms], running what falls due. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main thread and the app's background work run until [done] holds. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Runs [run] with the service setting [property] pointed [at] another address, then restores it. */
    fun <T> unreachable(property: String, at: String = "http://127.0.0.1:1", run: () -> T): T {
        val url = System.getProperty(property)
        System.setProperty(property, at)
        try {
            return run()
        } finally {
            System.setProperty(property, url)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The page the app asked to open last; null if none. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Opens the page the app asked for, which must be of [type]. */
    fun <T : Activity> follow(type: Class<T>): T {
        val intent = nextStarted()
        assertNotNull("no page was opened", intent)
        assertEquals(type.name, intent!!.component!!.className)
        return launch(type, intent)
    }

    fun click(view: View) {
        assertEquals(true, view.performClick())
        idle()
    }

    fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Logs in through the login page with the code the account stand-in sent. */
    fun login(phone: String = "13800000000"): LoginActivity {
        val page = launch(LoginActivity::class.java)
        page.findViewById<EditText>(R.id.phone).setText(phone)
        page.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        click(page, R.id.send_code)
        waitUntil("the code") { StandIns.account.lastCode(phone) != null }
        page.findViewById<EditText>(R.id.code).setText(StandIns.account.lastCode(phone))
        click(page, R.id.login)
        waitUntil("login") { UserManager.isLogin() }
        return page
    }
}
