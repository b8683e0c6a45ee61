/*
 * Exercises AI painting end to end: choosing a style and prompt, polling StandIns.painting from
 * the result page, and saving to the gallery and sharing through FileProvider. It also covers
 * uploading a scaled reference image to StandIns.storage once the storage permission is granted,
 * and closing pages when polling, loading or the server fails. ShadowGallery lets saving work
 * under Robolectric, and each test first empties the roots cached by FileProvider. advance()
 * drives delays on the main thread, waitUntil() waits for background work, and unreachable()
 * points a service property at a dead or silent address.
 */
package com.weltevan.app.aitool

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.manager.LocalFile
import com.weltevan.app.aitool.page.AIPaintingActivity
import com.weltevan.app.aitool.page.AIPaintingResultActivity
import com.weltevan.app.aitool.page.MainActivity
import com.weltevan.app.aitool.widget.HeadsUpDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBitmapFactory
import standin.PaintingServer
import standin.StandIns
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import javax.imageio.ImageIO

/**
 * MediaStore's insertImage(path) decodes the file with an ImageDecoder, which Robolectric's legacy graphics
 * can't make from a file; this decodes it with BitmapFactory and inserts the bitmap as the real one does.
 */
@Implements(MediaStore.Images.Media::class)
private class ShadowGallery {
    companion object {
        @JvmStatic
        @Implementation
        fun insertImage(resolver: ContentResolver, path: String, name: String?, description: String?): String? =
            MediaStore.Images.Media.insertImage(resolver, BitmapFactory.decodeFile(path), name, description)
    }
}

@Config(shadows = [ShadowGallery::class])
class PaintingTest : JobTest() {
    private val authority = "com.weltevan.app.aitool.fileprovider"

