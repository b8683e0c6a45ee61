/*
 * Lets the user pick a holiday from a fixed list and enter keywords, then turns both into a
 * greeting prompt for the Router's text result page. The picker reports only an index, so
 * contentList supplies both the labels shown and the holiday name put into the prompt.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle

import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityHolidayWishBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class HolidayWishActivity : BaseActivity<ActivityHolidayWishBinding>() {
    companion object {
        /**
         * The picker is filled from this list and its selected index is read back against it.
         * Reordering entries changes which holiday each position names. The list lives in the
         * companion, so every instance shares it.
         */
        val contentList = mutableListOf(
            "春节",
            "元宵节",
            "七夕节",
            "中秋节",
            "元旦",
            "情人节",
            "圣诞节",
            "母亲节",
            "父亲节",
            "儿童节",
            "教师节",
            "重阳节",
            "国庆节",
            "建军节",
            "端午节",
            "清明节",
            "除夕",
            "腊八节",
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_holiday_wish
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterContent.setTitle("节日类型")
        dataBinding.filterContent.setList(contentList)
        dataBinding.inputKey.setTitle(getString(R.string.key_word))
        dataBinding.inputKey.setHint("如：祝福我的儿子小果…")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // A negative index means no holiday is chosen, and this check comes first so the list
            // lookup below only runs with a selection.
            if (dataBinding.filterContent.getSelectIndex() < 0) {
                showToast("请选择节日类型")
            } else if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写关键词")
            } else {
                Router.launchBaiduAITextResultPage(this,
                    "请创作一段节日祝福，节日是" + contentList[dataBinding.filterContent.getSelectIndex()] + ", 关键字包含" + dataBinding.inputKey.getText(),
                    "你是一个节日祝福生成助手")
            }
        }
    }
}
