/*
 * Keeps Int settings in the private SharedPreferences file "preference", which is fetched again
 * from App.appContext on every access.
 */
package com.weltevan.app.aitool.utils

import android.content.Context
import android.content.SharedPreferences
import com.weltevan.app.aitool.App

/**
 * Int values kept in the app's SharedPreferences.
 */
object Preference {
    private val prefs: SharedPreferences
        get() = App.appContext.getSharedPreferences("preference", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun save(key: String, value: Int) {
        // apply() writes to disk in the background, but the new value can be read at once.
        prefs.edit().putInt(key, value).apply()
    }
}
