/*
 * Decodes a task record whose timings are Doubles and whose image URLs arrive as one string.
 */
package com.weltevan.app.aitool.http.aipaint

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val cdn: String,
    val createTime: Double,
    val duration: Double,
    val endTime: Double,
    val imgUrls: String,
    val reason: String,
    val safe: Boolean,
    val startTime: Double,
    val uid: String
)
