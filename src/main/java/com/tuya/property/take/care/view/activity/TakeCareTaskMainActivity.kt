/*
 * Builds a screen of alarm tasks split into two tabs, pending and completed, each showing a
 * TakeCareTaskFragment filtered by one handle status. initialize sets up the toolbar, then puts
 * the two fragments into a pager adapter and binds the tab strip to that pager. The view model
 * comes from the activity-scoped viewModels delegate and is handed to the base class through
 * createViewModel.
 */
package com.tuya.property.take.care.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.view.TakeCareColorRes
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.fragment.TakeCareTaskFragment
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskMainViewModel
import com.tuya.smart.base.utils.DisplayUtils
import com.tuya.smart.widget.adapter.TabFragmentPagerAdapter
import unnamed.PropertyTakeCareTaskBinding

class TakeCareTaskMainActivity : TakeCareBaseActivity<PropertyTakeCareTaskBinding,TakeCareTaskMainViewModel>(){

    companion object

    private val taskMainViewModel by viewModels<TakeCareTaskMainViewModel>()

    /**
     * Computed getter: every read inflates a new binding from layoutInflater, so the property
     * holds no instance of its own.
     */
    override val viewBinding: PropertyTakeCareTaskBinding get() {
        return PropertyTakeCareTaskBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initToolbar()
        setTitle(TakeCareStrings.typy_takecare_alert_task_title)
        hideTitleBarLine()
        setDisplayHomeAsUpEnabled()

        //toolbar的背景颜色
        getToolBar().setBackgroundResource(TakeCareColorRes.ty_theme_color_b2)
        val tabTitles = arrayOf(
            getString(TakeCareStrings.typy_takecare_alert_task_pending),
            getString(TakeCareStrings.typy_takecare_alert_task_completed))

        // Slot order must match tabTitles: index 0 is the pending tab and index 1 the completed
        // tab.
        val fragments = arrayOfNulls<Fragment>(2)
        fragments[0] = TakeCareTaskFragment.newInstance(null, TakeCareAlarmTaskHandleStatus.PENDING)
        fragments[1] = TakeCareTaskFragment.newInstance(null, TakeCareAlarmTaskHandleStatus.COMPLETED)
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, tabTitles, fragments, null, null)
        binding.svpTask.adapter = adapter
        binding.tabTakeCareTask.tabs?.setIndicatorLineWidth(DisplayUtils.dp2px(this, 20f))
        binding.tabTakeCareTask.tabs?.setIndicatorLineHeight(DisplayUtils.dp2px(this, 3f))
        // Called after the adapter is set on svpTask, so the strip links to the two pages built
        // above.
        binding.tabTakeCareTask.setViewPager(binding.svpTask)
        binding.tabTakeCareTask.setOnItemTabClickListener { }
    }

    override fun createViewModel(): TakeCareTaskMainViewModel {
        // Returns the delegate's instance, which is created on first access and kept for this
        // activity.
        return taskMainViewModel
    }

    override fun getPageName(): String {
        return "TakeCareTaskMainActivity"
    }
}
