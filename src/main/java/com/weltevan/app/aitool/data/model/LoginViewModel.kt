package com.weltevan.app.aitool.data.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weltevan.app.aitool.base.LoadState
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.manager.UserManager

class LoginViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<LoadState>()

    /**
     * The server sends the code to the phone by SMS.
     */
    fun sendVerificationCode(phone: String) {
        load(loadingLiveData, { AccountApi.sendCode(phone) })
    }

    /**
     * On success the user is saved and onSuccess runs on the main thread; a wrong code shows the
     * server's message.
     */
    fun login(phone: String, code: String, onSuccess: () -> Unit) {
        load(loadingLiveData, { AccountApi.login(phone, code) }) { user ->
            UserManager.setUser(user)
            onSuccess()
        }
    }
}
