/*
 * Replacement of the span DSL from the angcyo widget library (com.angcyo.widget.span), written
 * for this project because no package registry serves that library. Only the members the app
 * calls are here: span { append(..); text(..) { textColor / setTextColor; onClickSpan /
 * setOnClickSpan } } and SpanClickMethod.install.
 */
package com.angcyo.widget.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Builds styled text from the appended pieces.
 */
fun span(action: DslSpan.() -> Unit): SpannableStringBuilder {
    return DslSpan().apply(action).builder
}

class DslSpan {
    internal val builder = SpannableStringBuilder()

    fun append(text: CharSequence) {
        builder.append(text)
    }

    /**
     * Appends text styled by the config: a colour span when a colour is set, and a click span
     * (no underline, same colour) when a click handler is set.
     */
    fun text(text: CharSequence, action: DslSpanConfig.() -> Unit = {}) {
        val config = DslSpanConfig().apply(action)
        val start = builder.length
        builder.append(text)
        val end = builder.length
        val color = config.textColor
        if (color != null) {
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val click = config.onClickSpan
        if (click != null) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    click(widget, text)
                }

                override fun updateDrawState(ds: TextPaint) {
                    if (color != null) ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Both the property forms (textColor = .., onClickSpan = ..) and the setter-call forms
 * (setTextColor(..), setOnClickSpan { }) are used by callers. The functions carry their own JVM
 * names so that they do not clash with the properties' setters.
 */
class DslSpanConfig {
    var textColor: Int? = null

    var onClickSpan: ((View, CharSequence) -> Unit)? = null

    @JvmName("textColor")
    fun setTextColor(color: Int) {
        textColor = color
    }

    @JvmName("onClickSpan")
    fun setOnClickSpan(action: (View, CharSequence) -> Unit) {
        onClickSpan = action
    }
}
