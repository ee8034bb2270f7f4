/*
 * Keeps one process-wide manager that tracks firmware upgrade availability and the upgrade outcome
 * for one camera device. On construction it loads the device bean and registers a status listener
 * on that device's OTA logic plugin. Status 3 or 4 from that listener clears the cached upgrade
 * list and posts a success or failure event. checkFirmwareVersionUpdate asks the OTA check
 * service, caches entries whose upgradeStatus is 1, and posts an event. getInstance builds the
 * singleton only on its first call, so a later call with another devId returns the same instance
 * until onDestroy clears it.
 */
package com.tuya.smart.camera.panelimpl.base.util

import android.content.Context
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.api.service.ServiceFinder
import com.tuya.smart.camera.devicecontrol.bean.CameraUpgradeInfoBean
import com.tuya.smart.camera.utils.L
import com.tuya.smart.camera.utils.event.CameraEventSender
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel
import com.tuya.smart.commonbiz.api.family.AbsFamilyService
import com.tuya.smart.device.bean.TuyaDevUpgradeStatusBean
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.interior.api.ITuyaHomePlugin
import com.tuya.smart.panel.ota.OtaUseCaseManager
import com.tuya.smart.panel.ota.api.IOTACheckResult
import com.tuya.smart.panel.ota.listener.IOtaStatusListener
import com.tuya.smart.panel.ota.service.AbsOTACheckService
import com.tuya.smart.panel.ota.service.AbsOtaCallerService
import com.tuya.smart.sdk.bean.DeviceBean
import unnamed.CheckStatus

/**
 * firmware management tools
 */
class IPCOTAManager private constructor(devId: String?) {

    private var mDeviceBean: DeviceBean? = null

    private var mOTACheckService: AbsOTACheckService? = null

    /**
     * Filled by checkFirmwareVersionUpdate and emptied when an upgrade succeeds (status 3) or
     * fails (status 4).
     */
    private var mAllUpgradeInfoBean = ArrayList<CameraUpgradeInfoBean>()


    /**
     * Exposes the same mutable list rather than a copy, so readers see later clears and refills.
     */
    val allUpGradeInfo: List<CameraUpgradeInfoBean>
        get() = mAllUpgradeInfoBean


    /**
     * Lazy, so the service lookup runs once, on first use; onDestroy checks isInitialized so that
     * shutting down never triggers a lookup.
     */
    private val oTACheckServiceDelegate = lazy {
        ServiceFinder.getInstance().findServiceByName(AbsOTACheckService::class.java.name) as AbsOTACheckService?
    }

    private val oTACheckService
        get() = oTACheckServiceDelegate.value


    private val otaCallerService
        get() = otaCallerServiceDelegate.value

    private val otaCallerServiceDelegate = lazy {
        ServiceFinder.getInstance().findServiceByName(AbsOtaCallerService::class.java.name) as AbsOtaCallerService?
    }

    /**
     * Returns false when the current home id is 0 or the home bean can't be found. A missing
     * family service or home plugin leaves the bean null, which also gives false.
     */
    private val isAdmin: Boolean
        get() {
            val familyService: AbsFamilyService? =
                ServiceFinder.getInstance().findServiceByName(AbsFamilyService::class.java.name) as AbsFamilyService?
            if (familyService?.homeId == 0L) {
                return false
            }
            val homePlugin = PluginManager.service<ITuyaHomePlugin>(ITuyaHomePlugin::class.java)
            val bean: HomeBean? = if (homePlugin != null && familyService != null) {
                homePlugin.dataInstance.getHomeBean(familyService.homeId)
            } else {
                null
            }
            return if (bean == null) false else bean.isAdmin
        }


    /**
     * True only when a device bean was loaded, the caller service reports OTA support for its id,
     * and the user is admin; a missing caller service yields false.
     */
    val isSupportOTA: Boolean
        get() {
            return mDeviceBean?.let {
                otaCallerService?.isOtaSupported(it.devId) == true && isAdmin
            } ?: false
        }

