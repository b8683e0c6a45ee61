/*
 * Turns a platform choice, product name, product features and a character count into a
 * promotional-copy prompt, then opens the text result page through Router with an e-commerce role
 * line. initView fills the platform picker from contentList and prefills the count with 300. The
 * create handler validates the four inputs in screen order and stops at the first gap with a
 * toast. Otherwise it builds the prompt by indexing contentList with the picked position.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityECommerceProductsBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.utils.showToast

class ECommerceProductsActivity : BaseActivity<ActivityECommerceProductsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_e_commerce_products
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.filterPlatform.setTitle("平台")
        dataBinding.filterPlatform.setList(contentList)

        dataBinding.inputName.setTitle("商品名称")
        dataBinding.inputName.setHint("输入商品名称")
        dataBinding.inputFeature.setTitle("商品特点")
        dataBinding.inputFeature.setHint("如：低价好物，高品质原材料...")
        dataBinding.inputCharcount.setTitle(getString(R.string.char_count))
        // Prefilled, so the count only blocks generation when the user clears it.
        dataBinding.inputCharcount.setInput("300")
        dataBinding.inputCharcount.setInputNumberOnly()
    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            if (dataBinding.filterPlatform.getSelectIndex() < 0) {
                showToast("请选择平台")
                return@setOnClickListener
            }
            if (dataBinding.inputName.getText().isEmpty()) {
                showToast("请填写商品名称")
                return@setOnClickListener
            }
            if (dataBinding.inputFeature.getText().isEmpty()) {
                showToast("请填写商品特点")
                return@setOnClickListener
            }
            if (dataBinding.inputCharcount.getText().isEmpty()) {
                showToast("请填写字数")
                return@setOnClickListener
            }
            // The count text is inserted unparsed, so the default yields a clause asking for no
            // fewer than 300 characters.
            Router.launchBaiduAITextResultPage(
                this,
                "请写一篇电商推广的文案，平台是${contentList[dataBinding.filterPlatform.getSelectIndex()]}, " +
                        "商品名称是${dataBinding.inputName.getText()}, " +
                        "商品特点是${dataBinding.inputFeature.getText()}," +
                        "字数不少于${dataBinding.inputCharcount.getText()}",
                "你是一个电商工作着"
            )
        }
    }


    /**
     * Picker positions map straight onto this shared list, so reordering it changes which platform
     * a given index names.
     */
    companion object {
        val contentList = mutableListOf(
            "淘宝",
            "天猫",
            "京东",
            "拼多多",
            "抖音",
            "美团",
            "饿了么",
            "小红书",
            "得物"
        )
    }
}
