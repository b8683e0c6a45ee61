package com.weltevan.app.aitool.http.baidu

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.weltevan.app.aitool.data.Identity
import com.weltevan.app.aitool.data.MessageItem
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Streams answers from the ERNIE chat model (wenxinworkshop chat API).
 */
object BaiduAIClient {

    private const val API_KEY = "YOUR_API_KEY"
    private const val SECRET_KEY = "YOUR_SECRET_KEY"
    private const val MODEL = "completions"

    private val JSON = "application/json".toMediaType()
    private val gson = Gson()
    private val http = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

    /**
     * Read at call time, so tests can point the app at a stand-in.
     */
    internal fun baseUrl(): String = System.getProperty("aitool.baidu.url", "https://aip.baidubce.com")

    /**
     * Exchanges an API key pair for an access token. Blocking; call off the main thread.
     */
    internal fun accessToken(apiKey: String, secretKey: String, base: String = baseUrl()): String {
        val url = "$base/oauth/2.0/token".toHttpUrl().newBuilder()
            .addQueryParameter("grant_type", "client_credentials")
            .addQueryParameter("client_id", apiKey)
            .addQueryParameter("client_secret", secretKey)
            .build()
        val request = Request.Builder().url(url).post("".toRequestBody(JSON)).build()
        val reply = http.newCall(request).execute().use {
            gson.fromJson(it.body!!.string(), TokenReply::class.java)
        }
        return reply?.accessToken ?: throw IOException(reply?.errorDescription ?: "no access token")
    }

    /**
     * Sends the whole conversation and hands each streamed piece to onCreating on a background
     * thread. Errors are passed to onCreating as text; onFinish always runs last.
     */
    fun getAIResult(
        messages: MutableList<MessageItem>,
        onCreating: (String?) -> Unit,
        onFinish: () -> Unit,
        system: String,
        userId: String
    ) {
        // Built on the calling thread: the caller keeps adding to the list while the answer streams.
        val body = gson.toJson(ChatRequest(messages.map {
            ChatMessage(if (it.identity == Identity.USER) "user" else "assistant", it.content)
        }, true, system, userId))
        thread {
            try {
                val token = accessToken(API_KEY, SECRET_KEY)
                val url = "${baseUrl()}/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/$MODEL".toHttpUrl()
                    .newBuilder().addQueryParameter("access_token", token).build()
                val request = Request.Builder().url(url).post(body.toRequestBody(JSON)).build()
                http.newCall(request).execute().use { response ->
                    val source = response.body!!.source()
                    while (true) {
                        val line = source.readUtf8Line() ?: break
                        // Stream events come as "data: {...}"; an error comes as a plain JSON body.
                        val json = line.removePrefix("data:").trim()
                        if (!json.startsWith("{")) continue
                        val event = gson.fromJson(json, ChatEvent::class.java)
                        if (event.errorCode != 0) {
                            onCreating(event.errorMsg)
                            break
                        }
                        onCreating(event.result)
                        if (event.isEnd) break
                    }
                }
            } catch (e: Exception) {
                onCreating(e.message ?: e.toString())
            }
            onFinish()
        }
    }

    private data class ChatMessage(val role: String, val content: String)

    private data class ChatRequest(
        val messages: List<ChatMessage>,
        val stream: Boolean,
        val system: String,
        @SerializedName("user_id") val userId: String
    )

    private data class ChatEvent(
        val result: String?,
        @SerializedName("is_end") val isEnd: Boolean,
        val usage: Usage?,
        @SerializedName("error_code") val errorCode: Int,
        @SerializedName("error_msg") val errorMsg: String?
    )

    private data class TokenReply(
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("error_description") val errorDescription: String?
    )
}
