/*
 * Wraps PaintTaskData with log_id and the error_code/error_msg pair, keyed by these snake_case
 * names.
 */
package com.weltevan.app.aitool.http.aipaint

import kotlinx.serialization.Serializable

@Serializable
data class PaintResponse(
    val log_id: Long,
    val error_msg: String,
    val error_code: Int,
    val data: PaintTaskData
)
