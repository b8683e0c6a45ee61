/*
 * Builds a form for requesting a short-video script: two pick lists fed from the companion lists,
 * a keyword field and a numeric length field preset to 300. Tapping create checks each field in
 * order and stops at the first gap with a toast. Otherwise it formats one prompt from the chosen
 * list entries and the typed text, and hands it with a fixed role line to
 * Router.launchBaiduAITextResultPage. Each filter's selected index is used to index the same list
 * passed to its setList, so the two must stay in step.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityShortvideocreateBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class ShortVideoCreateActivity : BaseActivity<ActivityShortvideocreateBinding>() {

    override fun getLayoutId() = R.layout.activity_shortvideocreate

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterContent.setTitle(getString(R.string.create_content))
        dataBinding.filterContent.setList(contentList)

        dataBinding.inputKey.setTitle(getString(R.string.key_word))
        dataBinding.inputKey.setHint(getString(R.string.key_word_hint))

        dataBinding.filterStyle.setTitle(getString(R.string.style))
        dataBinding.filterStyle.setList(styleList)

        dataBinding.inputCharcount.setTitle(getString(R.string.char_count))
        // Because of this preset, the length check on create only fails if the user clears the
        // field.
        dataBinding.inputCharcount.setInput("300")
        dataBinding.inputCharcount.setInputNumberOnly()
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // A negative index means nothing is selected. The checks run content, keyword, style,
            // then count, so each tap reports only the first missing field.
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
            // All four checks have passed by here, so both indexes are non-negative. For example,
            // style index 1 and content index 0 put the second styleList entry and the first
            // contentList entry into the prompt.
            val message = "请写一篇短视频创作的台本，风格${styleList[dataBinding.filterStyle.getSelectIndex()]}, 创作内容为${contentList[dataBinding.filterContent.getSelectIndex()]}, 关键字包含${dataBinding.inputKey.getText()},字数不少于${dataBinding.inputCharcount.getText()}"
            Router.launchBaiduAITextResultPage(this, message, "你是一个短视频台本创作师")
        }
    }

    companion object {
        /**
         * These lists are shared, mutable companion values, so changing them changes the choices
         * shown and the entries the create handler looks up, for every instance.
         */
        val contentList = mutableListOf(
                "正文",
                "脚本大纲",
                "带货",
                "创意剪辑",
                "介绍",
                "口播稿",
                "探店",
                "解说",
                "纪录片"
        )

        val styleList = mutableListOf(
                "专业",
                "幽默",
                "热情"
        )
    }
}
