/*
 * A centred consent dialog with a transparent window background, stretched to full width with 40dp
 * padding on each side. Touching outside does not close it. Agreeing stores "agreement" as 1
 * through Preference and dismisses the dialog. Cancelling only calls the caller's disagree
 * callback, so the caller decides what happens next.
 */
package com.weltevan.app.aitool.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.utils.Preference
import com.weltevan.app.aitool.utils.UIUtils

class UserAgreeDialog(context: Context, val disagree: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_user_agree)
        // The transparent window lets the layout's own background show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only outside touches are blocked. setCancelable is never called, so the back key can
        // still cancel the dialog, which runs neither agree nor disagree.
        setCanceledOnTouchOutside(false)
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
        // Because the width is MATCH_PARENT, the 40dp padding on the decor view leaves that gap at
        // both sides.
        val view = window!!.decorView
        view.setPadding(
            UIUtils.dpToPx(context, 40f),
            0,
            UIUtils.dpToPx(context, 40f),
            0
        )
        findViewById<ImageView>(R.id.agree).setOnClickListener {
            Preference.save("agreement", 1)
            dismiss()
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            disagree()
        }
    }
}
