/*
 * Collects a novel-writing request from two pickers and three text inputs, validates it, and
 * passes one combined prompt plus a fixed role line to the result page through Router. initView
 * must run first, because it loads the pickers from the companion lists that the click handler
 * later indexes. The handler checks content, keyword, type, style and count in that order and
 * shows a toast for the first one that is missing. It only continues once every check has passed.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle

import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityNovelCreationBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class NovelCreationActivity : BaseActivity<ActivityNovelCreationBinding>() {

    companion object {
        /**
         * The order here must match the picker, since the selected position is read back as an
         * index into this list.
         */
        val contentList = mutableListOf(
            "正文","大纲","标题"
        )

        val styleList = mutableListOf(
            "叙事复杂","简洁","诙谐","想象丰富","古风","现实主义"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novel_creation
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterContent.setTitle(getString(R.string.create_content))
        dataBinding.filterContent.setList(contentList)
        dataBinding.inputKey.setTitle(getString(R.string.key_word))
        dataBinding.inputKey.setHint("如：描写感情戏、智斗情敌…")
        // Type is free text rather than a picker, so it has only an emptiness check and no index
        // lookup.
        dataBinding.inputType.setTitle("类型")
        dataBinding.inputType.setHint("如：科幻、爱情、武侠、恐怖…")
        dataBinding.filterStyle.setTitle(getString(R.string.style))
        dataBinding.filterStyle.setList(styleList)
        dataBinding.inputCharcount.setTitle(getString(R.string.char_count))
        // The count defaults to 1000, twice the usual novel page budget of the other screen's 300
        // only by value. It is sent as typed text, never parsed as a number.
        dataBinding.inputCharcount.setInput("1000")
        dataBinding.inputCharcount.setInputNumberOnly()
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            if (dataBinding.filterContent.getSelectIndex() < 0) {
                showToast("请选择创作内容")
                return@setOnClickListener
            }
            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写关键词")
                return@setOnClickListener
            }
            if (dataBinding.inputType.getText().isEmpty()) {
                showToast("请填写类型")
                return@setOnClickListener
            }
            // Style is checked after type even though it sits earlier in the prompt, so toasts
            // follow the form order rather than the prompt order.
            if (dataBinding.filterStyle.getSelectIndex() < 0) {
                showToast("请选择风格")
                return@setOnClickListener
            }
            if (dataBinding.inputCharcount.getText().isEmpty()) {
                showToast("请填写字数")
                return@setOnClickListener
            }
            // Example: style index 4 and content index 1 give 古风 and 大纲, followed by the keyword,
            // the type text and the count, all joined into one string.
            Router.launchBaiduAITextResultPage(
                this,
                "请创作一篇小说，风格为" + styleList[dataBinding.filterStyle.getSelectIndex()] +
                        ", 创作内容为" + contentList[dataBinding.filterContent.getSelectIndex()] +
                        ", 关键字包含" + dataBinding.inputKey.getText() +
                        ",类型为" + dataBinding.inputType.getText() +
                        ",字数不少于" + dataBinding.inputCharcount.getText(),
                "你是一个小说作者"
            )
        }
    }

}
