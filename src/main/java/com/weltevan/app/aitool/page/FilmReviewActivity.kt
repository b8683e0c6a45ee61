/*
 * Collects a film title and a word count and, once both are non-empty, builds a prompt asking for
 * a film review of at least that many words. It passes the prompt to the Router's text result page
 * with a role line casting the model as a professional film critic.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle

import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityFilmReviewBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class FilmReviewActivity : BaseActivity<ActivityFilmReviewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_film_review
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputName.setTitle("电影名称")
        dataBinding.inputName.setHint("输入电影名称")
        dataBinding.inputKey.setTitle("字数")
        // Prefills the word count with 300, so the second check passes unless the user clears it.
        dataBinding.inputKey.setInput("300")
        dataBinding.inputKey.setInputNumberOnly()
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            if (dataBinding.inputName.getText().isEmpty()) {
                showToast("请填写电影名称")
            } else if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写字数")
            } else {
                Router.launchBaiduAITextResultPage(this,
                    "请创作一篇影评，电影是" + dataBinding.inputName.getText() + ", 字数不少于" + dataBinding.inputKey.getText(),
                    "你是一个职业影评人")
            }
        }
    }
}
