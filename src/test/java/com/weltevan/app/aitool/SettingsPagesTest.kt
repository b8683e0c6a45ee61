/*
 * Checks where each entry of the main page's settings panel leads, logged out and logged in, and
 * what the opened pages do. mainPage() launches the main page and taps agree on the first dialog
 * it shows. settings() opens the panel and returns it. opens() taps one entry, expects the panel
 * to close, and turns the next started intent into one string, so a single comparison covers the
 * page, title and URL. Further tests cover the web page's title, loading, link handling and back
 * navigation, plus the about page's version and the contact page's mail and dial intents.
 */
package com.weltevan.app.aitool

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.weltevan.app.aitool.page.AboutUsActivity
import com.weltevan.app.aitool.page.ContactUsActivity
import com.weltevan.app.aitool.page.MainActivity
import com.weltevan.app.aitool.page.WebPageActivity
import com.weltevan.app.aitool.widget.RegistrationDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsPagesTest : JobTest() {

    /**
     * This expected privacy URL is shared by the panel test and the web page test, so both must
     * change together.
     */
    private val privacy = "http://upload.example:9000/chatbot_private.html"

    private fun mainPage() = launch(MainActivity::class.java).also { click(dialog().findViewById(R.id.agree)) }

    private fun settings(main: MainActivity): Dialog {
        click(main, R.id.setting)
        return dialog()
    }

    /** The panel entry [id] closes the panel and opens: page class, then title and URL if given. */
    private fun opens(main: MainActivity, id: Int): String {
        val panel = settings(main)
        click(panel.findViewById(id))
        assertFalse(panel.isShowing)
        val started = nextStarted()!!
        // The string is the simple class name followed by any title and url extras. For example,
        // an intent for page.WebPageActivity with both extras becomes "WebPageActivity <title>
        // <url>", and an intent with no extras gives the class name alone.
        return (listOf(started.component!!.className.substringAfterLast('.')) +
            listOfNotNull(started.getStringExtra("title"), started.getStringExtra("url"))).joinToString(" ")
    }

    @Test
    fun loggedOutPanelEntriesOpenTheirPages() {
        val main = mainPage()
        assertEquals("登录/注册", settings(main).findViewById<TextView>(R.id.userinfo).text.toString())
        assertEquals("LoginActivity", opens(main, R.id.login))
        assertEquals("LoginActivity", opens(main, R.id.vip))
        assertEquals("WebPageActivity 隐私政策 $privacy", opens(main, R.id.privacy))
        assertEquals("WebPageActivity 用户协议 http://upload.example:9000/chatbot_use.html", opens(main, R.id.user_protocal))
        assertEquals("AboutUsActivity", opens(main, R.id.about_us))
        assertEquals("ContactUsActivity", opens(main, R.id.contact_us))

        // The registration entry works differently from the others: it opens a RegistrationDialog
        // over the panel and leaves the panel showing.
        val panel = settings(main)
        click(panel.findViewById(R.id.registration))
        val registration = dialog()
        assertTrue(registration is RegistrationDialog && registration.isShowing)
        assertTrue(panel.isShowing)
        click(registration.findViewById(R.id.agree))
        assertFalse(registration.isShowing)
    }

    @Test
    fun loggedInPanelShowsPhoneAndOpensAccountAndPayment() {
        login()
        // This drains the intents started during login, so the first opens() call reads the intent
        // the panel starts.
        while (nextStarted() != null) Unit
        val main = mainPage()
        assertEquals("13800000000", settings(main).findViewById<TextView>(R.id.userinfo).text.toString())
        // When logged in, the same two entries lead to the personal and payment pages instead of
        // login.
        assertEquals("PersonalActivity", opens(main, R.id.login))
        assertEquals("PaymentActivity", opens(main, R.id.vip))
    }

    @Test
    fun webPageShowsTitleLoadsUrlAndGoesBackThroughHistoryFirst() {
        click(settings(mainPage()).findViewById(R.id.privacy))
        val web = follow(WebPageActivity::class.java)
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        val view = web.findViewById<ViewGroup>(R.id.container).getChildAt(0) as WebView
        val shadow = shadowOf(view)
        assertEquals(privacy, shadow.lastLoadedUrl)
        // The page's WebViewClient must claim an app-scheme link (returns true) and let the
        // WebView load an https link itself (returns false).
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(view, "weixin://dl/business"))
        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(view, "https://upload.example/next"))

        // With two history entries the WebView can go back, so the back icon must step back to the
        // first entry and keep the page open. After that no earlier entry remains, and the
        // following system back press must finish the page.
        shadow.pushEntryToHistory(privacy)
        shadow.pushEntryToHistory("https://upload.example/next")
        click(web, R.id.ivBack)
        assertEquals(privacy, view.originalUrl)
        assertFalse(web.isFinishing)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aboutShowsVersionAndContactOpensMailAndDialer() {
        val about = launch(AboutUsActivity::class.java)
        // The about page must show the build's version name unchanged.
        assertEquals(BuildConfig.VERSION_NAME, about.findViewById<TextView>(R.id.version).text.toString())

        val contact = launch(ContactUsActivity::class.java)
        click(contact, R.id.send_mail)
        // While no app can handle a mailto: SENDTO intent, tapping send mail must start nothing.
        assertNull(nextStarted())
        // This registers a mail handler for the mailto: SENDTO intent, so the second tap resolves
        // and starts it.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.example"; name = "Compose" } }
        )
        click(contact, R.id.send_mail)
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("主题", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("邮件正文", mail.getStringExtra(Intent.EXTRA_TEXT))

        click(contact, R.id.call_phone)
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Dialing uses ACTION_DIAL, which only opens the dialer with the number and needs no call
        // permission.
        assertEquals("tel:00000000000", dial.dataString)
    }
}
