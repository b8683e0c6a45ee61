/*
 * Collects a destination and a trip length as free text. Tapping create rejects either field if it
 * is empty, showing a toast. Otherwise it builds a travel-plan prompt from both values and passes
 * it with a fixed role line to Router.launchBaiduAITextResultPage.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityTourismPlanningBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class TourismPlanningActivity : BaseActivity<ActivityTourismPlanningBinding>() {
    override fun getLayoutId() = R.layout.activity_tourism_planning

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputLocation.setTitle("地点")
        dataBinding.inputLocation.setHint("如：新疆")

        dataBinding.inputDate.setTitle("时间")
        // The date field has only a hint and no number restriction, so any non-empty wording is
        // placed into the prompt unchanged.
        dataBinding.inputDate.setHint("10天")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            if (dataBinding.inputLocation.getText().isEmpty()) {
                showToast("请填写地点")
                return@setOnClickListener
            }
            if (dataBinding.inputDate.getText().isEmpty()) {
                showToast("请选择时间")
                return@setOnClickListener
            }
            val message = "请写一篇旅游规划，旅游地点是${dataBinding.inputLocation.getText()}, 预计旅游时间${dataBinding.inputDate.getText()}"
            Router.launchBaiduAITextResultPage(this, message, "你是一个旅游达人")
        }
    }

}
