// Stand-in for Baidu's chat model service (the ERNIE chat API of the wenxinworkshop platform) and
// its OAuth token exchange. Not the real service: it speaks the same protocol on 127.0.0.1 and
// streams an answer computed from the request (see answer()).
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Chat requests must carry a token that issueToken handed out. Each such request is recorded, then
 * rejected unless it has an odd number of messages ending with a user turn. Otherwise it is
 * answered with answer()'s text, either as one JSON reply or as events of five-character pieces
 * closed by an empty event. BaiduWire handlers run inside exchange(), which logs failures and
 * closes the exchange.
 */
class ChatModelServer {

    private lateinit var server: HttpServer
    private lateinit var executor: ExecutorService
    private val gson = Gson()

    /** Access tokens handed out by the token exchange. */
    val tokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Bodies of the chat requests that carried a valid token, in arrival order. */
    val requests = CopyOnWriteArrayList<JsonObject>()

    fun start(): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        executor = Executors.newCachedThreadPool()
        server.executor = executor
        server.createContext("/oauth/2.0/token") { BaiduWire.exchange(it) { BaiduWire.issueToken(it, tokens) } }
        server.createContext("/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/") { BaiduWire.exchange(it) { chat(it) } }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun chat(ex: HttpExchange) {
        if (!BaiduWire.tokenValid(ex, tokens)) return
        val body = JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        requests.add(body)
        val messages = body.getAsJsonArray("messages")?.map { it.asJsonObject }.orEmpty()
        if (messages.size % 2 == 0 || messages.last().get("role")?.asString != "user") {
            return BaiduWire.sendJson(ex, 200, mapOf("error_code" to 336003, "error_msg" to "the length of messages must be an odd number"))
        }
        val system = body.get("system")?.asString ?: ""
        val text = answer(system, messages.last().get("content").asString)
        // Token counts here are character counts, where the real service counts model tokens.
        val promptTokens = system.length + messages.sumOf { it.get("content").asString.length }
        val usage = mapOf(
            "prompt_tokens" to promptTokens,
            "completion_tokens" to text.length,
            "total_tokens" to promptTokens + text.length
        )
        val id = "as-" + UUID.randomUUID().toString().replace("-", "").take(10)
        val created = System.currentTimeMillis() / 1000
        fun event(index: Int, result: String, end: Boolean) = mapOf(
            "id" to id, "object" to "chat.completion", "created" to created, "sentence_id" to index,
            "is_end" to end, "is_truncated" to false, "result" to result, "need_clear_history" to false,
            "usage" to usage
        )
        if (body.get("stream")?.asBoolean != true) {
            return BaiduWire.sendJson(ex, 200, event(0, text, true) - "sentence_id" - "is_end")
        }
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        val pieces = text.chunked(5)
        pieces.forEachIndexed { i, piece ->
            out.write("data: ${gson.toJson(event(i, piece, false))}\n\n".toByteArray())
            out.flush()
        }
        out.write("data: ${gson.toJson(event(pieces.size, "", true))}\n\n".toByteArray())
        out.flush()
    }

    companion object {
        /** The answer streamed for a question under a system text. */
        fun answer(system: String, question: String): String =
            (if (system.isEmpty()) "" else "以「$system」的身份：") + "你问的是「$question」，共${question.length}个字。"
    }
}

/** Wire helpers shared by the stand-ins of Baidu services. */
internal object BaiduWire {
    fun exchange(ex: HttpExchange, handler: () -> Unit) {
        try {
            handler()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ex.close()
        }
    }

    fun queryParams(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    fun sendJson(ex: HttpExchange, status: Int, body: Any) {
        val bytes = Gson().toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** Answers the API's error reply when the request's access_token was not issued here. */
    fun tokenValid(ex: HttpExchange, tokens: Set<String>): Boolean {
        if (queryParams(ex)["access_token"] in tokens) return true
        sendJson(ex, 200, mapOf("error_code" to 110, "error_msg" to "Access token invalid or no longer valid"))
        return false
    }

    /** OAuth client-credentials exchange: any non-empty key pair gets a fresh token. */
    fun issueToken(ex: HttpExchange, tokens: MutableSet<String>) {
        val params = queryParams(ex)
        if (params["grant_type"] != "client_credentials") {
            return sendJson(ex, 400, mapOf("error" to "unsupported_grant_type", "error_description" to "unsupported grant type"))
        }
        if (params["client_id"].isNullOrEmpty() || params["client_secret"].isNullOrEmpty()) {
            return sendJson(ex, 401, mapOf("error" to "invalid_client", "error_description" to "unknown client id"))
        }
        val token = "24." + UUID.randomUUID().toString().replace("-", "")
        tokens.add(token)
        // A token never expires here, whatever expires_in says, unlike on the real service.
        sendJson(ex, 200, mapOf("access_token" to token, "expires_in" to 2592000, "scope" to "public", "refresh_token" to "25." + UUID.randomUUID().toString().replace("-", "")))
    }
}
