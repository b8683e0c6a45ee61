/*
 * Wraps one ImageData with log_id and error fields; the Gson names repeat the property names, so
 * both libraries use identical keys.
 */
package com.weltevan.app.aitool.http.aipaint

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class QueryResponse (
    @SerializedName("log_id")
    val log_id: Long,

    @SerializedName("data")
    val data: ImageData,
    /**
     * 错误信息
     */
    @SerializedName("error_msg")
    val error_msg: String,
    @SerializedName("error_code")
    val error_code: Int
)
