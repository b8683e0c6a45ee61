package com.weltevan.app.aitool.base

/**
 * States a request's loading LiveData steps through, set by load.
 */
enum class LoadState {
    LOAD_START, LOAD_SUCCESS, LOAD_FAILURE
}
