package com.weltevan.app.aitool.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.weltevan.app.aitool.R
import java.text.DecimalFormat

/**
 * duration is in milliseconds: 2000 or more shows a long toast, anything shorter a short one.
 */
fun Activity.showToast(text: String, duration: Int = 2000) {
    Toast.makeText(
        this, text, if (duration >= 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    ).show()
}

private const val LOADING_TAG = "layout_loading"

/**
 * Puts layout_loading over the page. It is inflated into the content frame once, found again by
 * its tag (pages may use the id container themselves), and shown or hidden from then on.
 */
fun Activity.showLoading() {
    val content = findViewById<FrameLayout>(android.R.id.content)
    val loading = content.findViewWithTag<View>(LOADING_TAG)
        ?: layoutInflater.inflate(R.layout.layout_loading, content, false).also {
            it.tag = LOADING_TAG
            content.addView(it)
        }
    loading.visibility = View.VISIBLE
    loading.bringToFront()
}

fun Activity.hideLoading() {
    findViewById<FrameLayout>(android.R.id.content)
        .findViewWithTag<View>(LOADING_TAG)?.visibility = View.GONE
}

/**
 * Two decimals, e.g. 128.5 -> "128.50".
 */
fun Double.keep(): String = DecimalFormat("0.00").format(this)
