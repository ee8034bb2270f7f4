/*
 * Shows one take-care device's details and lets the user pick its guard object or open its fence,
 * location and track pages. initialize runs a fixed chain: read the intent, set up the views and
 * the parameter list, bind clicks, start collecting, then load. The view model exposes three
 * flows. Device detail fills the screen. The guard list opens a selection dialog, but only after a
 * tap. A true save result reloads the detail. roomUserId is copied from each detail and passed on
 * to the guard dialog.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceDetail
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.view.HouseHolderViewIds
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.adapter.FragmentVisibility
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseDeviceViewModel
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.widget.common.dialog.TYCommonDialog
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.syteno.stencil.utils.ActivityNavigator
import kotlinx.coroutines.launch
import unnamed.DateFormatter
import unnamed.GuardInfoBinding
import unnamed.GuardListDialog
import unnamed.Router
import unnamed.TakeCareDeviceInfoBinding

class SmartTakeCareDeviceInfoActivity : TakeCareBaseActivity<TakeCareDeviceInfoBinding, SmartTakeCareHouseDeviceViewModel>() {

    /**
     * Scoped to this activity's store and default factory, so every createViewModel call returns
     * the same instance.
     */
    private val viewModelLazy = ViewModelLazy(
        SmartTakeCareHouseDeviceViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private var deviceParamsAdapter: FragmentVisibility? = null;
    private var headerBinding: GuardInfoBinding? = null
    private var guardObjectDialog: TYCommonDialog? = null
    /**
     * Set by a tap on the guard-name row; while it is false, showGuardDialog ignores guard-list
     * emissions.
     */
    private var guardDialogRequested = false;
    /**
     * Refreshed from each bound detail, and falls back to an empty value when the detail has no
     * roomUserId.
     */
    private var roomUserId: String = ""

    override fun createViewModel(): SmartTakeCareHouseDeviceViewModel {
        return viewModelLazy.value
    }

    /**
     * The getter inflates a new binding on each read instead of caching one.
     */
    override val viewBinding: TakeCareDeviceInfoBinding get() {
        return TakeCareDeviceInfoBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String = this.javaClass.simpleName

    /**
     * parseIntent comes first so the view model holds the intent data before any load or link. The
     * collectors are registered before initData starts the first load.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        parseIntent()
        initView()
        setupRecycler()
        bindClicks()
        observeViewModel()
        initData()
    }

    private fun parseIntent() {
        viewModel.initFromIntent(intent)
    }

    private fun initView() {
        val toolbar: TYCommonToolbar = findViewById(HouseHolderViewIds.ty_toolbar_take_care_device_info)
        toolbar.setTitle(resources.getString(TakeCareStrings.typy_takecare_device_detail))
            .hideTitleDownLine()
            .addBackButton { finish() }
        toolbar.hideTitleDownLine()
        headerBinding = GuardInfoBinding.inflate(layoutInflater)
    }

    private fun setupRecycler() {
        deviceParamsAdapter = FragmentVisibility(this)
        binding.rvDeviceParams.layoutManager = LinearLayoutManager(this)
        binding.rvDeviceParams.adapter = deviceParamsAdapter
    }

    private fun bindClicks() {
        // The tap marks the dialog as requested and then loads guard objects. The dialog itself
        // appears only when guardObjects emits.
        ViewUtils.setClickListener(binding.llBinding.clGuardName) {
            guardDialogRequested = true;
            fetchGuardObjects(this);
        }
        ViewUtils.setClickListener(binding.llBinding.clGeofencingNum) {
            // 打开围栏列表
            openSubPage(1)
        }
        ViewUtils.setClickListener(binding.llBinding.clRealtimeLocation) {
            // 打开实时位置
            openSubPage(2)
        }
        ViewUtils.setClickListener(binding.llBinding.clHistoryTrack) {
            // 打开历史轨迹
            openSubPage(3)
        }
    }

    /**
     * Maps 1, 2 and 3 to the fence list, realtime position and history track paths. Any other
     * value does nothing.
     */
    private fun openSubPage(type: Int){
        when (type) {
            1 -> openH5Page(fenceList)
            2 -> openH5Page(position)
            3 -> openH5Page(trajectory)
        }
    }

    private fun fetchGuardObjects(context: Context) {
        // The load runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loadGuardObjects(context)
        }
    }

    private fun observeViewModel() {
        // launchWhenStarted suspends these collectors whenever the activity drops below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.deviceDetailState.collect { detail ->
                bindDeviceDetail(detail)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.guardObjects.collect { guardList ->
                showGuardDialog(guardList)
            }
        }
        lifecycleScope.launchWhenStarted {
            // Only a true result reloads the detail; false leaves the screen as it is.
            viewModel.saveResult.collect { success ->
                if(success) {
                    initData()
                }
            }
        }
    }

    private fun bindDeviceDetail(detail: TakeCareHouseDeviceDetail?) {
        // A null detail leaves every view unchanged.
        detail?.let { value ->
            if (!TextUtils.isEmpty(value.deviceImageUrl)) {
                val uri: Uri = Uri.parse(value.deviceImageUrl)
                val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .build()
                binding.ivDeviceIcon.controller = controller
            } else {
                val url = ""
                binding.ivDeviceIcon.setImageURI(Uri.parse(url))
            }


            // Null or empty text fields are shown as "-". The same rule applies to the address,
            // install address and device type.
            binding.tvDeviceName.text = if (TextUtils.isEmpty(value.deviceName)) "-" else value.deviceName
            binding.tvDeviceDetailAddress.text = if (TextUtils.isEmpty(value.detailAddress)) "-" else value.detailAddress
            binding.tvDeviceInstallAddress.text = if (TextUtils.isEmpty(value.roomAddress)) "-" else value.roomAddress

            binding.tvDeviceInstallTime.text = if (value.gmtCreate == null) "-" else {
                // gmtCreate is formatted with the pattern yyyy.MM.dd. A null value shows "-"
                // instead.
                DateFormatter.formatDate("yyyy.MM.dd", value.gmtCreate!!)
            }
            binding.tvDeviceType.text = if (TextUtils.isEmpty(value.deviceTypeName)) "-" else value.deviceTypeName

            // A null or empty parameter list hides the recycler. Otherwise the rows are handed to
            // the adapter.
            if (value.labelValueList.isNullOrEmpty()) {
                binding.rvDeviceParams.visibility = View.GONE
            } else {
                binding.rvDeviceParams.visibility = View.VISIBLE
                deviceParamsAdapter?.setParams(value.labelValueList!!)

            }

            roomUserId = value.roomUserId ?: ""
            // Only an explicit true shows the jump block; null or false hide the guard, fence,
            // location and track rows.
            binding.llBinding.root.visibility = if(value.showAllJumpLabel == true) View.VISIBLE else View.GONE
            binding.llBinding.tvGuardObjectName.text = value.guardObjectName
            // fenceNum is substituted into the localized count format string.
            binding.llBinding.tvGeofencingNum.text = String.format(resources.getString(TakeCareStrings.typy_map_cycle_count), value.fenceNum)
        }
    }

    /**
     * Returns without a dialog unless the user has tapped the guard row.
     */
    private fun showGuardDialog(guardList: ArrayList<TakeCareHouseGuardObject>?) {
        if(!guardDialogRequested) {
            return;
        }
        val mListDialog = GuardListDialog(this)
        // The list is seeded with the project, room and current room user, so the dialog can tell
        // which guard is currently bound.
        mListDialog.updateGuards(viewModel.projectId, viewModel.roomId, roomUserId, guardList)
        // If the list dialog has no content view, no dialog is built and guardObjectDialog keeps
        // its previous value.
        mListDialog.contentView?.let { content ->
            guardObjectDialog = TYCommonDialog.Builder(this@SmartTakeCareDeviceInfoActivity)
                .setTitle(resources.getString(TakeCareStrings.typy_take_care_select_guard_object))
                .setConfirmButton(resources.getString(TakeCareStrings.ty_confirm), object : ITYCommonDialog.OnClickListener {
                    override fun onClick(dialog: ITYCommonDialog, which: Int) {
                        // Confirm sends the list's selected user id, which may be null, to
                        // saveGuard. A successful save then reloads through saveResult.
                        selectGuardObject(mListDialog.selectedUserId)
                    }
                }).setContentView(content)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .show()
        }
    }

    private fun selectGuardObject(userId: String?){
        lifecycleScope.launch {
            viewModel.saveGuard(this@SmartTakeCareDeviceInfoActivity, userId)
        }
    }

    private fun openH5Page(url: String) {
        // Joins the scheme, the mini-app base and the page path, then String.format fills the
        // path's %s with homeDeviceId. For type 1, the fence list path ends with id= followed by
        // that device id.
        Router.navigate(this, String.format("syteNo://$miniAppBaseUrl$url", viewModel.homeDeviceId));
    }

    private fun initData() {
        lifecycleScope.launch { viewModel.loadDeviceDetail(this@SmartTakeCareDeviceInfoActivity) }
    }


    companion object {
        /**
         * The extras go under "room_id" and "home_device_id". The context is cast to Activity, so
         * a non-Activity context throws ClassCastException.
         */
        fun start(context: Context, roomId: String?, uuid: String?) {
            val intent = Intent(context, SmartTakeCareDeviceInfoActivity::class.java)
            intent.putExtra("room_id", roomId)
            intent.putExtra("home_device_id", uuid)
            ActivityNavigator.startActivity(context as Activity, intent, 0, false)
        }

        private const val miniAppBaseUrl = "miniApp?url=godzilla://YOUR_MINI_APP_ID/"
        private const val fenceList = "views/caretaker/fencesList/index?id=%s"
        private const val position = "views/caretaker/position/index?id=%s"
        private const val trajectory = "views/caretaker/trajectory/index?id=%s"
    }

    override fun onStop() {
        super.onStop()
        // Closes any open guard dialog when the screen stops; the field still holds the reference
        // afterwards.
        guardObjectDialog?.dismiss();
    }

}
