// Stand-in for Baidu's text-to-image service (the ernievilg txt2img / getImg API) and its OAuth token
// exchange. Not the real service: a task is pending on its first status query and done on the next,
// and its picture is a 64x64 PNG of one colour taken from the prompt (see colorOf()), served here.
package standin

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

/**
 * submit checks the token and the text, style and resolution fields, stores a Task with ids
 * counting up from 1000 and answers its taskId. query counts each status call: the first reports
 * status 0 with an empty image, and later ones report 1 with an /img/ URL on this server. image
 * paints the PNG only for a task queried at least twice and gives 404 otherwise. API errors come
 * back as HTTP 200 with an error_code, as tokenValid's do.
 */
class PaintingServer {

    class Task(val taskId: Long, val text: String, val style: String, val resolution: String, val num: Int) {
        val created = System.currentTimeMillis()
        @Volatile var queries = 0
    }

    private lateinit var server: HttpServer
    private lateinit var executor: ExecutorService
    private lateinit var base: String
    private val nextId = AtomicLong(1000)
    private val logId = AtomicLong(1)

    val tokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Every task submitted with a valid token, in arrival order. */
    val tasks = CopyOnWriteArrayList<Task>()

    fun start(): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        executor = Executors.newCachedThreadPool()
        server.executor = executor
        server.createContext("/oauth/2.0/token") { BaiduWire.exchange(it) { BaiduWire.issueToken(it, tokens) } }
        server.createContext("/rpc/2.0/ernievilg/v1/txt2img") { BaiduWire.exchange(it) { submit(it) } }
        server.createContext("/rpc/2.0/ernievilg/v1/getImg") { BaiduWire.exchange(it) { query(it) } }
        server.createContext("/img/") { BaiduWire.exchange(it) { image(it) } }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        return base
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun submit(ex: HttpExchange) {
        if (!BaiduWire.tokenValid(ex, tokens)) return
        val body = JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val text = body.get("text")?.asString.orEmpty()
        val style = body.get("style")?.asString.orEmpty()
        val resolution = body.get("resolution")?.asString.orEmpty()
        if (text.isEmpty() || style.isEmpty() || resolution.isEmpty()) {
            return apiError(ex, 282003, "missing parameters")
        }
        val task = Task(nextId.getAndIncrement(), text, style, resolution, body.get("num")?.asInt ?: 1)
        tasks.add(task)
        BaiduWire.sendJson(ex, 200, mapOf(
            "log_id" to logId.getAndIncrement(),
            "data" to mapOf("taskId" to task.taskId, "primaryTaskId" to "p${task.taskId}")
        ))
    }

    private fun query(ex: HttpExchange) {
        if (!BaiduWire.tokenValid(ex, tokens)) return
        val body = JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val taskId = body.get("taskId")?.asLong
        val task = tasks.firstOrNull { it.taskId == taskId } ?: return apiError(ex, 216100, "invalid taskId")
        val done = task.queries++ > 0
        val img = if (done) "$base/img/${task.taskId}.png" else ""
        BaiduWire.sendJson(ex, 200, mapOf(
            "log_id" to logId.getAndIncrement(),
            "data" to mapOf(
                "style" to task.style,
                "taskId" to task.taskId,
                "text" to task.text,
                "status" to if (done) 1 else 0,
                "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(task.created)),
                "img" to img,
                "imgUrls" to if (done) listOf(mapOf("image" to img, "score" to null)) else emptyList<Any>(),
                "waiting" to if (done) "0s" else "1s",
                "duration" to (System.currentTimeMillis() - task.created) / 1000.0
            )
        ))
    }

    private fun image(ex: HttpExchange) {
        val taskId = ex.requestURI.path.removePrefix("/img/").removeSuffix(".png").toLongOrNull()
        val task = tasks.firstOrNull { it.taskId == taskId && it.queries > 1 }
        if (task == null) {
            ex.sendResponseHeaders(404, -1)
            return
        }
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = picture.createGraphics()
        graphics.color = java.awt.Color(colorOf(task.text))
        graphics.fillRect(0, 0, 64, 64)
        graphics.dispose()
        val bytes = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        ex.responseHeaders.add("Content-Type", "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun apiError(ex: HttpExchange, code: Int, msg: String) =
        BaiduWire.sendJson(ex, 200, mapOf("log_id" to logId.getAndIncrement(), "error_code" to code, "error_msg" to msg))

    companion object {
        /** The RGB colour (0xRRGGBB) of the picture painted for a prompt. */
        fun colorOf(text: String): Int = text.hashCode() and 0xFFFFFF
    }
}
