/*
 * Displays one fixed question: the layout is inflated first, then its content view gets the
 * constructor's question, which is not kept and has no setter afterwards.
 */
package com.weltevan.app.aitool.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.weltevan.app.aitool.R

class AskWidget(
    context: Context,
    question: String,
) :
    RelativeLayout(context) {

    private val content: TextView by lazy { findViewById(R.id.content) }

    init {
        // 通过LayoutInflater的inflate方法可以实例化View或者控件
        LayoutInflater.from(context).inflate(R.layout.layout_ask_widget, this)
        content.text = question
    }
}
