/*
 * Submits text-to-image tasks and queries them over HTTP, each call on a new thread. submitTask
 * and queryTask serialize their request and pass it, with a template of default reply fields, to
 * call. call fetches an access token through BaiduAIClient, posts the body, merges the reply into
 * the template and decodes it. The result or the failure text goes to the caller's callback on
 * that same thread.
 */
package com.weltevan.app.aitool.http.aipaint

import com.weltevan.app.aitool.http.baidu.BaiduAIClient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.concurrent.thread

/**
 * Text-to-image tasks (ernievilg txt2img / getImg). Callbacks run on a background thread.
 */
class AIPaintingClient {

    /**
     * ignoreUnknownKeys lets replies carry fields the reply classes lack; isLenient accepts
     * loosely formatted JSON.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val http = OkHttpClient()

    fun submitTask(request: PaintRequest, callback: MyApiCallback<PaintResponse>) {
        call("txt2img", json.encodeToString(PaintRequest.serializer(), request), PAINT_DEFAULTS,
            PaintResponse.serializer(), callback)
    }

    fun queryTask(taskId: Long, callback: MyApiCallback<QueryResponse>) {
        call("getImg", json.encodeToString(QueryParams.serializer(), QueryParams(taskId)), QUERY_DEFAULTS,
            QueryResponse.serializer(), callback)
    }

    private fun <T> call(
        method: String,
        body: String,
        defaults: JsonObject,
        serializer: KSerializer<T>,
        callback: MyApiCallback<T>
    ) {
        // Each call starts its own thread and fetches a fresh token, since no token is kept
        // between calls.
        thread {
            val result = try {
                // The base address is read from the setting aitool.paint.url at every call and is
                // used for both the token request and the task request.
                val base = System.getProperty("aitool.paint.url", "https://aip.baidubce.com")
                val token = BaiduAIClient.accessToken(API_KEY, SECRET_KEY, base)
                val url = "$base/rpc/2.0/ernievilg/v1/$method".toHttpUrl()
                    .newBuilder().addQueryParameter("access_token", token).build()
                val request = Request.Builder().url(url)
                    .post(body.toRequestBody("application/json".toMediaType())).build()
                http.newCall(request).execute().use {
                    // Any HTTP status reaches parsing; a null body throws at the !! and ends in
                    // onFailure.
                    val reply = json.parseToJsonElement(it.body!!.string()).jsonObject
                    json.decodeFromJsonElement(serializer, withDefaults(reply, defaults))
                }
            } catch (e: Exception) {
                // The failure text is the exception's message or, when it has none, its toString;
                // the return keeps onSuccess from running.
                callback.onFailure(e.message ?: e.toString())
                return@thread
            }
            // Sits outside the try, so an exception thrown by onSuccess is not turned into a call
            // to onFailure.
            callback.onSuccess(result)
        }
    }

    /**
     * The reply classes have no defaults, but a success reply has no error fields and an error
     * reply has no data; missing or null keys are filled from defaults, nested objects too.
     */
    private fun withDefaults(reply: JsonObject, defaults: JsonObject): JsonObject = buildJsonObject {
        // Defaults go in first so keys absent from the reply survive; each reply key then
        // overwrites its default, because put replaces an existing key.
        defaults.forEach { (key, value) -> put(key, value) }
        reply.forEach { (key, value) ->
            val default = defaults[key]
            // For example, a reply {"error_code":110,"data":null} keeps error_msg "" and log_id 0
            // from the template, takes 110 as error_code and, since data is null, the default data
            // object. A data object in the reply is merged field by field, and a null with no
            // default stays null.
            put(key, when {
                value is JsonNull && default != null -> default
                value is JsonObject && default is JsonObject -> withDefaults(value, default)
                else -> value
            })
        }
    }

    /**
     * For each call exactly one of these runs, on the worker thread rather than the main thread.
     */
    interface MyApiCallback<T> {
        fun onSuccess(result: T)
        fun onFailure(error: String)
    }

    companion object {
        /**
         * Passed with SECRET_KEY to BaiduAIClient.accessToken on every task call.
         */
        private const val API_KEY = "YOUR_API_KEY"
        private const val SECRET_KEY = "YOUR_SECRET_KEY"

        /**
         * Template for txt2img replies: the zero and empty-string values let a reply that lacks
         * error fields or task data still decode.
         */
        private val PAINT_DEFAULTS = buildJsonObject {
            put("log_id", 0)
            put("error_msg", "")
            put("error_code", 0)
            putJsonObject("data") {
                put("taskId", 0)
                put("primaryTaskId", "")
            }
        }

        private val QUERY_DEFAULTS = buildJsonObject {
            put("log_id", 0)
            put("error_msg", "")
            put("error_code", 0)
            putJsonObject("data") {
                put("style", "")
                put("taskId", 0)
                put("text", "")
                put("status", 0)
                put("createTime", "")
                // The only default left as JSON null, so a missing or null img stays null after
                // the merge.
                put("img", JsonNull)
                put("waiting", "")
                put("duration", 0)
            }
        }
    }
}
