/*
 * Base model for a camera panel that keeps one device's cached DeviceBean and turns SDK
 * notifications into live-data events or screen closing. The constructor creates a device manager
 * for the device, loads the bean and, when the provider is 3, adds a second manager for the parent
 * mesh id before subscribing to the SDK event bus. onEventMainThread is the main entry for
 * changes: it refreshes the bean, forwards values under MQTTEventKey keys through sendLiveData, or
 * closes the camera. onDestroy unregisters everything and clears the bean, after which the getters
 * fall back to null or false.
 */
package com.tuya.smart.camera.panelimpl.base.panelbase;

import android.text.TextUtils;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.tuya.smart.camera.camerasdk.TuyaCameraSDK;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.camera.devicecontrol.MqttIPCCameraDeviceManager;
import com.tuya.smart.camera.ipccamerasdk.utils.CameraConstant;
import com.tuya.smart.camera.utils.ActivityUtils;
import com.tuya.smart.camera.utils.AppUtils;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.ipc.panel.api.R;
import com.tuya.smart.ipc.panel.api.base.basemvp.BaseModel;
import com.tuya.smart.sdk.bean.DeviceBean;

import unnamed.NavigationBuilder;
import unnamed.Router;

/**
 * IPC model
 * Mqtt协议下model的基类，处理设备状态、网络状态变化相关逻辑
 */
public abstract class BaseMQTTModel extends BaseModel implements CameraNotifyEvent, OnDeviceChangedListener {
    private static final String TAG = "BaseMqttModel";

    /**
     * Bound to the constructor's devId; created before the bean lookup, so it exists even when the
     * constructor returns early.
     */
    protected ITuyaMqttCameraDeviceManager mMQTTCamera;
    /**
     * Stays null unless sdkProvider is 3, which is why onDestroy null-checks it.
     */
    protected ITuyaMqttCameraDeviceManager mMQTTGWCamera;
    //当前是否显示在前台
    protected boolean isFont;
    protected String parentId;
    protected String mNodeId;
    /**
     * Kept from the constructor argument rather than read from the bean, so the DEVICE_STATUS
     * branch can still match this device after the bean has become null.
     */
    private String mDevId;
    protected int sdkProvider;
    /**
     * Chooses between routing a removal dialog home and finishing the camera directly when a
     * DEVICE_REMOVE notification arrives.
     */
    protected boolean selfRemove;

    protected DeviceBean mDeviceBean;


    public BaseMQTTModel(String devId) {
        this.mDevId = devId;
        mMQTTCamera = new MqttIPCCameraDeviceManager(devId, this, 0, this);
        mMQTTCamera.registorTuyaDeviceListener();

        mDeviceBean = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(devId);
        // A missing bean closes the camera and returns before provider detection and event bus
        // registration, so sdkProvider stays 0 and no notifications are delivered.
        if (mDeviceBean == null) {
            ActivityUtils.finishCamera();
            return;
        }
        sdkProvider = CameraConstant.getSdkProvider(mDeviceBean);

        // 子设备需要同时监听网关设备
        if (sdkProvider == 3) {
            parentId = mDeviceBean.getMeshId();
            mNodeId = mDeviceBean.getNodeId();
            mMQTTGWCamera = new MqttIPCCameraDeviceManager(parentId, this, 1, this);
            mMQTTGWCamera.registorTuyaDeviceListener();
        }
        // Paired with the unregister in onDestroy; without it onEventMainThread is never called.
        TuyaSmartSdk.getEventBus().register(this);

    }



    /**
     * 重新获取当前设备的deviceBean
     */
    private void reset(String devId) {
        // Refreshes only when the notification names this device. A null bean skips the refresh,
        // so once cleared it stays null.
        if (null != mDeviceBean && mDeviceBean.getDevId().equals(devId) && !TextUtils.isEmpty(devId)) {
            // The lookup can return null if the SDK no longer holds the device; the DEVICE_STATUS
            // branch checks for that afterwards.
            mDeviceBean = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(devId);
        }

    }

    public String getDevId() {
        return mDeviceBean != null ? mDeviceBean.getDevId() : null;
    }

    public String getDeviceName() {
        return mDeviceBean != null ? mDeviceBean.getName() : null;
    }

    public String getProductId() {
        return mDeviceBean != null ? mDeviceBean.getProductId() : null;
    }

    public int getSdkProvider() {
        return sdkProvider;
    }

    public String getUUID() {
        return mDeviceBean != null ? mDeviceBean.getUuid() : null;
    }

    public boolean inOnline() {
        return mDeviceBean != null ? mDeviceBean.getIsOnline() : false;
    }

