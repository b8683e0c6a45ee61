/*
 * Holds a list of untyped refund entries alongside has_more, object and url fields.
 */
package com.weltevan.app.aitool.data

data class Refunds(
    val data: List<Any>,
    val has_more: Boolean,
    val `object`: String,
    val url: String
)
