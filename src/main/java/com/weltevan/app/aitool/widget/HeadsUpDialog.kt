package com.weltevan.app.aitool.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.weltevan.app.aitool.R

/**
 * A notice shown across the top of the screen, e.g. to explain a permission while the system
 * prompt is open.
 */
class HeadsUpDialog(context: Context, private val title: String, private val content: String) :
    Dialog(context, R.style.HeadsUpDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_heads_up)
        window!!.attributes = window!!.attributes.apply {
            gravity = Gravity.TOP
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowAnimations = R.style.HeadsUpDialogAnimation
        }
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.content).text = content
    }
}
