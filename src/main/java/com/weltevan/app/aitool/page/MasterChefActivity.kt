/*
 * Collects a dish name and, if it is non-empty, opens the text result page. It passes a prompt
 * asking for a recipe for that dish and a role text casting the model as a cooking master.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityMasterChefBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class MasterChefActivity : BaseActivity<ActivityMasterChefBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_master_chef
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputName.setTitle("菜名")
        dataBinding.inputName.setHint("如：麻辣小龙虾、惠灵顿牛排...")
    }


    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // An empty name shows a toast and stops the launch. Whitespace-only names still pass
            // this check.
            if (dataBinding.inputName.getText().isEmpty()) {
                showToast("请填写菜名")
                return@setOnClickListener
            }
            Router.launchBaiduAITextResultPage(
                this, "请写一篇菜肴的制作方法，菜名" + dataBinding.inputName.getText(),
                "你是一个烹饪大师"
            )
        }
    }
}
