/*
 * Asks for keywords and, when they are not empty, opens the Baidu AI text result page with a
 * prompt asking for a PPT outline built around them.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityPptOutlineBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class PptOutLineActivity : BaseActivity<ActivityPptOutlineBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_ppt_outline;
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputKey.setTitle("关键词")
        dataBinding.inputKey.setHint("如：iOS开发、年终总结…")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // An empty keyword shows a toast and opens nothing.
            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写关键词")
                return@setOnClickListener
            }

            val key = "请以${dataBinding.inputKey.getText()}这些关键词写一篇PPT的大纲"
            // The third argument is the role text sent along with the prompt.
            Router.launchBaiduAITextResultPage(this, key, "你是一个ppt制作大师")
        }
    }

}
