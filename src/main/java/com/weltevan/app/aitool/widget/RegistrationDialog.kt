/*
 * Centered dialog with a transparent background and 40 dp side margins. Outside taps are disabled,
 * so its agree image closes it, and the back key still cancels it by Dialog's default. It hands no
 * result or callback back to the caller.
 */
package com.weltevan.app.aitool.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.utils.UIUtils

class RegistrationDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题
        setContentView(R.layout.dialog_registration) //设置dialog的界面
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
        // Decor padding of 40 dp per side turns the MATCH_PARENT width into a margin around the
        // content.
        window!!.decorView.setPadding(UIUtils.dpToPx(context, 40f), 0, UIUtils.dpToPx(context, 40f), 0)
        findViewById<ImageView>(R.id.agree).setOnClickListener {
            dismiss()
        }
    }
}
