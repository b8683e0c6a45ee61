/*
 * Collects a poetry type and keywords, checks both, and opens the Baidu AI text result page with a
 * prompt built from them. The type picker is filled from contentList, and the selected index is
 * read back into that same list to name the chosen type. Validation shows a toast and stops at the
 * first missing field.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityPoetryWritingBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class PoetryWritingActivity : BaseActivity<ActivityPoetryWritingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_poetry_writing;
    }

    companion object {
        /**
         * List order must match the picker's indices, because getSelectIndex is used directly as
         * an index into this list.
         */
        val contentList = mutableListOf("七言绝句", "五言绝句", "乐府", "歌行本", "四言", "藏头诗", "藏尾诗", "现代诗", "楚辞",
            "诗经", "宋词", "送别诗", "叙事诗", "咏物诗", "行旅诗", "山水诗", "自由诗", "闺怨诗")
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterContent.setTitle("诗词类型")
        dataBinding.filterContent.setList(contentList)

        dataBinding.inputKey.setTitle(getString(R.string.key_word))
        dataBinding.inputKey.setHint("如：送别、冬至…")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // A negative index means no type has been chosen yet.
            if (dataBinding.filterContent.getSelectIndex() < 0) {
                showToast("请选择诗词类型")
                return@setOnClickListener
            }

            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写关键词")
                return@setOnClickListener
            }

            // For example, index 0 with keyword 送别 puts 七言绝句 and 送别 into the prompt.
            val key = "请创作一篇诗词，诗词类型为${contentList[dataBinding.filterContent.getSelectIndex()]}, 关键字包含${dataBinding.inputKey.getText()}"
            Router.launchBaiduAITextResultPage(context = this, content = key, "你是一个诗词作者")
        }
    }

}
