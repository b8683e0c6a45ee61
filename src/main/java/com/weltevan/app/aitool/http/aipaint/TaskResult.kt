/*
 * Combines a Data record, a Long pending value and a Status.
 */
package com.weltevan.app.aitool.http.aipaint

import kotlinx.serialization.Serializable

@Serializable
data class TaskResult (
    val data: Data,
    val pending: Long,
    val status: Status
)
