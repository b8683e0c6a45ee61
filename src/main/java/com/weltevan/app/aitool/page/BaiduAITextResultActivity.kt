/*
 * Shows one AI-generated text for a prompt passed in the launching intent, and lets the user
 * regenerate, copy or report it. initView reads the CONTENT and SYSTEM extras, wraps the content
 * as a single user MessageItem and starts create at once. The regenerate button clears the result
 * and calls create with that same item. create disables the button while BaiduAIClient streams
 * chunks into the result view on the UI thread, and onFinish enables it again.
 */
package com.weltevan.app.aitool.page

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ScrollView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.data.Identity
import com.weltevan.app.aitool.data.MessageItem
import com.weltevan.app.aitool.databinding.ActivityBaiduAiTextResultBinding
import com.weltevan.app.aitool.http.baidu.BaiduAIClient
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading
import com.weltevan.app.aitool.utils.showToast
import com.weltevan.app.aitool.widget.JubaoDialog

class BaiduAITextResultActivity : BaseActivity<ActivityBaiduAiTextResultBinding>() {

    /**
     * Bound to the main looper, so the delayed report callback runs on the UI thread and can touch
     * views and call finish.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * Intent extra keys that a caller must supply. content is unwrapped at once and system when
     * create runs, so a missing one throws NullPointerException.
     */
    companion object {
        val CONTENT = "content"
        val SYSTEM = "system"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_ai_text_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        val content = intent.getStringExtra(CONTENT)
        val system = intent.getStringExtra(SYSTEM)
        dataBinding.title.setTitle("生成结果")
        val item = MessageItem(Identity.USER, content!!)
        dataBinding.create.setOnClickListener {
            // Chunks are appended to the existing text, so the old result must be cleared or the
            // new one would follow it.
            dataBinding.result.setText("")
            create(item, system)
        }
        // After the listener, which would make the button clickable again.
        create(item, system)
        dataBinding.title.setOnRightIconClickListener {
            val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", dataBinding.result.text)
            clipboard.setPrimaryClip(clip)
            this.showToast("已复制到粘贴板")
        }
        dataBinding.jubao.setOnClickListener {
            JubaoDialog(this) {
                this.showLoading()
                // After the dialog's callback, the loading indicator stays for 2000 ms before the
                // toast appears and the activity closes.
                handler.postDelayed({
                    this.hideLoading()
                    this.showToast("举报成功", duration = 1500)
                    finish()
                }, 2000)
            }.show()
        }
    }

    /**
     * Each call sends a new list holding only this one message, so a regeneration carries no
     * earlier output as context.
     */
    fun create(message: MessageItem, system: String?) {
        dataBinding.create.isClickable = false
        dataBinding.create.alpha = 0.3f
        BaiduAIClient.getAIResult(
            mutableListOf(message),
            onCreating = {
                runOnUiThread {
                    // Null chunks are skipped. Each other chunk is appended, and the view scrolls
                    // to the bottom so the newest text stays visible.
                    if (it != null) {
                        dataBinding.result.setText(dataBinding.result.text.toString() + it)
                        dataBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    }
                }
            },
            onFinish = {
                runOnUiThread {
                    this.showToast("创作完成", duration = 1500)
                    dataBinding.create.isClickable = true
                    dataBinding.create.alpha = 1f
                }
            },
            system = system!!,
            userId = UserManager.getUserId()
        )
    }
}
