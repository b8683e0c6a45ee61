/*
 * Centered dialog asking the user to accept two documents before continuing. Its title is a styled
 * span whose two clickable phrases open pages through ProtocolHelper. Cancel simply closes, and
 * agree runs the supplied callback, then closes. Tapping outside also closes it without running
 * the callback.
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
import android.widget.TextView

import com.angcyo.widget.span.span
import com.angcyo.widget.span.SpanClickMethod
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.utils.ProtocolHelper
import com.weltevan.app.aitool.utils.UIUtils

class ReadProtocalDialog(
        context: Context,
        val agree: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, otherwise the platform rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题
        setContentView(R.layout.dialog_read_protocal) //设置dialog的界面
        // The transparent window background lets the layout's own shape show, and the decor
        // padding below keeps 40 dp on each side despite the full width.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
        window!!.decorView.setPadding(UIUtils.dpToPx(context, 40f), 0, UIUtils.dpToPx(context, 40f), 0)
        findViewById<TextView>(R.id.title).apply {
            // Installed before the text is set so the click spans built below respond to taps.
            SpanClickMethod.install(this)
            text = span {
                append("请先阅读并同意")
                text(" 用户协议 ") {
                    setTextColor(Color.parseColor("#03B5C1"))
                    setOnClickSpan { _, _ ->
                        ProtocolHelper.openUserProtocol(context)
                    }
                }
                append("和")
                text(" 隐私政策 ") {
                    setTextColor(Color.parseColor("#03B5C1"))
                    setOnClickSpan { _, _ ->
                        ProtocolHelper.openPrivacy(context)
                    }
                }
            }
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.agree).setOnClickListener {
            // The callback runs before dismiss, so it acts while the dialog is still showing.
            agree()
            dismiss()
        }
    }
}
