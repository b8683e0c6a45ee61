/*
 * Centered, full-width dialog with a text field and cancel and submit buttons. Submit runs the
 * jubao callback and closes only when the field holds text; cancel just closes.
 */
package com.weltevan.app.aitool.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.weltevan.app.aitool.R

class JubaoDialog(
        context: Context,
        val jubao: () -> Unit
) : Dialog(context, R.style.HeadsUpDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_jubao)
        // Assigning the changed params back to the window is what makes it apply the centered,
        // full-width, wrap-height layout.
        window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
        val input = findViewById<EditText>(R.id.input)
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Empty input shows a toast and keeps the dialog open; the callback receives no text
            // either way.
            if (input.text.isEmpty()) {
                Toast.makeText(context, "请输入举报内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            jubao()
            dismiss()
        }
    }
}
