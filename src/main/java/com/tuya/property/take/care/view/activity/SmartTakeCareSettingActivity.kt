/*
 * Displays how many emergency contacts and guard objects one room has, and opens the screens that
 * edit them. The launcher stores block and room ids in the intent. initialize passes that intent
 * to the view model, sets up the toolbar and item clicks, then starts collecting the view model's
 * house-config flow. A new config request is sent on every onResume, and each emitted config is
 * rendered by showConfig through ConfigCollector.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseConfig
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseInfoViewModel
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.SettingBinding

/**
 * Settings hub for take-care configuration.
 *
 * Shows the number of emergency contacts and guard objects and links to
 * the screens where they are edited.
 */
class SmartTakeCareSettingActivity :
    BaseSmartTakeCareSettingActivity<SettingBinding, SmartTakeCareHouseInfoViewModel>() {

    private var toolbar: TYCommonToolbar? = null

    private val houseInfoViewModel: SmartTakeCareHouseInfoViewModel by viewModels()

    companion object Launcher {
        // The context is cast to Activity, so callers must pass an Activity; either id may be null
        // and is stored as is under "room_id" and "block_id".
        fun start(ctx: Context, blockId: String?, roomId: String?) {
            val intent = Intent(ctx, SmartTakeCareSettingActivity::class.java).apply {
                putExtra("room_id", roomId)
                putExtra("block_id", blockId)
            }
            com.syteno.stencil.utils.ActivityNavigator.startActivity(ctx as Activity, intent, 0, false)
        }
    }

    /**
     * Uses the block and room ids held by the view model, so the guard list opens for the same
     * room this screen shows.
     */
    private fun onGuardClick(activity: SmartTakeCareSettingActivity, view: View?) {
        SmartTakeCareGuardListActivity.start(
            activity,
            activity.viewModel.getBlockId(),
            activity.viewModel.getRoomId()
        )
    }

    private fun onContactsClick(activity: SmartTakeCareSettingActivity, view: View?) {
        SmartTakeCareContactsActivity.launch(activity, activity.viewModel.getRoomId())
    }

    /**
     * A count is shown as a number only when the config is present and the count is above zero; a
     * null config, zero or a negative value shows the no-setting text instead. For example,
     * contactNum 3 shows "3" and contactNum 0 shows the no-setting string.
     */
    private fun showConfig(config: TakeCareHouseConfig?) {
        binding.tvTakeCareContactNum.text =
            if (config != null && config.contactNum > 0L) {
                config.contactNum.toString()
            } else {
                resources.getString(R.string.typy_take_care_no_setting)
            }
        binding.tvTakeCareGuardObjectNum.text =
            if (config != null && config.guardObjectNum > 0L) {
                config.guardObjectNum.toString()
            } else {
                resources.getString(R.string.typy_take_care_no_setting)
            }
    }

    private fun onBackClick(activity: SmartTakeCareSettingActivity, view: View?) {
        activity.finish()
    }

    override fun getPageName(): String = this.javaClass.simpleName

    /**
     * Every read inflates a fresh SettingBinding from layoutInflater; nothing is cached here.
     */
    override val viewBinding: SettingBinding get() {
        return inflateBinding()
    }

    protected fun inflateBinding(): SettingBinding {
        return SettingBinding.inflate(layoutInflater)
    }

    /**
     * The intent is parsed first so the ids exist before any click reads them, and the toolbar and
     * listeners are set up before config updates start arriving.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        bindIntent()
        initView()
        bindClickListeners()
        observeViewModel()
    }

    private fun bindIntent() {
        viewModel.parseIntent(intent)
    }

    private fun bindClickListeners() = with(binding) {
        ViewUtils.setClickListener(takeCareEmergencyContactItem) { v -> onContactsClick(this@SmartTakeCareSettingActivity, v) }
        ViewUtils.setClickListener(takeCareLifeGuardItem) { v -> onGuardClick(this@SmartTakeCareSettingActivity, v) }
    }

    private fun initView() {
        // findViewById may return null; in that case the title, back button and divider hiding are
        // all skipped.
        toolbar = findViewById<TYCommonToolbar?>(R.id.ty_toolbar_take_care_emergency_contact).apply {
            this?.run {
                setTitle(this@SmartTakeCareSettingActivity.resources.getString(R.string.ty_property_setting))
                    .hideTitleDownLine()
                    .addBackButton { v -> onBackClick(this@SmartTakeCareSettingActivity, v) }
            }
            this?.hideTitleDownLine()
        }
    }

    /**
     * Returns the instance from viewModels(), which is scoped to this activity and kept across
     * configuration changes.
     */
    override fun createViewModel(): SmartTakeCareHouseInfoViewModel {
        return houseInfoViewModel
    }

    /**
     * Requesting again on each resume reloads the counts after an edit screen closes.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        lifecycleScope.launch {
            viewModel.requestHouseConfig()
        }
    }

    private fun observeViewModel() {
        // launchWhenStarted pauses collection while the activity is stopped, so showConfig only
        // updates views when the activity is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.houseConfigFlow().collect(ConfigCollector(this@SmartTakeCareSettingActivity))
        }
    }

    /**
     * Forwards every emitted value, including null, to showConfig.
     */
    private class ConfigCollector(
        private val activity: SmartTakeCareSettingActivity
    ) : FlowCollector<TakeCareHouseConfig?> {
        override suspend fun emit(value: TakeCareHouseConfig?) {
            activity.showConfig(value)
        }
    }
}