    public boolean isShare() {
        return mDeviceBean != null ? mDeviceBean.getIsShare() : false;
    }


    @Override
    public void onDestroy() {
        // Unsubscribes first so no notification can reach this model while the managers are being
        // torn down.
        TuyaSmartSdk.getEventBus().unregister(this);
        if (mMQTTCamera != null) {
            mMQTTCamera.unRegistorTuyaDeviceListener();
            mMQTTCamera.onDestroy();
        }
        if (mMQTTGWCamera != null) {
            mMQTTGWCamera.unRegistorTuyaDeviceListener();
            mMQTTGWCamera.onDestroy();
        }
        // After this every getter returns null or false instead of stale data.
        mDeviceBean = null;

    }

    @Override
    public void onPause() {
        isFont = false;
    }

    @Override
    public void onResume() {
        isFont = true;
    }


    /**
     * ipc 相关
     */

    @Override
    public void onDeviceDpUpdate(String message) {
        L.d(TAG, "onDeviceDpUpdate:" + message);
    }

    @Override
    public void onDeviceInfoUpdate() {
        L.d(TAG, "onDeviceInfoUpdate");

    }

    @Override
    public void onDeviceStatusChanged(boolean online) {
        L.d(TAG, "onDeviceStatusChanged:" + online);
    }

    @Override
    public void onDeviceNetworkStatusChanged(boolean online) {
        L.d(TAG, "onDeviceNetworkStatusChanged:" + online);
    }

    @Override
    public void onDeviceRemoved() {
        L.d(TAG, "onDeviceRemoved");
    }


    /**
     * 接收到设备变化
     *
     * @param cameraNotifyModel 设备变化通知
     */
    @Override
    public void onEventMainThread(CameraNotifyModel cameraNotifyModel) {
        // One notification stream carries several kinds of change; the action picks the branch,
        // and actions not listed are ignored.
        if (CameraNotifyModel.ACTION.DEVICE_REMOVE == cameraNotifyModel.getAction()) {
            if (!selfRemove) {
                L.i(TAG, "ipc device remove Dialog " + this.hashCode());
                // The dialog is requested through the router with string extras for the home page;
                // this model stays open until something else closes it.
                NavigationBuilder builder = new NavigationBuilder(AppUtils.getContext(), "home");
                builder.addString("event_type", "show_dialog");
                builder.addString("dialog_id", "devRemove");
                builder.addString("dialog_txt", AppUtils.getContext().getString(R.string.device_has_unbinded));
                Router.navigate(builder);
            } else {
                ActivityUtils.finishCamera();
            }

        } else if (CameraNotifyModel.ACTION.DEVICE_UPDATE == cameraNotifyModel.getAction()) {
            reset(cameraNotifyModel.getDevId());
            // Uses the notification's devId, which the reset guard has not checked, so this runs
            // even for another device.
            TuyaCameraSDK.setRemoteOnline(cameraNotifyModel.getDevId());
            sendLiveData(MQTTEventKey.DEV_UPDATE, true);
        } else if (CameraNotifyModel.ACTION.NETWORK_STATUS == cameraNotifyModel.getAction()) {
            sendLiveData(MQTTEventKey.NETWORK_CHANGE, cameraNotifyModel.getObj());
        } else if (CameraNotifyModel.ACTION.DEVICE_STATUS == cameraNotifyModel.getAction()) {
            // The status is sent before the refresh, so observers get the value even if the screen
            // closes just after.
            sendLiveData(MQTTEventKey.DEV_STATUS_CHANGE, cameraNotifyModel.getObj());
            reset(cameraNotifyModel.getDevId());
            // Example: mDevId is "abc", a status notification for "abc" arrives and the lookup
            // returns null, so the camera closes. A notification for another id leaves the bean
            // untouched.
            if (mDeviceBean == null && cameraNotifyModel.getDevId().equals(mDevId)) {
                L.e(TAG, this + " device bean is null");
                ActivityUtils.finishCamera();

            }
        }

    }

    /**
     * Keys for sendLiveData; only DEV_STATUS_CHANGE, DEV_UPDATE and NETWORK_CHANGE are sent by
     * this class.
     */
    public static class MQTTEventKey {
        public final static String DEV_STATUS_CHANGE = "device_status_change";
        public final static String VIDEO_FRAME_INFO = "video_frame_info";
        public final static String VIDEO_FRAME_INFO_CHANGE = "video_frame_info_change";
        public final static String DEV_UPDATE = "device_update";
        public final static String NETWORK_CHANGE = "network_change";
        public final static String SDCARD_STATUS_CHANGE = "sdcard_status_change";
        public final static String DEV_SESSION_CHANGE = "dev_session_change";
    }
}
