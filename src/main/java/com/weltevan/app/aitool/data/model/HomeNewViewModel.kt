package com.weltevan.app.aitool.data.model

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weltevan.app.aitool.App
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.http.failureText
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.manager.UserManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeNewViewModel : ViewModel() {

    /**
     * Restores the user saved by an earlier start, if any.
     */
    fun loadLocalConfig() {
        ConfigManager.getUser()?.let { UserManager.setUser(it) }
    }

    /**
     * Replaces the user with the server's current record (VIP state and expiry included); a
     * failed refresh keeps the saved user.
     */
    fun RefreshUserInfo() {
        val token = UserManager.getToken()
        if (token.isEmpty()) {
            return
        }
        viewModelScope.launch {
            try {
                val user = withContext(Dispatchers.IO) { AccountApi.userInfo(token) }
                UserManager.setUser(user)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(App.appContext, e.failureText(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
