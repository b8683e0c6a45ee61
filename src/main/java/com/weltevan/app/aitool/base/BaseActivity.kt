/*
 * Base for screens built on a data-binding layout: a subclass gives the layout id and its setup
 * hooks, then reaches its views through dataBinding.
 */
package com.weltevan.app.aitool.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Binds getLayoutId() as the content view, then calls initView and initEvent in that order.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before initView runs, so reading it any earlier throws.
     */
    lateinit var dataBinding: T

    val context: Context
        get() = this

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initEvent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        initView(savedInstanceState)
        initEvent()
    }
}
