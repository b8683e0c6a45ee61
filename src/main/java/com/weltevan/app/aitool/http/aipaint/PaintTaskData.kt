/*
 * Task identifiers: a numeric taskId plus primaryTaskId kept as a string.
 */
package com.weltevan.app.aitool.http.aipaint

import kotlinx.serialization.Serializable

@Serializable
data class PaintTaskData(
    val taskId: Long,
    val primaryTaskId: String
)
