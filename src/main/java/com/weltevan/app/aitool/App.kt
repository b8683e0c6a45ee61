package com.weltevan.app.aitool

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import com.tencent.mmkv.MMKV
import com.weltevan.app.aitool.data.Statistics
import com.weltevan.app.aitool.http.AccountApi
import com.weltevan.app.aitool.manager.ConfigManager
import com.weltevan.app.aitool.manager.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class App : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * Work that may start only after the user agreed to the protocol: registers this install
         * with the account server and keeps the id it returns, so later starts update that record.
         */
        fun initAfterProtocol() {
            scope.launch {
                try {
                    val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
                    val statistics = AccountApi.statistics(
                        Statistics(
                            appIdentifier = appContext.packageName,
                            appVersion = BuildConfig.VERSION_NAME,
                            createTime = now,
                            id = ConfigManager.statisticsId?.toIntOrNull() ?: 0,
                            lastOnlineTime = now,
                            systemVersion = Build.VERSION.RELEASE ?: "",
                            userId = UserManager.getUserId()
                        )
                    )
                    ConfigManager.statisticsId = statistics.id.toString()
                } catch (e: Exception) {
                    Log.w("App", "install registration failed", e)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // ConfigManager reads MMKV lazily, so this must come before its first use below.
        MMKV.initialize(this)
        if (ConfigManager.isAgreeProtocol) {
            initAfterProtocol()
        }
    }
}
