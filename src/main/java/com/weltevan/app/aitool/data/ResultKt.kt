@file:JvmName("ResultKt")

package com.weltevan.app.aitool.data

import com.weltevan.app.aitool.http.ApiException

/**
 * Returns data on success; otherwise throws ApiException carrying code and msg.
 */
fun <T> Result<T>.handleResult(): T {
    if (!isSuccessful()) {
        throw ApiException(code, msg)
    }
    return data
}
