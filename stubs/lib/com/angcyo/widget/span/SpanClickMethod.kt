/*
 * Replacement of SpanClickMethod from the angcyo widget library (com.angcyo.widget.span), written
 * for this project because no package registry serves that library.
 */
package com.angcyo.widget.span

import android.text.method.LinkMovementMethod
import android.widget.TextView

object SpanClickMethod {
    /**
     * Lets the ClickableSpans in the view's text respond to taps.
     */
    fun install(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
