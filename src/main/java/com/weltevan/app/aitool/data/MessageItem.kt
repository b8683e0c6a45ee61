package com.weltevan.app.aitool.data

/**
 * One chat message: its text and which side wrote it.
 */
data class MessageItem(val identity: Identity, val content: String)
