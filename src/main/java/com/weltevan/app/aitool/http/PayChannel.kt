package com.weltevan.app.aitool.http

import com.google.gson.JsonObject
import com.weltevan.app.aitool.data.PayType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Client of the payment channels (WeChat Pay, Alipay). The channel's address is the setting
 * aitool.billing.url, read at every call; there is no default.
 */
object PayChannel {

    /**
     * Asks the channel to pay the order and returns whether it reports the order paid. Blocks.
     */
    fun pay(order: Order, payType: PayType): Boolean {
        val baseUrl = System.getProperty("aitool.billing.url")
            ?: throw IOException("no payment channel address")
        val body = AccountApi.gson.toJson(mapOf("orderId" to order.orderId, "amount" to order.amount))
        val request = Request.Builder()
            .url("$baseUrl/${payType.type}/pay")
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        AccountApi.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}")
            }
            val answer = AccountApi.gson.fromJson(response.body!!.string(), JsonObject::class.java)
            return answer.get("paid")?.asBoolean == true
        }
    }
}
