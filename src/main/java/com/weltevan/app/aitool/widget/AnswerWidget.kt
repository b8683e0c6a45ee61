/*
 * Shows one answer text in an inflated layout and lets the user copy that text to the system
 * clipboard by tapping a copy icon. The layout is inflated in init before the click listener is
 * attached, because the lazy view lookups only find their children once they are inflated. The
 * copy handler reads the text when the icon is tapped, so it always copies what setAnswer last
 * set.
 */
package com.weltevan.app.aitool.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.weltevan.app.aitool.R

class AnswerWidget(context: Context) : RelativeLayout(context) {

    private val copy: ImageView by lazy { findViewById(R.id.copy) }
    private val content: TextView by lazy { findViewById(R.id.content) }

    init {
        // 通过LayoutInflater的inflate方法可以实例化View或者控件
        LayoutInflater.from(context).inflate(R.layout.layout_answer_widget, this)

        copy.setOnClickListener {
            // 执行点击操作
            // 获取ClipboardManager实例
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个ClipData对象，包含要复制的文本
            val clip =
                ClipData.newPlainText("text", content.text)
            // 将ClipData对象设置为剪贴板的当前内容
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    /**
     * Replaces the shown text, which is also what the next copy tap will put on the clipboard.
     */
    fun setAnswer(answer: String) {
        content.text = answer
    }
}
