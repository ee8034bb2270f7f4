/*
 * Shows one house's care screen. It reads the house address from the launch intent and builds a
 * two-tab pager with an all-devices list and an alarm-task list. It also adds a settings icon to
 * the toolbar. initialize runs its steps in a fixed order: the view model is filled from the
 * intent first, because the pager's fragments are created from its projectId and roomId. An
 * app-bar listener then turns refresh on in both fragments only while the header is fully
 * expanded.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.tuya.property.take.care.domain.bean.alarmtask.TakeCareAlarmTaskHandleStatus
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.fragment.TakeCareAllDeviceFragment
import com.tuya.property.take.care.view.fragment.TakeCareTaskFragment
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseDeviceViewModel
import com.tuya.smart.base.utils.DisplayUtils
import com.tuya.smart.widget.adapter.TabFragmentPagerAdapter
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean
import com.syteno.stencil.utils.ActivityNavigator
import unnamed.OffsetChangedListener
import unnamed.TakeCareHouseInfoBinding

class SmartTakeCareHouseInfoActivity : CommunityBaseActivity<TakeCareHouseInfoBinding, SmartTakeCareHouseDeviceViewModel>() {

    companion object {
        /**
         * The context is cast to Activity, so a non-Activity context throws ClassCastException.
         * The "HOUSE_ADDRESS" extra is read back in initData, and null ids or addresses are stored
         * as given.
         */
        fun start(context: Context, houseId: String?, houseAddress: String?) {
            val intent = Intent(context, SmartTakeCareHouseInfoActivity::class.java)
            intent.putExtra("room_id", houseId)
            intent.putExtra("HOUSE_ADDRESS", houseAddress)
            ActivityNavigator.startActivity(context as Activity, intent, 0, false)
        }
    }

    private var pagerAdapter: TabFragmentPagerAdapter? = null
    private var houseAddress: String? = null

    /**
     * The click lambda calls openSettings only when tapped, so it reads the view model's ids at
     * click time rather than at construction.
     */
    private var toolbarBean = ToolbarBean(ToolbarActionType.Icon, R.drawable.ic_take_care_setting, { v: View? -> openSettings() })

    override fun initialize(savedInstanceState: Bundle?) {
        initData()
        initView()
        setupViewPager()
        registerAppBarListener()
    }

    override val viewBinding: TakeCareHouseInfoBinding get() = TakeCareHouseInfoBinding.inflate(layoutInflater)

    override fun getPageName(): String = SmartTakeCareHouseInfoActivity::class.java.simpleName

    private fun initView() {
        initToolbar()
        val toolbar: TYCommonToolbar = findViewById(R.id.ty_toolbar_take_care_device_info)
        toolbar.setTitle(resources.getString(R.string.ty_property_smart_takecare))
            .hideTitleDownLine()
            .addBackButton {
                finish()
            }

        toolbar.addRightAction(toolbarBean)
        toolbar.hideTitleDownLine()

        // houseAddress is set by initData, which initialize calls before initView; a null address
        // leaves the label empty.
        binding.tvHouseAddress.text = houseAddress
    }

    /**
     * viewModels() creates this lazily, and createViewModel returns it, so viewModel and
     * houseDeviceViewModel refer to the same instance.
     */
    private val houseDeviceViewModel: SmartTakeCareHouseDeviceViewModel by viewModels()

    private fun initData() {
        viewModel.initFromIntent(intent)
        houseAddress = intent.getStringExtra("HOUSE_ADDRESS")
    }

    private fun registerAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(object : OffsetChangedListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, state: OffsetChangedListener.OffsetState?) {
                when (state) {
                    OffsetChangedListener.OffsetState.EXPANDED -> {
                        setFragmentsEnabled(true)
                    }
                    else -> {
                        setFragmentsEnabled(false)
                    }
                }
            }
        })
    }

    private fun setupViewPager() {

        val titleArray = arrayOf(this.getString(R.string.typy_takecare_all_device),
            this.getString(R.string.typy_takecare_alarm_message))

        // The order must match titleArray by index, and setFragmentsEnabled casts position 0 and
        // position 1 to these exact types. Reordering the array would make those casts throw.
        val fragmentArray = arrayOf<Fragment>(
            TakeCareAllDeviceFragment.newInstance(viewModel.projectId, viewModel.roomId),
            TakeCareTaskFragment.newInstance(viewModel.roomId, TakeCareAlarmTaskHandleStatus.All)
        )

        pagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, titleArray, fragmentArray, null, null)

        binding.vpTakeCareHouseinfo.adapter = pagerAdapter
        binding.tabs.setViewPager(binding.vpTakeCareHouseinfo)
        // The indicator size is given in dp (20 wide, 3 tall) and converted to pixels for the
        // current screen density.
        binding.tabs.tabs?.setIndicatorLineWidth(DisplayUtils.dip2px(this, 20f))
        binding.tabs.tabs?.setIndicatorLineHeight(DisplayUtils.dip2px(this, 3f))
        binding.tabs.setOnItemTabClickListener {
        }
    }

    private fun openSettings() {
        //跳转到设置主页
        SmartTakeCareSettingActivity.start(this, viewModel.projectId, viewModel.roomId)
    }

    override fun createViewModel(): SmartTakeCareHouseDeviceViewModel = houseDeviceViewModel

    private fun setFragmentsEnabled(enabled: Boolean) {
        // Returns early if the adapter has not been built yet or holds fewer than two pages, so
        // the index-based casts below only run when both fragments exist.
        if (pagerAdapter == null || pagerAdapter!!.count < 2) return
        val fragmentAllDevice = pagerAdapter?.getItem(0) as TakeCareAllDeviceFragment
        fragmentAllDevice.setRefreshEnabled(enabled)
        val fragmentTask = pagerAdapter?.getItem(1) as TakeCareTaskFragment
        fragmentTask.setRefreshEnabledState(enabled)
    }

}
