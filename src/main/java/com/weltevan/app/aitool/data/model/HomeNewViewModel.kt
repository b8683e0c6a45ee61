package com.weltevan.app.aitool.data.model

import androidx.lifecycle.ViewModel
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.manager.UserManager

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
    fun refreshUserInfo() {
        val token = UserManager.getToken()
        if (token.isEmpty()) {
            return
        }
        load(null, { AccountApi.userInfo(token) }) { UserManager.setUser(it) }
    }
}
