/*
 * Builds a new-media copywriting prompt from two pickers and two text inputs, then hands it to a
 * result page. initView fills the pickers from the companion lists and seeds the inputs, and the
 * create button's handler checks each field in screen order. It stops at the first gap with a
 * toast, and otherwise looks up the chosen entries by index in those same lists.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle

import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityNewMediaWritingBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class NewMediaWritingActivity : BaseActivity<ActivityNewMediaWritingBinding>() {

    /**
     * These lists live in the companion, so every instance shares them. Editing either list
     * changes both what the picker shows and which text an index maps to.
     */
    companion object {
        val contentList = mutableListOf(
            "朋友圈文案","小红书种草","小红书笔记","抖音标题","公众号文章","微博文案"
        )

        val styleList = mutableListOf(
            "专业","幽默","热情"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_media_writing
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterContent.setTitle(getString(R.string.create_content))
        dataBinding.filterContent.setList(contentList)
        dataBinding.inputKey.setTitle(getString(R.string.key_word))
        dataBinding.inputKey.setHint(getString(R.string.key_word_new_word_write_hint))
        dataBinding.filterStyle.setTitle(getString(R.string.style))
        dataBinding.filterStyle.setList(styleList)
        dataBinding.inputCharcount.setTitle(getString(R.string.char_count))
        // Starting at 300 lets the count check pass without any typing.
        dataBinding.inputCharcount.setInput("300")
        dataBinding.inputCharcount.setInputNumberOnly()
    }


    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // A negative index means nothing is picked. Stopping here keeps the later list lookup
            // from throwing on index -1.
            if (dataBinding.filterContent.getSelectIndex() < 0) {
                showToast("请选择创作内容")
                return@setOnClickListener
            }
            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写关键词")
                return@setOnClickListener
            }
            if (dataBinding.filterStyle.getSelectIndex() < 0) {
                showToast("请选择风格")
                return@setOnClickListener
            }
            if (dataBinding.inputCharcount.getText().isEmpty()) {
                showToast("请填写字数")
                return@setOnClickListener
            }
            // Example: style index 1 with content index 0 yields a prompt naming 幽默 and 朋友圈文案,
            // then the keyword and the count. The last argument is a fixed role line.
            Router.launchBaiduAITextResultPage(
                this,
                "请写一篇新媒体创作的文案" +
                        "，风格" + styleList[dataBinding.filterStyle.getSelectIndex()] +
                        ", 创作内容为" + contentList[dataBinding.filterContent.getSelectIndex()] +
                        ", 关键字包含" + dataBinding.inputKey.getText() +
                        ",字数不少于" + dataBinding.inputCharcount.getText(),
                "你是一个新媒体工作者"
            )
        }
    }
}