    /** FileProvider keeps the roots it resolved in a static map, which outlives each test's data dir. */
    @Before
    fun forgetFileProviderRoots() {
        // sCache is a private static field, so it is opened by reflection and emptied before each
        // test.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Fills in the prompt, taps create and requires the result page to be the page that opens.
     */
    private fun create(page: AIPaintingActivity, prompt: String): AIPaintingResultActivity {
        page.findViewById<EditText>(R.id.prompt).setText(prompt)
        click(page, R.id.create)
        return follow(AIPaintingResultActivity::class.java)
    }

    /** Lets the result page poll the painting stand-in until it has the picture. */
    private fun painted(page: AIPaintingResultActivity) =
        waitUntil("the picture") { advance(500); page.imgUrl.isNotEmpty() }

    /** Answers the picker the page opened with a PNG of [width] x [height] served by a content provider. */
    private fun pick(page: AIPaintingActivity, width: Int, height: Int) =
        pick(page, "reference.png") { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }

    /**
     * Takes the GET_CONTENT request the page started and writes the file under
     * LocalFile.workDir()/picked. It then answers with a content URI from the app's FileProvider,
     * as a real picker would.
     */
    private fun pick(page: AIPaintingActivity, name: String, write: (File) -> Unit) {
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val source = File(LocalFile.workDir(), "picked/$name").apply { parentFile!!.mkdirs() }
        write(source)
        val uri = FileProvider.getUriForFile(app, authority, source)
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    @Test
    fun paintsThePromptInThePickedStyle() {
        login()
        click(launch(MainActivity::class.java), R.id.painting)
        val entry = nextStarted()!!
        assertEquals(AIPaintingActivity::class.java.name, entry.component!!.className)
        // Built through a controller so that the test can pause and resume the page later.
        val controller = Robolectric.buildActivity(AIPaintingActivity::class.java, entry).setup()
        val page = controller.get()
        val free = page.findViewById<TextView>(R.id.mianfei)
        assertEquals("免费绘画3次", free.text.toString())
        click(page, R.id.create)
        assertEquals("画面描述不能为空", toast())
        // An empty prompt only shows a toast and opens no page.
        assertNull(nextStarted())

        // Position 3 in the style list is the style that the result intent must carry below.
        click(page.findViewById<RecyclerView>(R.id.recycler_style).findViewHolderForAdapterPosition(3)!!.itemView)
        val result = create(page, "a red fox")
        assertEquals("a red fox", result.intent.getStringExtra(AIPaintingResultActivity.PROMPT))
        assertEquals("浮世绘", result.intent.getStringExtra(AIPaintingResultActivity.STYLE))
        assertEquals("a red fox", result.findViewById<TextView>(R.id.prompt_txt).text.toString())
        val progress = result.loadingDialog
        // The progress dialog is the latest dialog and is showing before the picture arrives.
        assertTrue(progress === dialog() && progress.isShowing)
        painted(result)
        val task = StandIns.painting.tasks.last()
        assertEquals("a red fox" to "浮世绘", task.text to task.style)
        assertTrue(result.imgUrl.endsWith("/img/${task.taskId}.png"))
        // One more poll interval brings the dialog to 100% and closes it.
        advance(500)
        assertEquals("绘画生成中，请等待...100%", progress.progressView.text.toString())
        assertFalse(progress.isShowing)

        // Pausing and resuming makes the page show its free count again: one free use has been
        // spent.
        controller.pause().resume()
        assertEquals("免费绘画2次", free.text.toString())
    }

    @Test
    fun savesAndSharesThePictureAndReportCloses() {
        login()
        val page = create(Robolectric.buildActivity(AIPaintingActivity::class.java).setup().get(), "a blue sea")
        painted(page)
        click(page, R.id.save)
        // The save runs off the main thread, so the test waits for the toast instead of idling
        // once.
        waitUntil("saved") { toast() == "保存成功" }
        val saved = LocalFile.workDir().listFiles()!!.single()
        // The saved file holds the colour that PaintingServer derives from the prompt; the mask
        // drops the alpha byte.
        assertEquals(PaintingServer.colorOf("a blue sea"), ImageIO.read(saved).getRGB(5, 5) and 0xFFFFFF)
        // Through ShadowGallery, the image also reaches the external images table of MediaStore.
        assertTrue(shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })

        click(page, R.id.share)
        var chooser: Intent? = null
        // The chooser is only started after background work, so the test polls for it.
        waitUntil("the share chooser") { chooser = nextStarted(); chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val stream = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content" to authority, stream.scheme to stream.authority)
        val shared = app.contentResolver.openInputStream(stream)!!.readBytes()
        // The last segment of the shared URI names a file next to the saved one, and both hold the
        // same bytes.
        assertArrayEquals(File(saved.parent, stream.lastPathSegment!!).readBytes(), shared)

        click(page, R.id.jubao)
        val report = dialog()
        click(report.findViewById(R.id.submit))
        assertEquals("请输入举报内容", toast())
        report.findViewById<EditText>(R.id.input).setText("spam")
        click(report.findViewById(R.id.submit))
        // After a valid report, the dialog closes at once, but the page only finishes 2000 ms
        // later.
        assertFalse(report.isShowing || page.isFinishing)
        advance(2000)
        assertEquals("举报成功", toast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun uploadsAScaledReferenceImageAfterThePermission() {
        login()
        val page = Robolectric.buildActivity(AIPaintingActivity::class.java).setup().get()
        // Without the permission, upload shows HeadsUpDialog and requests WRITE_EXTERNAL_STORAGE.
        click(page, R.id.upload)
        val notice = dialog()
        assertTrue(notice is HeadsUpDialog && notice.isShowing)
        val request = shadowOf(page).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        // The only activity started for a result is the permission request itself, with the same
        // code; no picker follows it yet.
        assertEquals(request.requestCode, shadowOf(page).nextStartedActivityForResult.requestCode)
        assertNull(shadowOf(page).nextStartedActivityForResult)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Granting the permission and delivering the result by hand closes the notice and lets the
        // picker open.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertFalse(notice.isShowing)
        pick(page, 2048, 1536)
        waitUntil("the upload") { page.imgUrl.isNotEmpty() }
        val key = StandIns.storage.objects.keys.single { it.startsWith("hyraidraw/upload/") && it.endsWith("_reference.png") }
        val uploaded = ImageIO.read(StandIns.storage.objects[key]!!.bytes.inputStream())
        // A 2048x1536 pick is uploaded as 512x384, which keeps its 4:3 ratio.
        assertEquals(512 to 384, uploaded.width to uploaded.height)

        val refer = create(page, "a cat").intent.getStringExtra(AIPaintingResultActivity.REFER_IMG_PATH)!!
        // The result page receives the uploaded key under the storage endpoint, followed by a
        // query string.
        assertTrue(refer, refer.startsWith(System.getProperty("aitool.oss.endpoint") + "/$key?"))
    }

    @Test
    fun unreadablePickAndFailedUploadLeaveNoReferenceImage() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = Robolectric.buildActivity(AIPaintingActivity::class.java).setup().get()
        click(page, R.id.upload)
        // Makes BitmapFactory reject bytes that are not an image, so the text file cannot be
        // decoded.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        pick(page, "notes.txt") { it.writeText("not a picture") }
        // An unreadable pick uploads nothing.
        assertTrue(StandIns.storage.objects.keys.none { it.endsWith("_notes.txt") })

        // The upload runs while the page stays responsive; the storage only answers once closed.
        val silent = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
        // Also closes the socket after 5 s in case the test has not closed it by then.
        thread { Thread.sleep(5000); silent.close() }
        // Storage requests go to a socket that accepts connections but never answers, so the
        // upload hangs until the socket closes.
        unreachable("aitool.oss.endpoint", "http://127.0.0.1:${silent.localPort}") {
            click(page, R.id.upload)
            pick(page, 20, 15)
            val loading = page.findViewById<View>(android.R.id.content).findViewWithTag<View>("layout_loading")
            // While the upload hangs, the overlay added by showLoading is visible.
            assertEquals(View.VISIBLE, loading.visibility)
            silent.close()
            waitUntil("the failure") { loading.visibility == View.GONE }
        }
        // A failed upload leaves imgUrl empty.
        assertEquals("", page.imgUrl)
    }

    @Test
    fun closedResultPageNeitherPollsNorLoadsThePicture() {
        login()
        // Each page is left with its next poll due 2000 ms from now; the clock stops once the first answer is in.
        val open = { prompt: String ->
            val intent = Intent(app, AIPaintingResultActivity::class.java)
                .putExtra(AIPaintingResultActivity.PROMPT, prompt).putExtra(AIPaintingResultActivity.STYLE, "油画")
            Robolectric.buildActivity(AIPaintingResultActivity::class.java, intent).setup().also { page ->
                waitUntil("the first poll") { (page.get().paintProgress == 10).also { if (!it) advance(500) } }
            }
        }
        // Finishes the page and takes it through pause, stop and destroy.
        val close = { page: ActivityController<AIPaintingResultActivity> -> page.get().finish(); page.pause().stop().destroy() }
        // Closed while the next poll waits: it is not sent.
        close(open("a dog"))
        // This task was queried once, by the first poll; advancing past the time the next poll was
        // due must not raise that count.
        val waiting = StandIns.painting.tasks.last()
        advance(2000)
        Thread.sleep(300)
        idle()
        assertEquals(1, waiting.queries)

        // Closed right after the poll that finds the picture is sent, before its answer: the picture is not loaded.
        val closing = open("a cat")
        // Posted now with a 2000 ms delay, the close runs in the same advance, right after the
        // poll that was already due then and was queued first.
        Handler(Looper.getMainLooper()).postDelayed({ close(closing) }, 2000)
        advance(2000)
        val finishing = StandIns.painting.tasks.last()
        waitUntil("the last poll") { finishing.queries == 2 }
        Thread.sleep(300)
        idle()
        // The answer that arrives after destroy does not set imgUrl.
        assertEquals("", closing.get().imgUrl)
    }

    @Test
    fun serverRefusalAndFailureCloseTheResultPage() {
        login()
        val noStyle = Intent(app, AIPaintingResultActivity::class.java).putExtra(AIPaintingResultActivity.PROMPT, "a dog")
        // Without STYLE, the request is refused with a toast and the page closes.
        val refused = launch(AIPaintingResultActivity::class.java, noStyle)
        waitUntil("the refusal") { toast() == "缺少必要参数" }
        assertTrue(refused.isFinishing)

        // With the painting URL unreachable, any toast other than the refusal marks the failure,
        // and the page closes in this case too.
        val failed = unreachable("aitool.paint.url") {
            launch(AIPaintingResultActivity::class.java, Intent(noStyle).putExtra(AIPaintingResultActivity.STYLE, "油画"))
                .also { waitUntil("the failure") { toast() != "缺少必要参数" } }
        }
        assertTrue(failed.isFinishing)
    }
}
