/*
 * Checks the splash page's start-up paths. On first start the protocol dialog shows; its two
 * clickable spans open the user agreement and privacy web pages, and agreeing sets
 * ConfigManager.isAgreeProtocol and opens the main page 1000 ms later. Once the protocol was
 * agreed earlier, no dialog shows and the main page opens after 2000 ms. Declining finishes the
 * splash, starts nothing and leaves the flag false.
 */
package com.weltevan.app.aitool

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.page.MainActivity
import com.weltevan.app.aitool.page.SplashActivity
import com.weltevan.app.aitool.page.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StartTest : JobTest() {

    @Test
    fun firstStartAgreedOpensMainPageAfterOneSecond() {
        val splash = launch(SplashActivity::class.java)
        assertEquals("VERSION 1.2.0", splash.findViewById<TextView>(R.id.version).text.toString())
        val protocol = dialog()
        assertTrue(protocol.isShowing)
        val content = protocol.findViewById<TextView>(R.id.content)
        // The span order follows the text: index 0 is the user agreement link and index 1 is the
        // privacy link.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        links[0].onClick(content)
        assertEquals("用户协议", follow(WebPageActivity::class.java).intent.getStringExtra("title"))
        links[1].onClick(content)
        assertEquals("隐私政策", follow(WebPageActivity::class.java).intent.getStringExtra("title"))
        click(protocol.findViewById(R.id.agree))
        assertTrue(ConfigManager.isAgreeProtocol)
        // Advancing 900 ms and then 100 ms pins the delay: nothing has started just before 1000
        // ms, and the main page starts right at it.
        advance(900)
        assertNull(nextStarted())
        advance(100)
        follow(MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartOpensMainPageAfterTwoSeconds() {
        ConfigManager.isAgreeProtocol = true
        val splash = launch(SplashActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
        // The same split, 1900 ms then 100 ms, pins the 2000 ms delay used when the protocol is
        // already agreed.
        advance(1900)
        assertNull(nextStarted())
        advance(100)
        follow(MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun declineClosesTheSplash() {
        val splash = launch(SplashActivity::class.java)
        click(dialog().findViewById(R.id.no_use))
        assertTrue(splash.isFinishing)
        advance(3000)
        assertNull(nextStarted())
        assertFalse(ConfigManager.isAgreeProtocol)
    }
}
