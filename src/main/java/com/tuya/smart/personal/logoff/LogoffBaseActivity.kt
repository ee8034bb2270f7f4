package com.tuya.smart.personal.logoff

import android.os.Bundle
import android.view.View
import com.syteno.stencil.base.activity.BaseStencilActivity

/**
 * Base of the delete-account screens: the content view, then the screen's data, then its views;
 * a loading dialog while a request runs.
 */
abstract class LogoffBaseActivity : BaseStencilActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        initData()
        initView()
    }

    abstract fun createContentView(): View

    abstract fun initData()

    abstract fun initView()

    fun showLoadingDialog() {
        showLoading()
    }

    fun hideLoadingDialog() {
        hideLoading()
    }
}
