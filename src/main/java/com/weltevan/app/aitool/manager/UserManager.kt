/*
 * Keeps the current user in LiveData for observers and mirrors each change to ConfigManager.
 * Login, VIP and identity queries are answered from the in-memory value. The free text and free
 * paint quotas are kept separately in Preference as integer counters, read with a fallback of 3.
 */
package com.weltevan.app.aitool.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weltevan.app.aitool.data.User
import com.weltevan.app.aitool.utils.Preference

/**
 * 用户信息管理
 */
object UserManager {

    private val _userLiveData = MutableLiveData<User?>(null)

    val userLiveData: LiveData<User?>
        get() = _userLiveData

    fun setUser(user: User?) {
        // postValue applies the user later on the main thread, so isLogin or getToken called right
        // after this may still see the previous value, while the stored copy is written in this
        // call.
        _userLiveData.postValue(user)
        ConfigManager.saveUser(user)
    }

    fun isLogin() = _userLiveData.value != null

    fun isVip() = _userLiveData.value?.isVip == true

    fun isFreeTrial() = Preference.getInt("free_times", 3) > 0

    fun userFreeTrial() {
        val times = Preference.getInt("free_times", 3) - 1
        Preference.save("free_times", times)
    }

    fun freePaintTimes() = Preference.getInt("free_paint_times", 3)

    fun userFreePaintTrial() {
        val times = Preference.getInt("free_paint_times", 3) - 1
        Preference.save("free_paint_times", times)
    }

    fun clearUser() {
        _userLiveData.postValue(null)
        ConfigManager.clearUser()
    }

    fun getToken(): String {
        return _userLiveData.value?.token ?: ""
    }

    fun getPhone(): String {
        return _userLiveData.value?.phone ?: ""
    }

    fun getUserId(): String {
        return _userLiveData.value?.userId ?: ""
    }
}