    init {
        // With a null devId, mDeviceBean stays null, so isSupportOTA is false and
        // checkFirmwareVersionUpdate does nothing.
        if (devId != null){
            mDeviceBean = TuyaIPCSdk.getHomeProxy().dataInstance.getDeviceBean(devId)
            mDeviceBean?.let {
                val manager = OtaUseCaseManager.getInstance()
                // If no logic plugin exists for the device, no listener is registered and status
                // changes never clear the cache.
                val plugin = manager.pluginFactory.getLogicPlugin(devId)
                plugin?.addStatusListener(object : IOtaStatusListener {

                    override fun onStatusChanged(
                        otaStatus: Int,
                        firmwareType: Int,
                        devId: String?,
                        statusInfo: Any?,
                    ) {
                        L.i(TAG, "onStatusChanged, devId: $devId, otaStatus: $otaStatus, firmwareType: $firmwareType")
                        // An invalid type is only logged; handling still goes on below.
                        if (firmwareType == -1) {
                            L.w(TAG, "invalid firmware type, ignore it.")
                        }
                        // Only status payloads of this bean type are handled, and only statuses 3
                        // and 4; everything else is ignored.
                        if (statusInfo is TuyaDevUpgradeStatusBean) {
                            when (otaStatus) {
                                3 -> {
                                    L.d(TAG, "onSuccess: $firmwareType" )
                                    mAllUpgradeInfoBean.clear()
                                    // The identity hash tags the event with this manager instance.
                                    CameraEventSender.sendSuccessEvent(
                                        it.getDevId(),
                                        CameraNotifyModel.ACTION.FIRMWARE_UPGRADE,
                                        CameraNotifyModel.SUB_ACTION.OVER,
                                        null,
                                        System.identityHashCode(this@IPCOTAManager)
                                    )
                                }

                                4 -> {
                                    mAllUpgradeInfoBean.clear()
                                    // The failure event carries the error code and message taken
                                    // from the status bean.
                                    CameraEventSender.sendFailEvent(
                                        it.getDevId(),
                                        CameraNotifyModel.ACTION.FIRMWARE_UPGRADE,
                                        CameraNotifyModel.SUB_ACTION.START,
                                        statusInfo.errorCode,
                                        statusInfo.errorMsg,
                                        System.identityHashCode(this@IPCOTAManager)
                                    )
                                }
                            }
                        }
                    }
                })
            }
        }
    }




    /**
     * Checks whether a firmware update is available for the current device.
     *
     * @param context the target
     */
    fun checkFirmwareVersionUpdate(context: Context?) {
        mDeviceBean?.let { deviceBean ->
            oTACheckService?.checkUpgrade(context, deviceBean.devId, object : IOTACheckResult {
                // Errors are only logged; the cached list and events are left unchanged.
                override fun onError(errorCode: String?, msg: String?) {
                    L.d(TAG, "onFailure errorCode $errorCode msg $msg")
                }

                override fun onSuccess(list: List<UpgradeInfoBean>?, checkStatusEnum: CheckStatus?) {
                    L.d(TAG, "getOtaInfo onSuccess")
                    // A null or empty result keeps the previous cache and sends no event.
                    if (!list.isNullOrEmpty()) {
                        mAllUpgradeInfoBean.clear()
                        // For statuses [1, 0, 1], two entries are cached. The event below,
                        // however, carries list.first() from the unfiltered list.
                        mAllUpgradeInfoBean.addAll(list.filter{it.upgradeStatus == 1}.map { transform(it) })
                        CameraEventSender.sendSuccessEvent(
                            deviceBean.devId,
                            CameraNotifyModel.ACTION.FIRMWARE_UPGRADE,
                            CameraNotifyModel.SUB_ACTION.REQUEST_STATUS, list.first(),
                            System.identityHashCode(
                                this@IPCOTAManager
                            )
                        )
                    }
                }

            })
        }
    }

    /**
     * Only upgradeStatus is carried over to the camera bean.
     */
    private fun transform(bean: UpgradeInfoBean): CameraUpgradeInfoBean = CameraUpgradeInfoBean(bean.upgradeStatus)

    fun onDestroy() {
        if (oTACheckServiceDelegate.isInitialized()) oTACheckService?.onDestroy()
        // Clearing the singleton lets the next getInstance call build a new manager for whatever
        // devId it receives.
        setIpcOtaManager(null)
    }


    companion object {
        private const val TAG = "IPCOTAManager"

        @Volatile
        private var INSTANCE: IPCOTAManager? = null

        /**
         * 获取实例
         */
        @JvmStatic
        fun getInstance(devId: String?): IPCOTAManager? {
            // Double-checked locking: the volatile field makes the unlocked first read see a fully
            // published instance, and the second check inside the lock stops two threads from both
            // constructing one.
            if (INSTANCE == null) {
                synchronized(IPCOTAManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE =
                            IPCOTAManager(devId)
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Assigns without taking the lock that getInstance uses.
         */
        fun setIpcOtaManager(ipcOtaManager: IPCOTAManager?) {
            INSTANCE = ipcOtaManager
        }
    }
}
