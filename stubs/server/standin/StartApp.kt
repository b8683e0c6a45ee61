// The README's start command: runs the app under Robolectric from its launcher, as a user starts it, against
// the stand-ins, and prints what each screen shows. Named so that the plain test run leaves it out.
package standin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.page.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * After printing SplashActivity and its protocol dialog and clicking agree, runs the main looper
 * one second ahead. It then builds and prints the activity started next and any dialog still
 * showing. Only visible views with an id, text or adapter are listed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        StandIns.startAll()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("splash", splash.window.decorView)
        val protocol = ShadowDialog.getLatestDialog()
        show("protocol dialog", protocol.window!!.decorView)
        protocol.findViewById<View>(R.id.agree).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(next.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(page, next).setup().get()
        show("main page (${main.javaClass.simpleName})", main.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { show("dialog over it", it.window!!.decorView) }
    }

    private fun show(title: String, root: View) {
        println("== $title")
        print(root, "  ")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
            ?: (view as? RecyclerView)?.adapter?.let { "${it.itemCount} items" }
        if (id != null || text != null) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), if (id != null || text != null) "$indent  " else indent)
        }
    }
}
