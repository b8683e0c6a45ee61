package com.weltevan.app.aitool.data.model

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weltevan.app.aitool.App
import com.weltevan.app.aitool.base.LoadState
import com.weltevan.app.aitool.http.failureText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [request] off the main thread, then [onSuccess] with its result on the main thread; a failure
 * reaches the user as a toast. [loading], when given, goes LOAD_START, then LOAD_SUCCESS or LOAD_FAILURE.
 */
internal fun <T> ViewModel.load(
    loading: MutableLiveData<LoadState>?,
    request: () -> T,
    onSuccess: (T) -> Unit = {}
) {
    viewModelScope.launch {
        loading?.value = LoadState.LOAD_START
        try {
            val result = withContext(Dispatchers.IO) { request() }
            loading?.value = LoadState.LOAD_SUCCESS
            onSuccess(result)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            loading?.value = LoadState.LOAD_FAILURE
            Toast.makeText(App.appContext, e.failureText(), Toast.LENGTH_SHORT).show()
        }
    }
}
