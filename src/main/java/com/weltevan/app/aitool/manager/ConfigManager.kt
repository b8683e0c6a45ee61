/*
 * Persists app settings and small records in the default MMKV store through one lazily opened
 * instance. Typed properties map fixed keys to values, with fallbacks when a key is unset. The
 * favorite and PDF helpers take caller-supplied keys, and the PDF ones add a "_pdf" suffix so both
 * kinds of record can share one key. The replace methods move a record by reading the old value,
 * writing it under the new key, then deleting the old key. The user record is stored as a
 * Parcelable and read back by class.
 */
package com.weltevan.app.aitool.manager

import com.weltevan.app.aitool.data.User
import com.tencent.mmkv.MMKV

object ConfigManager {
    /**
     * Opened on first access, so MMKV must already be initialized by then.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    private const val KEY_STATISTICS_ID = "KEY_STATISTICS_ID"
    private const val KEY_PROTOCOL_STATUS = "key_protocol_status"
    private const val KEY_PROJECT_TITLE = "KEY_PROJECT_TITLE"
    private const val KEY_PROJECT_AREA = "KEY_PROJECT_AREA"
    private const val KEY_PROJECT_CONTENT = "KEY_PROJECT_CONTENT"
    private const val KEY_PROJECT_COMPANY = "KEY_PROJECT_COMPANY"
    private const val KEY_SHOW_LOGOUT_TIP = "KEY_SHOW_LOGOUT_TIP"
    private const val KEY_LAST_LOGIN_PHONE = "KEY_LAST_LOGIN_PHONE"
    private const val KEY_AGREE_PROTOCOL = "KEY_AGREE_PROTOCOL"
    private const val KEY_USER = "key_user"

    var statisticsId: String?
        get() = mmkv.decodeString(KEY_STATISTICS_ID)
        set(value) {
            mmkv.encode(KEY_STATISTICS_ID, value)
        }

    /**
     * 隐私协议是否同意
     */
    var protocolStatus: Boolean
        get() = mmkv.decodeBool(KEY_PROTOCOL_STATUS, false)
        set(value) {
            mmkv.encode(KEY_PROTOCOL_STATUS, value)
        }

    var projectTitle: String?
        get() = mmkv.decodeString(KEY_PROJECT_TITLE, "工程记录")
        set(value) {
            mmkv.encode(KEY_PROJECT_TITLE, value)
        }

    /**
     * 施工区域
     */
    var projectArea: String?
        get() = mmkv.decodeString(KEY_PROJECT_AREA, "外立面")
        set(value) {
            mmkv.encode(KEY_PROJECT_AREA, value)
        }

    var projectContent: String?
        get() = mmkv.decodeString(KEY_PROJECT_CONTENT, "变电施工")
        set(value) {
            mmkv.encode(KEY_PROJECT_CONTENT, value)
        }

    var projectCompany: String?
        get() = mmkv.decodeString(KEY_PROJECT_COMPANY, "中铁集团")
        set(value) {
            mmkv.encode(KEY_PROJECT_COMPANY, value)
        }

    var showLogoutTip: Boolean
        get() = mmkv.decodeBool(KEY_SHOW_LOGOUT_TIP, false)
        set(value) {
            mmkv.encode(KEY_SHOW_LOGOUT_TIP, value)
        }

    var lastLoginPhone: String
        get() = mmkv.decodeString(KEY_LAST_LOGIN_PHONE) ?: ""
        set(value) {
            mmkv.encode(KEY_LAST_LOGIN_PHONE, value)
        }

    var isAgreeProtocol: Boolean
        get() = mmkv.decodeBool(KEY_AGREE_PROTOCOL, false)
        set(value) {
            mmkv.encode(KEY_AGREE_PROTOCOL, value)
        }

    fun saveFavoriteStatus(key: String) {
        // Keys are used as given, in the same store as the fixed KEY_ constants, so a favorite key
        // must not equal one of them.
        mmkv.encode(key, true)
    }

    fun getFavoriteStatus(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun replaceFavoriteStatus(oldKey: String, newKey: String) {
        // Only a set flag is moved; when oldKey is unset, neither key is touched.
        if (getFavoriteStatus(oldKey)) {
            saveFavoriteStatus(newKey)
            removeFavoriteStatus(oldKey)
        }
    }

    fun removeFavoriteStatus(key: String) {
        if (mmkv.containsKey(key)) {
            mmkv.remove(key)
        }
    }

    fun savePdfConvertUrl(key: String, value: String) {
        mmkv.encode("${key}_pdf", value)
    }

    fun getPdfConvertUrl(key: String): String {
        return mmkv.decodeString("${key}_pdf") ?: ""
    }

    fun replacePdfConvertUrl(oldKey: String, newKey: String) {
        // When oldKey has no URL this is an empty string, and that empty string is still written
        // under newKey.
        val pdfConvertUrl = getPdfConvertUrl(oldKey)
        savePdfConvertUrl(newKey, pdfConvertUrl)
        removePdfConvertUrl(oldKey)
    }

    fun removePdfConvertUrl(key: String) {
        if (mmkv.containsKey("${key}_pdf")) {
            mmkv.remove("${key}_pdf")
        }
    }

    fun saveUser(user: User?) {
        // A null user is ignored, so removing the stored user needs clearUser.
        user?.let {
            mmkv.encode(KEY_USER, it)
        }
    }

    fun getUser(): User? {
        return mmkv.decodeParcelable(KEY_USER, User::class.java)
    }

    fun clearUser() {
        mmkv.remove(KEY_USER)
    }
}
