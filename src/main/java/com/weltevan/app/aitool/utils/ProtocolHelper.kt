/*
 * Opens the user agreement or the privacy policy as an in-app web page through
 * Router.launchWebpage, each with its own title and address.
 */
package com.weltevan.app.aitool.utils

import android.content.Context
import com.weltevan.app.aitool.manager.Router

object ProtocolHelper {

    fun openUserProtocol(context: Context) {
        Router.launchWebpage(context, "用户协议", "http://upload.example:9000/chatbot_use.html")
    }

    fun openPrivacy(context: Context) {
        Router.launchWebpage(context, "隐私政策", "http://upload.example:9000/chatbot_private.html")
    }
}
