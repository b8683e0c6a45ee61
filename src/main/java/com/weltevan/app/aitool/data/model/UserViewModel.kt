package com.weltevan.app.aitool.data.model

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weltevan.app.aitool.App
import com.weltevan.app.aitool.base.LoadState
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.http.failureText
import com.weltevan.app.aitool.manager.UserManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<LoadState>()

    /**
     * Deletes the account on the server, then clears the local user; a failure keeps both.
     */
    fun deleteUser(onSuccess: () -> Unit) {
        val token = UserManager.getToken()
        viewModelScope.launch {
            loadingLiveData.value = LoadState.LOAD_START
            try {
                withContext(Dispatchers.IO) { AccountApi.deleteUser(token) }
                UserManager.clearUser()
                loadingLiveData.value = LoadState.LOAD_SUCCESS
                onSuccess()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                loadingLiveData.value = LoadState.LOAD_FAILURE
                Toast.makeText(App.appContext, e.failureText(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
