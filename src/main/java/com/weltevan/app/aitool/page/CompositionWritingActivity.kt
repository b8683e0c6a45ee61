/*
 * Builds an essay-writing prompt from three pickers, a keyword field and a character-count field,
 * then opens the text result page through Router with a writer role line. initView binds each
 * picker to its companion list and prefills the count with 500. The create handler checks the
 * fields top to bottom, shows one toast for the first gap and returns. Only when all five checks
 * pass does it look up the three selections by index and join them with the typed text into one
 * string.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityCompositionWritingBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class CompositionWritingActivity : BaseActivity<ActivityCompositionWritingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_composition_writing
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterContent.setTitle("创作内容")
        dataBinding.filterContent.setList(contentList)
        dataBinding.inputKey.setTitle(getString(R.string.key_word))
        dataBinding.inputKey.setHint("输入关键词，如：春游，故宫...")
        dataBinding.filterType.setTitle("类型")
        dataBinding.filterType.setList(typeList)
        dataBinding.filterType2.setTitle("文体")
        dataBinding.filterType2.setList(type2List)
        dataBinding.inputCharcount.setTitle(getString(R.string.char_count))
        // Prefilled, so the count check passes unless the user clears the field.
        dataBinding.inputCharcount.setInput("500")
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
            if (dataBinding.filterType.getSelectIndex() < 0) {
                showToast("请选择类型")
                return@setOnClickListener
            }
            if (dataBinding.filterType2.getSelectIndex() < 0) {
                showToast("请选择文体")
                return@setOnClickListener
            }
            // Only emptiness is checked, so any digits, including 0, go into the prompt exactly as
            // typed.
            if (dataBinding.inputCharcount.getText().isEmpty()) {
                showToast("请填写字数")
                return@setOnClickListener
            }
            // Each getSelectIndex result indexes the list given to that same picker; for example,
            // type index 2 picks the third entry of typeList.
            Router.launchBaiduAITextResultPage(
                this,
                "请创作一篇作文，创作内容为${contentList[dataBinding.filterContent.getSelectIndex()]}, " +
                        "类型是${typeList[dataBinding.filterType.getSelectIndex()]}, " +
                        "文体是${type2List[dataBinding.filterType2.getSelectIndex()]}," +
                        "关键词包含${dataBinding.inputKey.getText()}," +
                        "字数不少于${dataBinding.inputCharcount.getText()}",
                "你是一个作家"
            )
        }
    }


    /**
     * These lists are shared by every instance, and their order defines the picker indices used
     * when the prompt is built.
     */
    companion object {
        val contentList = mutableListOf("正文", "大纲", "标题")
        val typeList =
            mutableListOf(
                "小学三年级", "小学六年级", "初中", "高中", "大学", "毕业论文"
            )
        val type2List =
            mutableListOf("议论文", "记叙文", "说明文", "描写文", "应用文", "不限")
    }
}
