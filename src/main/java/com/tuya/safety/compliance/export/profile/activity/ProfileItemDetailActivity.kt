/*
 * Shows the full text of one collected item, taken from an intent extra, under a toolbar titled
 * with the item's name.
 */
package com.tuya.safety.compliance.export.profile.activity

import android.widget.TextView
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.base.BaseComplianceActivity
import com.tuya.safety.compliance.export.profile.ProfileParamsDes

/**
 * The whole text of a collected item whose row is too short for it.
 */
class ProfileItemDetailActivity : BaseComplianceActivity() {

    override fun getLayoutRes(): Int = R.layout.ep_activity_profile_item_detail

    override fun getPageName(): String = ProfileItemDetailActivity::class.java.simpleName

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
        // Without a title extra the toolbar keeps its default title.
        intent.getStringExtra(ProfileParamsDes.ITEM_TITLE)?.let { setTitle(it) }
    }

    override fun initView() {
        initToolbar()
        // A missing detail extra leaves the text view empty.
        findViewById<TextView>(R.id.tvDetail).text = intent.getStringExtra(ProfileParamsDes.ITEM_DETAIL)
    }
}
