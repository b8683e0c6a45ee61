// Stand-in for Aliyun OSS object storage, path-style as the OSS SDK addresses an IP endpoint
// (PUT / GET /bucket/key). Not the real service: objects are kept in memory and request signatures
// (header or presigned query) are not checked.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A PUT stores the body, its content type and a quoted uppercase-hex MD5 ETag under the path. A
 * GET returns them, or an XML NoSuchKey error.
 */
class ObjectStorageServer {

    class StoredObject(val bytes: ByteArray, val contentType: String?, val etag: String)

    private lateinit var server: HttpServer
    private lateinit var executor: ExecutorService

    /** Stored objects by "bucket/key". */
    val objects = ConcurrentHashMap<String, StoredObject>()

    fun start(): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        executor = Executors.newCachedThreadPool()
        server.executor = executor
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ex.close()
            }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        val requestId = UUID.randomUUID().toString().replace("-", "").take(24).uppercase()
        ex.responseHeaders.add("x-oss-request-id", requestId)
        when (ex.requestMethod) {
            "PUT" -> {
                val bytes = ex.requestBody.readBytes()
                val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
                val stored = StoredObject(bytes, ex.requestHeaders.getFirst("Content-Type"), "\"$md5\"")
                objects[path] = stored
                ex.responseHeaders.add("ETag", stored.etag)
                ex.sendResponseHeaders(200, -1)
            }
            "GET" -> {
                val stored = objects[path] ?: return ossError(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId)
                stored.contentType?.let { ex.responseHeaders.add("Content-Type", it) }
                ex.responseHeaders.add("ETag", stored.etag)
                ex.sendResponseHeaders(200, stored.bytes.size.toLong())
                ex.responseBody.write(stored.bytes)
            }
            else -> ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId)
        }
    }

    private fun ossError(ex: HttpExchange, status: Int, code: String, message: String, requestId: String) {
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>$code</Code>\n" +
            "  <Message>$message</Message>\n  <RequestId>$requestId</RequestId>\n" +
            "  <HostId>127.0.0.1</HostId>\n</Error>\n"
        val bytes = xml.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/xml")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
