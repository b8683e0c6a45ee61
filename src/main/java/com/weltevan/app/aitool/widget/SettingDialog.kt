/*
 * A settings panel shown as a dialog, 280dp wide and full height, pinned to the window's end edge.
 * It links to the personal page, the payment page, privacy and user-protocol pages, about-us,
 * contact-us and a registration dialog. The panel-style window setup runs in onCreate before any
 * listeners are bound. Most entries hand off to Router or ProtocolHelper and then dismiss the
 * panel.
 */
package com.weltevan.app.aitool.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.utils.ProtocolHelper
import com.weltevan.app.aitool.utils.UIUtils

class SettingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This has to come before setContentView, because requesting a window feature after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_setting)
        // The 280dp width is converted to pixels. Together with Gravity.END below, this docks a
        // full-height strip against the end side of the screen.
        window!!.setLayout(UIUtils.dpToPx(context, 280f), RelativeLayout.LayoutParams.MATCH_PARENT)
        // Clearing the decor padding lets the drawable set next reach the window edges.
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.decorView.setBackgroundResource(R.drawable.bg_dialog_setting)
        window!!.setGravity(Gravity.END)

        // When the user is logged out, userinfo keeps whatever text the layout gives it.
        if (UserManager.isLogin()) {
            findViewById<TextView>(R.id.userinfo).text = UserManager.getPhone()
        }

        findViewById<LinearLayout>(R.id.login).setOnClickListener {
            Router.launchPersonalPage(context)
            dismiss()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.vip).setOnClickListener {
            Router.launchPayPage(context)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.privacy).setOnClickListener {
            ProtocolHelper.openPrivacy(context)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.user_protocal).setOnClickListener {
            ProtocolHelper.openUserProtocol(context)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.about_us).setOnClickListener {
            Router.launchAboutUsPage(context)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.contact_us).setOnClickListener {
            Router.launchContactUsPage(context)
            dismiss()
        }
        // Registration is the only entry that leaves this panel open, so RegistrationDialog opens
        // on top of it.
        findViewById<LinearLayout>(R.id.registration).setOnClickListener {
            RegistrationDialog(context).show()
        }
    }
    
}
