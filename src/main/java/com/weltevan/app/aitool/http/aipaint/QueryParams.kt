/*
 * Carries a single Long taskId, the same type PaintTaskData.taskId holds.
 */
package com.weltevan.app.aitool.http.aipaint

import kotlinx.serialization.Serializable

@Serializable
data class QueryParams(
    val taskId: Long
)
