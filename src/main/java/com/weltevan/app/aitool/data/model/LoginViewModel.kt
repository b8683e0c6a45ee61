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

class LoginViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<LoadState>()

    /**
     * The server sends the code to the phone by SMS.
     */
    fun sendVerficationCode(phone: String) {
        viewModelScope.launch {
            loadingLiveData.value = LoadState.LOAD_START
            try {
                withContext(Dispatchers.IO) { AccountApi.sendCode(phone) }
                loadingLiveData.value = LoadState.LOAD_SUCCESS
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                loadingLiveData.value = LoadState.LOAD_FAILURE
                Toast.makeText(App.appContext, e.failureText(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * On success the user is saved and onSuccess runs on the main thread; a wrong code shows the
     * server's message.
     */
    fun login(phone: String, code: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            loadingLiveData.value = LoadState.LOAD_START
            try {
                val user = withContext(Dispatchers.IO) { AccountApi.login(phone, code) }
                UserManager.setUser(user)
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
