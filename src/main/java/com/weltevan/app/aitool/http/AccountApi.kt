package com.weltevan.app.aitool.http

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.weltevan.app.aitool.App
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.data.PayType
import com.weltevan.app.aitool.data.Result
import com.weltevan.app.aitool.data.Statistics
import com.weltevan.app.aitool.data.User
import com.weltevan.app.aitool.data.VipType
import com.weltevan.app.aitool.data.handleResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * An order the account server opens for a plan; amount is the server's price in yuan.
 */
data class Order(
    val orderId: String,
    val vipType: String,
    val payType: String,
    val amount: Double
)

/**
 * Client of the app's account server. Every call blocks, so callers run it off the main thread;
 * a failed Result throws ApiException, a failed request IOException.
 */
object AccountApi {
    val client = OkHttpClient()
    val gson = Gson()
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * Read at every call, so a changed setting takes effect at once.
     */
    fun baseUrl(): String = System.getProperty("aitool.account.url", "http://upload.example:9000")!!

    fun sendCode(phone: String) {
        call<Any?>("/api/sms/send", mapOf("phone" to phone))
    }

    fun login(phone: String, code: String): User =
        call("/api/user/login", mapOf("phone" to phone, "code" to code))

    fun userInfo(token: String): User = call("/api/user/info", token = token)

    fun deleteUser(token: String) {
        call<Any?>("/api/user/delete", emptyMap<String, String>(), token)
    }

    fun statistics(statistics: Statistics): Statistics = call("/api/statistics", statistics)

    fun createOrder(token: String, vipType: VipType, payType: PayType): Order =
        call("/api/order/create", mapOf("vipType" to vipType.name, "payType" to payType.type), token)

    /**
     * GET without a body, POST with it as JSON; the token goes in the "token" header.
     */
    private inline fun <reified T> call(path: String, body: Any? = null, token: String? = null): T {
        val builder = Request.Builder().url(baseUrl() + path)
        token?.let { builder.header("token", it) }
        body?.let { builder.post(gson.toJson(it).toRequestBody(JSON)) }
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}")
            }
            val result: Result<T> =
                gson.fromJson(response.body!!.string(), object : TypeToken<Result<T>>() {}.type)
            return result.handleResult()
        }
    }
}

/**
 * The text shown for a failed call: the server's message, or the parse or network failure text.
 */
fun Throwable.failureText(): String = when (this) {
    is ApiException -> msg
    is JsonParseException -> App.appContext.getString(R.string.parse_failure)
    else -> App.appContext.getString(R.string.network_failure)
}
