/*
 * Collects a programming language choice and a free-text requirement, then passes one prompt and a
 * programmer role line to Router, which opens the text result page. initView fills the language
 * picker from contentList. The create click handler reaches the Router call only when a language
 * index of at least 0 is picked and the requirement text is non-empty.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityCodeProgrammingBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class CodeProgrammingActivity : BaseActivity<ActivityCodeProgrammingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_code_programming
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterLanguage.setTitle("创作内容")
        dataBinding.filterLanguage.setList(contentList)
        dataBinding.inputRequest.setTitle("程序要求")
        dataBinding.inputRequest.setHint("输入程序要求，如：写一个扫雷游戏")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // A negative index means no language is picked. Returning here also keeps the
            // contentList lookup below from failing on an out-of-range index.
            if (dataBinding.filterLanguage.getSelectIndex() < 0) {
                showToast("请选择代码语言")
                return@setOnClickListener
            }
            if (dataBinding.inputRequest.getText().isEmpty()) {
                showToast("请填写程序要求")
                return@setOnClickListener
            }
            Router.launchBaiduAITextResultPage(
                this, "请用${contentList[dataBinding.filterLanguage.getSelectIndex()]}实现一个需求${dataBinding.inputRequest.getText()}",
                "你是一个程序员"
            )
        }
    }

    companion object {
        /**
         * The picker index is used directly as a position in this shared list, so its order must
         * match what setList received; for example, index 1 yields Java.
         */
        val contentList =
            mutableListOf(
                "Swift",
                "Java",
                "Javascript",
                "PHP",
                "Python",
                "Go",
                "C",
                "C++",
                "Objective-C"
            )
    }
}
