/*
 * Gathers a target post, education, work history and highlights. Once every field is filled, it
 * joins them into one résumé prompt and sends it to the Router's text result page with a role line
 * casting the model as a résumé expert.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle

import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityJobResumeBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class JobResumeActivity : BaseActivity<ActivityJobResumeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_job_resume
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputPost.setTitle("岗位")
        dataBinding.inputPost.setHint("输入岗位")
        dataBinding.inputSchool.setTitle("教育背景")
        dataBinding.inputSchool.setHint("输入学校、学历等")
        dataBinding.inputWork.setTitle("工作经历")
        dataBinding.inputWork.setHint("如：在XX公司担任IOS开发...")
        dataBinding.inputCharacteristic.setTitle("亮点")
        dataBinding.inputCharacteristic.setHint("如：兴趣爱好、技能、特产...")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // Fields are checked top to bottom, and only the first empty one gets a toast, so the
            // user is told about one missing field per tap.
            if (dataBinding.inputPost.getText().isEmpty()) {
                showToast("请填写岗位")
            } else if (dataBinding.inputSchool.getText().isEmpty()) {
                showToast("请填写教育背景")
            } else if (dataBinding.inputWork.getText().isEmpty()) {
                showToast("请填写工作经历")
            } else if (dataBinding.inputCharacteristic.getText().isEmpty()) {
                showToast("请填写亮点")
            } else {
                // Each label runs straight into the user's text with no space between them, so a
                // post of 后端开发 yields 申请的岗位后端开发. The sections are separated by a comma and a
                // space.
                Router.launchBaiduAITextResultPage(this,
                    "请写一份工作简历，要求包含申请的岗位"
                            + dataBinding.inputPost.getText()
                            + ", 教育背景"
                            + dataBinding.inputSchool.getText()
                            + ", 工作经历"
                            + dataBinding.inputWork.getText()
                            + ", 个人亮点"
                            + dataBinding.inputCharacteristic.getText(),
                    "你是一个简历制作大师")
            }
        }
    }
}
