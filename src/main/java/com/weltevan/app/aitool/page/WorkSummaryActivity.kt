/*
 * Takes four inputs (job, keywords, work content and key points), requires all of them, and joins
 * them into a work-summary prompt. That prompt and a fixed role line go to Router to open the text
 * result page. The titles and hints set in initView are only labels. The click handler in
 * initEvent is the single place where the values are read, checked and combined.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityWorkSummaryBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class WorkSummaryActivity : BaseActivity<ActivityWorkSummaryBinding>() {

    override fun getLayoutId() = R.layout.activity_work_summary

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputJob.setTitle("岗位")
        dataBinding.inputJob.setHint("输入岗位")

        dataBinding.inputKey.setTitle("关键词")
        dataBinding.inputKey.setHint("如：年终总结、KPI...")

        dataBinding.inputContent.setTitle("工作内容")
        dataBinding.inputContent.setHint("输入工作内容")
        
        dataBinding.inputKeypoint.setTitle("要点")
        dataBinding.inputKeypoint.setHint("输入工作要点")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // The four checks run in display order and the handler returns at the first empty
            // field. A tap with several blanks therefore reports only the first one.
            if (dataBinding.inputJob.getText().isEmpty()) {
                showToast("请填写岗位")
                return@setOnClickListener
            }

            if (dataBinding.inputKey.getText().isEmpty()) {
                showToast("请填写关键词")
                return@setOnClickListener
            }

            if (dataBinding.inputContent.getText().isEmpty()) {
                showToast("请填写工作内容")
                return@setOnClickListener
            }

            if (dataBinding.inputKeypoint.getText().isEmpty()) {
                showToast("请填写要点")
                return@setOnClickListener
            }

            // The values are joined with ", " separators in job, keywords, content and key-point
            // order. For example, job "iOS开发" and keywords "KPI" start the prompt
            // "请写一份工作总结，工作的岗位是iOS开发, 关键词包含KPI, 工作内容是".
            Router.launchBaiduAITextResultPage(
                this,
                "请写一份工作总结，工作的岗位是" + dataBinding.inputJob.getText() + ", " +
                        "关键词包含" + dataBinding.inputKey.getText() + ", " +
                        "工作内容是" + dataBinding.inputContent.getText() + ", " +
                        "比较重要的点包含" + dataBinding.inputKeypoint.getText(),
                "你是一个工作总结大师"
            )
        }
    }
}
