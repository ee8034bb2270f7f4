/*
 * Shows a screen with a tab pager of help-request lists and a scan shortcut. onCreate sets the
 * layout, reads the block id from the launching intent, styles the toolbar, builds two tabs of
 * HelpListFragment filtered by status, and finally wires the scan icon. Tapping that icon logs a
 * tracker click, checks the camera permission and, once it is available, routes to the
 * "property_scan" page. The block id read from the intent is shared by both list fragments and the
 * scan page extras.
 */
package com.tuya.property.help.view.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.help.biz.ButlerHelpColors
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.property.help.view.fragment.HelpListFragment
import com.tuya.property.visitors.view.adapter.TabFragmentPagerAdapter
import com.tuya.smart.typermission.ui.callback.PermissionUIListener
import com.tuya.smart.typermission.ui.PermissionRequest.PermissionRequestBuilder
import com.tuya.smart.uispecs.component.ScrollViewPager
import com.tuya.smart.uispecs.component.tab.PagerTab
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.utils.StatusBarUtil
import com.tuya.tyutils.typermission.PermissionBuilder
import com.syteno.stencil.base.activity.BaseStencilActivity
import unnamed.PanelIcon
import unnamed.Router

class ButterHelpHomeActivity : BaseStencilActivity() {
    /**
     * Empty string rather than null when the intent carries no "block_id" extra, so fragments and
     * the scan bundle always receive a non-null value.
     */
    private var blockId = ""
    private var status = ""

    private fun initData() {
        blockId = intent.getStringExtra("block_id") ?: ""
        status = intent.getStringExtra("status") ?: ""
    }

    private fun initView() {
        // The tracker records the click before the permission check, so it is logged even if the
        // camera is then refused.
        ViewUtils.setOnClickListener(findViewById<View>(ButlerHelpIds.help_scan_iv), View.OnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            checkCameraPermission()
        })
    }

    private fun checkCameraPermission() {
        // When the permission is already held, no dialog is shown and the scan page opens at once.
        if (PermissionBuilder.hasPermissions(this, Manifest.permission.CAMERA)) {
            openScanPage()
            return
        }
        // Otherwise a camera request is shown; the raw result and denial callbacks do nothing, so
        // a refusal leaves the user on this screen.
        PermissionRequestBuilder(this)
            .addPermission(Manifest.permission.CAMERA)
            .setListener(object : PermissionUIListener {
                override fun onPermissionOriginResult(permissions: Array<String>, grantResults: IntArray) = Unit
                override fun onGranted(permissions: List<String>, believeLack: Boolean) {
                    if (believeLack) openScanPage()
                }
                override fun onDenied(permissions: List<String>) = Unit
            })
            .build()
            .request()
    }

    private fun openScanPage() {
        val bundle = Bundle()
        bundle.putString("extra_source_from", "butter_help_task")
        bundle.putString("block_id", blockId)
        bundle.putBoolean("is_from_property", true)
        // Title and tip are resolved from string resources here, so the scan page receives already
        // localized text.
        bundle.putString("scan_title", getString(HelpDetailStringIds.ty_property_butler_help_title))
        bundle.putString("scan_tip", getString(HelpDetailStringIds.ty_property_butler_help_scan_tips))
        bundle.putBoolean("is_finish_scan", true)
        Router.navigate(Router.build(this, "property_scan").addExtras(bundle))
    }

    override fun initToolbar() {
        super.initToolbar()
        // Local copy reused for the three colour lookups below.
        val resources = resources
        StatusBarUtil.setStatusBarColor(this, resources.getColor(ButlerHelpColors.white), true, true)
        setTitle(HelpDetailStringIds.ty_property_butler_help_title)
        setToolBarColor(resources.getColor(ButlerHelpColors.black))
        setDisplayHomeAsUpEnabled(PanelIcon.BACK.resId, null)
        toolBar.setBackgroundColor(resources.getColor(ButlerHelpColors.white))
        hideTitleBarLine()
    }

    fun initViewPager() {
        val fragmentManager = supportFragmentManager
        val adapter = TabFragmentPagerAdapter(fragmentManager)

        // Titles and fragments are index-aligned: index 0 is the pending tab, index 1 the done
        // tab.
        val titles = arrayOf(resources.getString(HelpDetailStringIds.ty_property_butler_help_pending), resources.getString(HelpDetailStringIds.ty_property_butler_help_done))
        val fragments = arrayOfNulls<Fragment>(2)
        fragments[0] = HelpListFragment.newInstance("Processing" ,blockId)
        // The done tab passes two statuses joined by a comma, "Completed,Closed", in one string.
        fragments[1] = HelpListFragment.newInstance("Completed,Closed", blockId)
        adapter.setData(titles, fragments)

        // These casts throw ClassCastException if the layout ids refer to other view types.
        val viewPager = findViewById<View>(ButlerHelpIds.viewpager_scroll) as ScrollViewPager
        val pagerTab = findViewById<View>(ButlerHelpIds.pagertab_scroll) as PagerTab
        viewPager.adapter = adapter
        pagerTab.setViewPager(viewPager)
        // A tab tap reaches only the shared listener, which does nothing.
        pagerTab.setOnItemTabClickListener(EmptyTabClickListener.instance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViewPager and initView call findViewById, and initData
        // must precede initViewPager because the fragments take blockId when created.
        setContentView(ButlerHelpLayouts.activity_butter_help_home)
        initData()
        initToolbar()
        initViewPager()
        initView()
    }

    override fun getPageName(): String = "ButterHelpHomeActivity"

    companion object
}
