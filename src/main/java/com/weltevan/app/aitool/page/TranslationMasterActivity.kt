/*
 * Lets the user pick a target language from a fixed list and type the text to translate, then
 * sends a translation prompt and a fixed role line to Router's text result page. The selector
 * shows contentList, and the click handler uses the selector's index to read a name back out of
 * that same list.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityTranslateMasterBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class TranslationMasterActivity : BaseActivity<ActivityTranslateMasterBinding>() {

    companion object {
        /**
         * Shared, mutable list held in the companion object, so every instance uses it. Its order
         * defines which language each selector index maps to, so reordering or changing it alters
         * the result of a given selection.
         */
        val contentList = mutableListOf("中文", "英文", "日语", "韩语", "法语", "德语" )
    }

    override fun getLayoutId() = R.layout.activity_translate_master

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterLanguage.setTitle("目标语言")
        dataBinding.filterLanguage.setList(contentList)
        dataBinding.inputContent.setTitle("翻译的内容")
        dataBinding.inputContent.setHint("输入要翻译的内容")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // A negative index means nothing has been picked, and it blocks the request before the
            // text check runs.
            if (dataBinding.filterLanguage.getSelectIndex() < 0) {
                showToast("请选择目标语言")
                return@setOnClickListener
            }

            if (dataBinding.inputContent.getText().isEmpty()) {
                showToast("请填写需要翻译的内容")
                return@setOnClickListener
            }

            // For example, the text "你好" with index 1 selected produces the prompt "请翻译你好成英文".
            Router.launchBaiduAITextResultPage(
                this,
                "请翻译" + dataBinding.inputContent.getText() + "成" + contentList[dataBinding.filterLanguage.getSelectIndex()],
                "你是一个翻译大师"
            )
        }
    }
}
