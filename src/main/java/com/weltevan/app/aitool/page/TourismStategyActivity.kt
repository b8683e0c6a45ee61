/*
 * Collects a destination, a trip length and keywords through three titled input widgets, then
 * joins them into one prompt and hands it, along with a fixed role line, to Router to open a text
 * result page. initView labels the widgets, and the click handler set in initEvent reads the same
 * widgets back, so both methods depend on the layout binding having been inflated first.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityTourismStategyBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class TourismStategyActivity : BaseActivity<ActivityTourismStategyBinding>() {

    override fun getLayoutId() = R.layout.activity_tourism_stategy

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputLocation.setTitle("地点")
        dataBinding.inputLocation.setHint("如：新疆")

        dataBinding.inputDate.setTitle("时间")
        dataBinding.inputDate.setHint("10天")

        dataBinding.inputKey.setTitle("关键词")
        dataBinding.inputKey.setHint("如：伊犁自驾...")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // The checks run in the order the fields appear and stop at the first empty one, so
            // each tap shows at most one toast and no request is sent.
            if (dataBinding.inputLocation.getText().isEmpty()) {
                showToast("请填写地点")
                return@setOnClickListener
            }

            if (dataBinding.inputDate.getText().isEmpty()) {
                showToast("请选择时间")
                return@setOnClickListener
            }

            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请选择关键词")
                return@setOnClickListener
            }

            // The three texts are spliced in location, time and keyword order; for example "新疆"
            // and "10天" give "请写一篇旅游攻略，旅游地点是新疆, 预计旅游时间10天， 关键词包含" followed by the keywords.
            Router.launchBaiduAITextResultPage(
                this,
                "请写一篇旅游攻略，旅游地点是" + dataBinding.inputLocation.getText() + ", " +
                        "预计旅游时间" + dataBinding.inputDate.getText() + "，" +
                        " 关键词包含" + dataBinding.inputKey.getText(),
                "你是一个旅游达人"
            )
        }
    }
}
