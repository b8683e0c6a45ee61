/*
 * Builds a confirm dialog without a title bar from the dialog_common layout, fills in its title
 * and message, wires its two buttons and shows it.
 */
package com.weltevan.app.aitool.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.weltevan.app.aitool.R

object DialogHelper {

    /**
     * Shows a confirm dialog on dialog_common. cancel only closes it; agree closes it and then
     * runs onConfirm.
     */
    fun showDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) {
        Dialog(context).apply {
            // Must come before setContentView, because Android throws if a window feature is
            // requested after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_common)
            // Replaces the theme's window background, so only the layout's own background is
            // drawn.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            findViewById<TextView>(R.id.title).text = title
            findViewById<TextView>(R.id.content).text = message
            findViewById<TextView>(R.id.cancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.agree).setOnClickListener {
                dismiss()
                onConfirm()
            }
        }.show()
    }
}
