/*
 * Collects a title, keywords and a character count and checks that each is non-empty, in that
 * order. It then opens the text result page through Router with a diary prompt and a diary-writer
 * role line. No pickers are used, so the prompt is built only from the three typed texts.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityDiaryBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class DiaryActivity : BaseActivity<ActivityDiaryBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_diary
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputTitle.setTitle("标题")
        dataBinding.inputTitle.setHint("如：有趣的一天")
        dataBinding.inputKey.setTitle("关键词")
        dataBinding.inputKey.setHint("如：今天下雨遇到了一个聊得来的人…")
        dataBinding.inputCharCount.setTitle("字数")
        // This is set as a hint, not as input, so the field starts empty. The count check below
        // fails until the user types a value, unlike the pages that prefill the count.
        dataBinding.inputCharCount.setHint("200")
        dataBinding.inputCharCount.setInputNumberOnly()
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            if (dataBinding.inputTitle.getText().isEmpty()) {
                showToast("请填写标题")
                return@setOnClickListener
            }
            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请选择关键词")
                return@setOnClickListener
            }
            if (dataBinding.inputCharCount.getText().isEmpty()) {
                showToast("请填写字数")
                return@setOnClickListener
            }
            // The three texts are inserted unparsed and unchanged, so whatever passed the
            // emptiness checks reaches the prompt verbatim.
            Router.launchBaiduAITextResultPage(
                this,
                "请写一篇日记，标题是${dataBinding.inputTitle.getText()}, " +
                        "记录这些关键词${dataBinding.inputKey.getText()}, " +
                        "字数不少于${dataBinding.inputCharCount.getText()}",
                "你是一个喜欢写日记的人"
            )
        }
    }
}
