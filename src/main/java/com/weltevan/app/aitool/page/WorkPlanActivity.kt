/*
 * Gathers a job role, a set of requirements and a time span from three titled inputs. It then asks
 * Router to open a text result page with a work-plan prompt and a fixed role line. initView only
 * labels the fields, and the create button's handler in initEvent validates and reads them in one
 * pass.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityWorkPlanBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class WorkPlanActivity : BaseActivity<ActivityWorkPlanBinding>() {

    override fun getLayoutId() = R.layout.activity_work_plan

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputPost.setTitle("岗位")
        dataBinding.inputPost.setHint("如：iOS开发...")

        dataBinding.inputRequest.setTitle("要求")
        dataBinding.inputRequest.setHint("如：完成AI机器人APP的开发...")

        dataBinding.inputTime.setTitle("时间")
        dataBinding.inputTime.setHint("如：2个月")
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // Each field is checked in order and the handler returns at the first empty one, so
            // later fields are not examined and no page opens.
            if (dataBinding.inputPost.getText().isEmpty()) {
                showToast("请填写岗位名称")
                return@setOnClickListener
            }
            if (dataBinding.inputRequest.getText().isEmpty()) {
                showToast("请选择要求")
                return@setOnClickListener
            }

            if (dataBinding.inputTime.getText().isEmpty()) {
                showToast("请填写时间")
                return@setOnClickListener
            }

            // Role, requirements and time are inserted in that order, and the prompt ends with a
            // request for a detailed schedule. For example, "iOS开发" and "2个月" become "...岗位是iOS开发,
            // 工作要求是..., 时间预计2个月,详细描述下工作的时间安排".
            Router.launchBaiduAITextResultPage(
                this,
                "请写一篇工作计划，岗位是" + dataBinding.inputPost.getText() + ", " +
                        "工作要求是" + dataBinding.inputRequest.getText() + ", " +
                        "时间预计" + dataBinding.inputTime.getText() + ",详细描述下工作的时间安排",
                "你是一个有条理的工作者"
            )
        }
    }
}
