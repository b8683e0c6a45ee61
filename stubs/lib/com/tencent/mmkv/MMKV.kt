/*
 * Replacement of the MMKV library (com.tencent:mmkv), written for this project: the library's AAR
 * ships native code linked against Android's bionic libc, which cannot be loaded on the plain JVM
 * the app is built and tested on. Only the members the app calls are here.
 *
 * Values are kept in memory and written through to a Properties file under
 * <filesDir>/mmkv/, loaded on first use, so they survive an app restart in the same files dir.
 * Each value is stored with a type prefix (S: string, B: boolean, P: Base64 of a
 * marshalled Parcel); a decode of the wrong type returns the default.
 */
package com.tencent.mmkv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import java.io.File
import java.util.Properties

class MMKV private constructor(private val name: String) {

    /**
     * Read from <rootDir>/<name> on first use after each initialize(), so an instance kept by a
     * caller follows the folder that initialize() last set.
     */
    private val values: Properties
        get() = loaded.getOrPut(name) {
            Properties().also { props ->
                if (file().exists()) file().inputStream().use { props.load(it) }
            }
        }

    private fun file() = File(rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first."), name)

    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        file().outputStream().use { values.store(it, null) }
        return true
    }

    @Synchronized
    private fun get(key: String, type: Char): String? {
        val raw = values.getProperty(key) ?: return null
        return if (raw.length >= 2 && raw[0] == type && raw[1] == ':') raw.substring(2) else null
    }

    fun encode(key: String, value: String?): Boolean = put(key, value?.let { "S:$it" })

    fun encode(key: String, value: Boolean): Boolean = put(key, "B:$value")

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put(key, null)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return put(key, "P:" + Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String): String? = decodeString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = get(key, 'S') ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        get(key, 'B')?.toBoolean() ?: defaultValue

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = Base64.decode(get(key, 'P') ?: return null, Base64.NO_WRAP)
        @Suppress("UNCHECKED_CAST")
        val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Synchronized
    fun containsKey(key: String): Boolean = values.containsKey(key)

    fun remove(key: String) {
        put(key, null)
    }

    companion object {
        private var rootDir: File? = null
        private val loaded = HashMap<String, Properties>()
        private val default by lazy { MMKV("mmkv.default") }

        /**
         * Sets the storage folder to <filesDir>/mmkv and returns its path. Values loaded before
         * are dropped, so the next read loads the file again, as after a restart.
         */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            rootDir = dir
            loaded.clear()
            return dir.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
