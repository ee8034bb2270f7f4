package com.tuya.smart.camera.panelimpl.playback.presenter;

import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.base.basemvp.livedata.LiveDataObserver;
import com.tuya.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;

public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {

    private boolean destroyCamera;
    private boolean isFront = false;
    private boolean showOsd;

    @Override
    public boolean isRecording() {
        // Each capability query reports false when no model is attached.
        return mIModel != null && ((IPlayBackModel) mIModel).isRecording();
    }

    @Override
    public boolean isSupportDeleteByDay() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportDeleteByDay();
    }

    @Override
    public boolean isSupportDownload() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportDownload();
    }

    @Override
    public boolean isSupportEventFilter() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportEventFilter();
    }

    @Override
    public boolean isSupportPlaySpeed() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportPlaySpeed();
    }

    @Override
    public boolean isSupportScaleButton() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportScaleButton();
    }

    @Override
    public void onCreate() {
        // Without a model, no listener is registered and showOsd stays false.
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).setListener(this);
            showOsd = ((IPlayBackModel) mIModel).isDPSupportByCode("ipc_float_osd");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onDevSleep(boolean sleepStatus, String devPanelId, String errorMsg) {
        L.e("PlayBackPanelPresenter", "onDevSleep: " + sleepStatus);
        // Only acts while the model reports SD card state 1. Sleep events arriving in any other
        // card state are ignored.
        if (mIModel != null && 1 == ((IPlayBackModel) mIModel).stateSDCard()) {
            // A false sleepStatus does nothing. The model's own isDeviceSleep() decides whether to
            // disconnect or reconnect, not the event flag.
            if (sleepStatus) {
                boolean isDevieceSleep = ((IPlayBackModel) mIModel).isDeviceSleep();
                ((IPlayBackView) mIView).onDevSleepStatus(isDevieceSleep);
                if (isDevieceSleep) {
                    //睡眠，则主动断开ipc的P2P
                    disConnectDevice();
                } else {
                    //不再休眠状态下，ipc没有连接则重连
                    if (!((IPlayBackModel) mIModel).isConnect()) {
                        connectDevice(false);
                    }
                }
            }
        }
    }
    
    @Override
    public void onObserver() {
        super.onObserver();
        // SDCARD 状态变化
        observer("sdcard_status_change", Integer.class);
        //开启重试连接p2p
        observer("connect_try", Boolean.class);
        
    }
    
    @Override
    public void onObserverChanged(String key, Object value, LiveDataObserver observer) {
        super.onObserverChanged(key, value, observer);
        switch (key) {
            case "sdcard_status_change":
                // Registered as Integer.class. Unboxing throws if a null value is posted.
                int sdCardStatus = (int) value;
                // Only states 4 and 5 are handled here. The current time piece is dropped before
                // handSdCardState so the timeline is rebuilt from fresh data.
                if (sdCardStatus == 4 || 5 == sdCardStatus) {
                    //SD卡状态为4或5时，刷新时间轴
                    if (mIModel != null) {
                        ((IPlayBackModel) mIModel).deleteCurrentTimePieceBean();
                    }
                    handSdCardState(sdCardStatus);
                }
                break;
            case "connect_try":
                // The posted Boolean is not read. Any change on this key triggers a retry.
                retryPlay();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
        // Without a model, all pause cleanup is skipped, but isFront is still cleared.
        if (mIModel != null) {
            //如果没有退出回放界面，则停止录像
            if (!((IPlayBackView) mIView).isActivityFinishing()) {
                stopRecordVideo(false);
            }
            // 停止回放
            stopPlayBack();
            if (destroyCamera) {
                //断开连接
                disConnectDevice();
            }
            //停止下载
            if (((IPlayBackModel) mIModel).isDownloading()) {
                //如果正在下载，停止下载
                stopDownLoad();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
        if (mIModel != null) {
            if (inOnline()) {
                // Sleep is checked first, so a sleeping device is neither woken nor asked for its
                // SD card state.
                if (((IPlayBackModel) mIModel).isDeviceSleep()) {
                    //ipc处于休眠，我们不回主动点亮
                    ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.SLEEP);
                } else {
                    ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.ONLINE);
                    int sdCardStatus = ((IPlayBackModel) mIModel).stateSDCard();
                    handSdCardState(sdCardStatus);
                }
            } else {
                ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.OFFLINE);
            }
        }
    }

    @Override
    public void onSdcardFormat(boolean success, String errorMsg) {
        L.e("PlayBackPanelPresenter", "onSdcardFormat: " + success + " " + errorMsg);
        ((IPlayBackView) mIView).onSdcardFormat(success, errorMsg);
    }

}
