/*
 * Wraps an API response code, message and payload; handleResult returns the payload or throws
 * ApiException.
 */
package com.weltevan.app.aitool.data

import com.google.gson.annotations.SerializedName
import com.weltevan.app.aitool.http.ApiException

data class Result<out T>(var code: Int = 0, var msg: String = "",
    @SerializedName(value = "data", alternate = ["result"]) var data: @UnsafeVariance T
) {
    /**
     * 是否请求成功
     *
     * @return true 请求响应成功
     */
    fun isSuccessful(): Boolean {
        // Exactly two codes count as success; any other code, including the default 0, fails.
        return code == 200 ||
                code == 10000
    }
}

fun <T> Result<T>.handleResult(): T {
    if (!isSuccessful()) {
        throw ApiException(code, msg)
    }
    return data
}
