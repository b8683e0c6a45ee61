/*
 * Builds file paths under the app's private files directory, creating the img and log folders when
 * they are missing; the returned files themselves are not created.
 */
package com.weltevan.app.aitool.manager

import com.weltevan.app.aitool.App

import java.io.File
import java.util.UUID

object LocalFile {
    fun createFile(name: String? = null, ext: String): File {
        // Without a name, a random UUID is used, e.g. "<uuid>.png" for ext "png".
        return File(workDir(), "${name ?: UUID.randomUUID().toString()}.$ext")
    }

    fun workDir(): File {
        return File(App.appContext.filesDir, "img").apply {
            if (exists().not()) {
                mkdir()
            }
        }
    }

    fun createLogFile(): File {
        val dir = File(App.appContext.filesDir, "log").apply {
            if (exists().not()) {
                mkdir()
            }
        }
        return File(dir, "log_e_${System.currentTimeMillis()}.txt")
    }
}
