/*
 * Collects a product name and its selling points and checks that both are filled. It then builds a
 * promotional-copy prompt and hands it, with a fixed role line, to Router's text result page.
 * initView sets the titles and hints, and the click handler in initEvent reads the two widgets
 * when the create button is tapped.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityWechatCopyBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class WechatCopyActivity : BaseActivity<ActivityWechatCopyBinding>() {

    override fun getLayoutId() = R.layout.activity_wechat_copy

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.inputProductName.setTitle("商品名称")
        dataBinding.inputProductName.setHint("输入商品名称")

        dataBinding.inputProductChar.setTitle("商品亮点")
        dataBinding.inputProductChar.setHint("如：纯手工制作、好物推荐...")

    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // Validation stops at the first empty field, so each tap shows at most one toast and
            // sends nothing.
            if (dataBinding.inputProductName.getText().isEmpty()) {
                showToast("请填写商品名称")
                return@setOnClickListener
            }
            if (dataBinding.inputProductChar.getText().isEmpty()) {
                showToast("请填写商品亮点")
                return@setOnClickListener
            }

            // The name goes in first, then the highlights. For example, "手工皂" with "纯手工制作" gives
            // "请创作一段微商推广文案，推广商品手工皂, 该商品以纯手工制作这些亮点著称".
            Router.launchBaiduAITextResultPage(
                this,
                "请创作一段微商推广文案，推广商品" + dataBinding.inputProductName.getText() + ", " +
                        "该商品以" + dataBinding.inputProductChar.getText() + "这些亮点著称",
                "你是一个微商"
            )
        }
    }
}
