package com.weltevan.app.aitool.data

/**
 * Who wrote a chat message: the user or the assistant.
 */
enum class Identity {
    USER, ASSISTANT
}
