/*
 * Runs the Bluetooth door-opening page: it hands the launch intent to the view model, builds the
 * toolbar and door list, subscribes to view-model streams, and then starts data loading. Each
 * resume refreshes the Bluetooth tip, re-runs the location and permission checks without opening,
 * and closes or refreshes the Bluetooth dialog. A tap on the round button goes through the same
 * permission path with the click flag set; this leads to startOpening, which spins an animation,
 * starts a scan and waits up to 12 seconds for the first result. The fields hasDoors and animating
 * decide whether taps are accepted, and accessDoors mirrors the latest device list.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.tuya.smart.community.bluetooth.opendoor.view.ColorResources
import com.tuya.smart.community.bluetooth.opendoor.view.R
import com.tuya.smart.community.bluetooth.opendoor.view.StringResources
import com.tuya.smart.community.bluetooth.opendoor.view.view.BlueDialogTip
import com.tuya.smart.community.bluetooth.opendoor.view.viewmodel.BlueToothOpenDoorViewModel
import com.tuya.smart.typermission.ui.callback.PermissionUIListener
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.utils.ContextUtils
import com.syteno.stencil.utils.ActivityNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AccessControlDevice
import unnamed.BluetoothOpenDoorBinding
import unnamed.BluetoothStateUtils
import unnamed.BlePermissionChecker
import unnamed.PermissionCheckUtils

/**
 * 蓝牙开门主页
 */
class BlueToothOpenDoorActivity: HiltInjectedBaseActivity<BluetoothOpenDoorBinding, BlueToothOpenDoorViewModel>() {

    override fun getPageName(): String {
        return javaClass.simpleName
    }
        
    /**
     * Handed to the base class through createViewModel.
     */
    private val openDoorViewModel: BlueToothOpenDoorViewModel by viewModels()

    /**
     * Created on the first showBluetoothDialog call and reused after that; dismissBluetoothDialog
     * acts on it only while it is showing.
     */
    private var bluetoothDialog: BlueDialogTip? = null
    /**
     * Non-null only between startRotateAnimation and stopRotateAnimation.
     */
    private var rotateAnimation: RotateAnimation? = null
    /**
     * Cleared and refilled on each deviceListFlow emission; a null emission leaves it empty.
     */
    private var accessDoors: ArrayList<AccessControlDevice> = ArrayList()
    /**
     * True while an opening attempt is spinning; the click listener ignores taps while it is set.
     */
    private var animating = false
    /**
     * Recomputed from accessDoors in updateButtonBackground; the timeout branch of startOpening
     * sets it to true directly.
     */
    private var hasDoors = false

    override fun initialize(savedInstanceState: Bundle?) {
        // 根据入参设置初始状态
        handleIntent()
        // Runs updateAccessList while accessDoors is still empty, so the page starts with the
        // empty-list tip and the dimmed button until the first device list arrives.
        initView()
        bindClickListeners()
        observeViewModel()
        // 初始化数据
        initData()
    }

    /**
     * Runs again after returning from settings or permission screens. checkPermissionsAndScan uses
     * the default click flag, so it can show the Bluetooth dialog but never starts opening.
     * dismissBluetoothDialog then closes that dialog if both checks now pass, or refreshes its
     * content if they do not.
     */
    override fun onResume() {
        super.onResume()
        refreshBluetoothTip()
        checkPermissionsAndScan()
        dismissBluetoothDialog()
    }

    protected fun inflateBinding(): BluetoothOpenDoorBinding {
        return BluetoothOpenDoorBinding.inflate(layoutInflater)
    }

    override val viewBinding: BluetoothOpenDoorBinding
        get() = inflateBinding()

