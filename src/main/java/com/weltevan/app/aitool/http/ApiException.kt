/*
 * Carries the server's error code and message; msg is also the exception's message.
 */
package com.weltevan.app.aitool.http

class ApiException(val code: Int, val msg: String) : Exception(msg)
