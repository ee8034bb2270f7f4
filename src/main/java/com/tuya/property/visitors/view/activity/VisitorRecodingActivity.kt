/*
 * Shows the visitor-recording screen. The companion's start packs a block id, a visitor id and a
 * serializable VisitorInfoBean into an Intent. onCreate sets up a white toolbar, reads those
 * extras back into fields and passes them to a VisitorRecodingFragment placed in the container
 * view.
 */
package com.tuya.property.visitors.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tuya.property.visitors.domain.bean.VisitorInfoBean
import com.tuya.property.visitors.view.ColorRes
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.property.visitors.view.StringRes
import com.tuya.property.visitors.view.fragment.VisitorRecodingFragment
import com.tuya.smart.utils.StatusBarUtil
import com.syteno.stencil.base.activity.BaseStencilActivity
import com.syteno.stencil.utils.ActivityNavigator
import unnamed.PanelIcon

class VisitorRecodingActivity : BaseStencilActivity() {
    companion object Companion {
        public fun start(activity: Activity?, blockId: String?, visitorId: String?, infoBean: VisitorInfoBean){
            var intent = Intent(activity, VisitorRecodingActivity::class.java)
            intent.putExtra("block_id", blockId)
            intent.putExtra("key_visitor_id", visitorId)
            // The key strings here must match those read in initData, or the fields there fall
            // back to empty strings or null.
            intent.putExtra("key_owner_info_id", infoBean)
            ActivityNavigator.startActivity(activity, intent, 0, false)
        }

    }
    private var blockId: String = ""
    private var visitorId: String = ""
    private var ownerInfo: VisitorInfoBean? = null
    override fun getPageName(): String {
        return "VisitorRecodingActivity"
    }

    private fun initData() {
        // A missing string extra becomes an empty string, so blockId and visitorId are never null.
        blockId = intent.getStringExtra("block_id") ?: ""
        visitorId = intent.getStringExtra("key_visitor_id") ?: ""
        val selectVisitor = intent.getSerializableExtra("key_owner_info_id")
        // The type check leaves ownerInfo null when the extra is absent or is not a
        // VisitorInfoBean, so the fragment must accept a null owner.
        if (selectVisitor is VisitorInfoBean) {
            ownerInfo = selectVisitor
        }
    }

    private fun initView() {
        initToolbar()
    }

    override fun initToolbar() {
        super.initToolbar()
        StatusBarUtil.setStatusBarColor(
            this,
            resources.getColor(ColorRes.white),
            true,true
        )
        setTitle(StringRes.ty_property_visitor_recording_title)
        setToolBarColor(resources.getColor(ColorRes.black))
        // The toolbar background is set to white, matching the status bar colour set above, while
        // the title colour is black.
        toolBar.setBackgroundColor(resources.getColor(ColorRes.white))
        setDisplayHomeAsUpEnabled(PanelIcon.BACK.resId, null)
        hideTitleBarLine()
    }

    override fun isAdaptTheme(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.visitor_recoding_activity)
        initView()
        // initData must run before the fragment is built, because newInstance copies the current
        // field values; building it earlier would pass empty ids and a null owner.
        initData()
        // Only add the fragment on first creation; on restore the fragment manager brings it back
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(IdRes.container, VisitorRecodingFragment.newInstance(blockId, visitorId, ownerInfo))
                .commit()
        }
    }
}