    /**
     * 初始化数据
     */
    private fun initData() {
        // Launched in lifecycleScope, so loading is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.initialize()
        }
    }

    /**
     * 初始化标题和门禁列表
     */
    private fun initView() {
        // 初始化标题和工具栏
        initToolbar()
        title = resources.getString(StringResources.ty_sq_bluetooth_door)
        hideTitleBarLine()
        setDisplayHomeAsUpEnabled()

        // 更新门禁列表显示
        updateAccessList()
    }

    /**
     * 监听 ViewModel 的 LiveData，观察门禁列表和开门结果
     */
    private fun observeViewModel() {
        // 观察门禁列表变化
        lifecycleScope.launchWhenCreated {
            // Every Bluetooth state change re-evaluates the adapter and updates the tip text.
            viewModel.bluetoothStateLiveData.observe(this@BlueToothOpenDoorActivity, Observer {
                refreshBluetoothTip()
            })
            // collect suspends this coroutine until deviceListFlow completes, so the
            // openResultFlow collection below starts only after that.
            viewModel.deviceListFlow.collect { result->
                accessDoors.clear()
                result?.let { accessDoors.addAll(it) }
                updateAccessList()
            }
            viewModel.openResultFlow.collect { }
        }
    }

    override fun createViewModel(): BlueToothOpenDoorViewModel {
        return openDoorViewModel
    }

    /**
     * 检查并请求必要的权限（位置权限和蓝牙权限）
     */
    private fun checkPermissionsAndScan() {
        requestPermissionsAndScan()
    }

    /**
     * 检查权限和蓝牙开门
     */
    private fun requestPermissionsAndScan(
        isClickScan: Boolean = false,
        scene: String = "",
        limit: Boolean = false
    ) {
        // 检查定位服务是否启用
        if (!BlePermissionChecker.isLocationServiceEnabled(this)) {
            // 定位服务未启用，提示用户开启定位服务
            showLocationPermissionDialog()
            return
        }
        BlePermissionChecker.getInstance()

        // 校验权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val fineLocationGranted = PermissionCheckUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarseLocationGranted = PermissionCheckUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)

            if (fineLocationGranted && coarseLocationGranted) {
                // 权限已授予，开启蓝牙扫描
                startScanIfReady(isClickScan)
                return
            }
        } else {
            val fineLocationGranted = PermissionCheckUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

            if (fineLocationGranted) {
                // 权限已授予，开启蓝牙扫描
                startScanIfReady(isClickScan)
                return
            }
        }

        // Both branches build listeners that behave the same way. A grant continues with the same
        // click flag, and a denial calls shouldShowLocationRequest.
        val uiListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            object : PermissionUIListener {
                override fun onGranted(list: MutableList<String>?, z: Boolean) {
                    startScanIfReady(isClickScan)
                }

                override fun onDenied(list: MutableList<String>?) {
                    BlePermissionChecker.shouldShowLocationRequest(this@BlueToothOpenDoorActivity)
                }

                override fun onPermissionOriginResult(permissions: Array<String>, grantResults: IntArray) {
                }
            }
        } else {
            object : PermissionUIListener {
                override fun onGranted(list: MutableList<String>?, z: Boolean) {
                    startScanIfReady(isClickScan)
                }

                override fun onDenied(list: MutableList<String>?) {
                    BlePermissionChecker.shouldShowLocationRequest(this@BlueToothOpenDoorActivity)
                }

                override fun onPermissionOriginResult(permissions: Array<String>, grantResults: IntArray) {
                }
            }
        }

        val dismissHandler = PermissionDismissHandler()
        // 权限未授予，请求权限
        BlePermissionChecker.requestPermissions(this, scene, limit, uiListener, dismissHandler) { }
    }

    /**
     * 刷新蓝牙状态文案
     */
    private fun refreshBluetoothTip() {
        // When Bluetooth is on, null and -1 reset the tip to the default close-to-door text. The
        // -1 colour id is never read because the empty-tip branch in showTip ignores it.
        if (!BluetoothStateUtils.isBluetoothEnabled()) {
            updateButtonBackground()
            showTip(resources.getString(StringResources.ty_sq_bluetooth_door_tip_not_open), ColorResources.ty_theme_color_m1)
        } else {
            showTip(null, -1)
        }
    }

    /**
     * 开始蓝牙开门
     */
    private fun startOpening() {
        // Clears any retry or Bluetooth-off tip back to the default text before the attempt.
        showTip(null, -1)
        // 展示开门提示
        binding.openDoorResult.text = getString(StringResources.ty_sq_bluetooth_door_opening)
        // 展示旋转动画
        startRotateAnimation()

        // The scan starts before the timeout coroutine is launched, so the 12-second window is
        // counted from just after the scan request.
        viewModel.startBluetoothScan()

        // 12s 内未回调则回到重试状态
        lifecycleScope.launch {
            // The flag stays true only if withTimeoutOrNull cancels the block at 12 000 ms before
            // a result from the door clears it; only then does the page return to the retry state.
            val flag = Ref.BooleanRef()
            flag.element = true
            // 12*1000L is 12 000 ms. first() takes only the first emitted result, and
            // getOrDefault(false) treats a failed Result as not opened.
            withTimeoutOrNull(12*1000L) {
                val opened = viewModel.resultFlow.first().getOrDefault(false)
                flag.element = false
                stopRotateAnimation()
                binding.openDoorResult.text = getString(StringResources.ty_sq_bluetooth_door_click_open)
                if (opened) {
                    // Shows the success text, a newline, then the device name. A null device info
                    // adds the text "null" through String.plus.
                    showSuccessView(getString(StringResources.ty_sq_bluetooth_door_open_success) + '\n' + viewModel.getDeviceInfo()?.name)
                } else {
                    showRetryState()
                }
            }
            // This is reached only on timeout: the page returns to retry, the button stays
            // enabled, and stopConnection ends the attempt. The result branches above do not call
            // stopConnection.
            if (flag.element){
                hasDoors = true
                binding.openDoorResult.text = getString(StringResources.ty_sq_bluetooth_door_click_open)
                showRetryState()
                viewModel.stopConnection()
            }
        }

    }

    /**
     * 开启定位服务
     */
    private fun openLocationSettings() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // There is no result handler here; the return is handled by onResume, which re-runs the
        // location and permission checks.
        ActivityNavigator.startActivityForResult(this, intent, 4097, 0, false)
    }

    /**
     * 更新门禁列表显示
     */
    private fun updateAccessList() {
        // For an empty list, only tvAccessControlListTip is shown; the door tips and the door-name
        // line are hidden.
        binding.tvOpendoorTips.visibility = if (accessDoors.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvAccessControlListTip.visibility = if (accessDoors.isEmpty()) View.VISIBLE else View.GONE
        binding.tvAccessControlList.visibility = if (accessDoors.isNotEmpty()) View.VISIBLE else View.GONE

        if (accessDoors.isNotEmpty()) {
            // 拼装门禁位置
            val locationList = StringBuilder()
            // Two doors named A and B give "A、B", which is appended after the access-doors prefix
            // string.
            accessDoors.forEachIndexed { i, door ->
                if (i != 0) {
                    locationList.append("、")
                }
                locationList.append(door.name)
            }
            binding.tvAccessControlList.text = resources.getString(StringResources.ty_sq_bluetooth_access_doors) + locationList
        }

        updateButtonBackground()
    }


    /**
     * 更新打开按钮的点击效果
     */
    private fun updateButtonBackground() {
        // The full-colour oval marks the button as usable, and the _30 variant marks it as dimmed.
        // This is the only place hasDoors follows the list.
        hasDoors = accessDoors.isNotEmpty()

        // 设置按钮点击效果
        if (hasDoors) {
            binding.openDoorLayout.setBackgroundResource(R.drawable.shape_oval_m1)
        } else {
            binding.openDoorLayout.setBackgroundResource(R.drawable.shape_oval_m1_30)
        }
    }

    /**
     * 展示tip
     */
    private fun showTip(tipStr: String?, textColorId: Int) {
        // This always makes the tip visible, even after updateAccessList hid it for an empty list.
        binding.tvOpendoorTips.visibility = View.VISIBLE

        // isEmpty is true for both null and "", and either one selects the default text and
        // colour, ignoring textColorId.
        if (TextUtils.isEmpty(tipStr)) {
            binding.tvOpendoorTips.setTextColor(resources.getColor(ColorResources.ty_theme_color_b1_n1))
            binding.tvOpendoorTips.text = resources.getString(StringResources.ty_sq_bluetooth_door_close_to_door)
        } else {
            binding.tvOpendoorTips.setTextColor(resources.getColor(textColorId))
            binding.tvOpendoorTips.text = tipStr
        }
    }

    /**
     * 蓝牙提示弹窗
     */
    private fun showBluetoothDialog() {
        // refreshState runs even when the dialog is already showing, so repeated calls update its
        // content without reopening it.
        if (bluetoothDialog == null) {
            bluetoothDialog = BlueDialogTip(this)
        }

        bluetoothDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
            it.refreshState()
        }
    }

    /**
     * 回到重试状态
     */
    private fun showRetryState() {
        // Clears animating through stopRotateAnimation, so the button accepts taps again.
        stopRotateAnimation()
        // 提示点击重试
        showTip(getString(StringResources.ty_sq_bluetooth_retry), ColorResources.ty_theme_color_m2)
    }


    /**
     * 定位服务未开启提示弹窗
     */
    private fun showLocationPermissionDialog() {
        // Confirm opens the system location settings. Cancel does nothing, so no scan happens
        // until the next resume or tap.
        FamilyDialogUtils.showConfirmAndCancelDialog(
            this,
            PermissionCheckUtils.getString(StringResources.ty_simple_confirm_title, this),
            PermissionCheckUtils.getString(
                StringResources.ty_notify_location_setup,
                this
            ),
            PermissionCheckUtils.getString(StringResources.setup, this),
            PermissionCheckUtils.getString(StringResources.ty_cancel, this),
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() {
                    openLocationSettings()
                }

                override fun onCancelClick() {}
            }
        )
    }

    /**
     * 开启旋转动画
     */
    private fun startRotateAnimation() {
        animating = true
        binding.ivOpendoorAnim.visibility = View.VISIBLE
        // Pivots at the view's centre, turns once every 2000 ms, and repeats until
        // stopRotateAnimation cancels it.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
        }
        binding.ivOpendoorAnim.animation = rotateAnimation
        rotateAnimation?.start()
    }

    /**
     * 关闭旋转动画
     */
    private fun stopRotateAnimation() {
        // Resetting both the field and the view's animation lets the next start build a fresh
        // RotateAnimation.
        animating = false
        binding.ivOpendoorAnim.visibility = View.GONE
        rotateAnimation?.cancel()
        rotateAnimation = null
        binding.ivOpendoorAnim.animation = null
    }

    /**
     * 将传入的 Intent 交给 ViewModel 解析
     */
    private fun handleIntent() {
        // 处理 Intent 数据
        val intent = intent

        viewModel.parseIntent(intent)
    }

    /**
     * 点击开门按钮
     */
    private fun bindClickListeners() {
        ViewUtils.setClickListener(binding.openDoorLayout) {
            // 有门禁且未在开门中时，触发权限检查和蓝牙开门
            if (hasDoors && !animating) {
                // A true click flag lets a passing check continue into startOpening.
                requestPermissionsAndScan(true)
            }
        }
    }

    /**
     * With startScan false (the resume path), a ready state does nothing and an unready state only
     * shows the Bluetooth dialog.
     */
    private fun startScanIfReady(startScan: Boolean) {
        val permissionsGranted = BlePermissionChecker.isPermissionGranted(this)
        val bluetoothEnabled = BluetoothStateUtils.isBluetoothEnabled()
        if (permissionsGranted && bluetoothEnabled) {
            if (startScan) startOpening()
        } else {
            showBluetoothDialog()
        }
    }

    private fun dismissBluetoothDialog(){
        val shouldDismissDialog = bluetoothDialog != null && bluetoothDialog!!.isShowing
        if (shouldDismissDialog) {
            val permissionsGranted = BlePermissionChecker.isPermissionGranted(this)
            val bluetoothEnabled = ContextUtils.isBluetoothEnabled(this)
            // The dialog is dismissed only when both permission and Bluetooth pass; otherwise its
            // displayed state is refreshed.
            if (permissionsGranted && bluetoothEnabled) {
                bluetoothDialog!!.dismiss()
            } else {
                // 刷新蓝牙提示弹窗中的状态
                bluetoothDialog!!.refreshState()
            }
        }
    }

    companion object
}
