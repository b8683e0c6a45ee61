package com.weltevan.app.aitool.data.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weltevan.app.aitool.base.LoadState
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.manager.UserManager

class UserViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<LoadState>()

    /**
     * Deletes the account on the server, then clears the local user; a failure keeps both.
     */
    fun deleteUser(onSuccess: () -> Unit) {
        val token = UserManager.getToken()
        load(loadingLiveData, { AccountApi.deleteUser(token) }) {
            UserManager.clearUser()
            onSuccess()
        }
    }
}
