/*
 * Centered, full-width dialog that shows a percentage label and a bar; outside taps don't close
 * it. The views are bound in onCreate, which runs on the first show(). Calling setProgress before
 * show() therefore hits the unset lateinit fields and throws.
 */
package com.weltevan.app.aitool.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.weltevan.app.aitool.R

class ProgressDialog(context: Context) : Dialog(context, R.style.HeadsUpDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_progress)
        setCanceledOnTouchOutside(false)
        window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
        progressView = findViewById<TextView>(R.id.progress)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
    }

    lateinit var progressView: TextView
    lateinit var progressBar: ProgressBar

    /**
     * For example, setProgress(42) sets the bar to 42 and ends the label with 42%.
     */
    fun setProgress(progress: Int) {
        progressView.text = "绘画生成中，请等待..." + progress + "%"
        progressBar.progress = progress
    }
}
