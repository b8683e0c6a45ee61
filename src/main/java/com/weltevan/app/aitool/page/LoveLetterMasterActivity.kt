/*
 * Collects a keyword and a minimum length, then opens the AI text result page with a love-letter
 * prompt built from them. The length field starts at "100" and only accepts digits, so the user
 * only has to fill in a keyword.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityLoveLetterMasterBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class LoveLetterMasterActivity : BaseActivity<ActivityLoveLetterMasterBinding>() {
    override fun getLayoutId() = R.layout.activity_love_letter_master

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputKey.setTitle("关键词")
        dataBinding.inputKey.setHint("如：在教室相遇、一见钟情...")
        dataBinding.inputCharCount.setTitle("字数")
        dataBinding.inputCharCount.setInput("100")
        dataBinding.inputCharCount.setInputNumberOnly()
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // isEmpty lets through text that is only spaces, while the login page uses isBlank.
            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写关键词")
                return@setOnClickListener
            }
            if (dataBinding.inputCharCount.getText().isEmpty()) {
                showToast("请填写字数")
                return@setOnClickListener
            }
            // For example, a keyword of "rain" with the default length gives a prompt asking for a
            // love letter about rain of at least 100 characters. The third argument tells the
            // model to act as a dating expert.
            Router.launchBaiduAITextResultPage(
                this,
                "请创作一篇情书，关键词是${dataBinding.inputKey.getText()}, 字数不少于${dataBinding.inputCharCount.getText()}",
                "你是一个恋爱达人")
        }
    }
}
