package com.tuya.safety.compliance.base

import android.os.Bundle
import com.syteno.stencil.base.activity.BaseStencilActivity

/**
 * Base of the personal-data screens: the layout, then the views, then the data; a loading dialog while a
 * request runs.
 */
abstract class BaseComplianceActivity : BaseStencilActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        initView()
        initData()
    }

    abstract fun getLayoutRes(): Int

    abstract fun initView()

    open fun initData() {
    }

    fun showLoadingDialog() {
        showLoading()
    }

    fun hideLoadingDialog() {
        hideLoading()
    }
}
