/*
 * Maps task state strings to enum constants; SerialName drives kotlinx decoding, while value keeps
 * the same text for other code.
 */
package com.weltevan.app.aitool.http.aipaint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A string outside these five fails kotlinx decoding.
 */
@Serializable
enum class Status(val value: String) {
    @SerialName("exception")
    Exception("exception"),

    @SerialName("finished")
    Finished("finished"),

    @SerialName("not_found")
    NotFound("not_found"),

    @SerialName("pending")
    Pending("pending"),

    @SerialName("working")
    Working("working");
}
