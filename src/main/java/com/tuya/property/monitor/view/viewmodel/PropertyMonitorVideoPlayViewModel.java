/*
 * Drives one camera device's P2P connection and video stream for a monitoring screen and reports
 * each step as a DeviceStatus through LiveData. initialize reads the device, gateway and community
 * ids from a Bundle, looks up the device record and builds a camera P2P session wrapped in a
 * DeviceConnectUseCase. Every later action does nothing if that wrapper could not be built.
 * onResume connects, or starts video if already connected; onPause stops playing video; onDestroy
 * cancels pending retries and disconnects. Connection failures are retried a bounded number of
 * times, with a delay when an attempt failed fast.
 */
package com.tuya.property.monitor.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.monitor.data.DeviceConnectDataRepository;
import com.tuya.property.monitor.domain.callback.IPropertyMonitorCallback;
import com.tuya.property.monitor.domain.usecase.DeviceConnectUseCase;
import com.tuya.property.monitor.view.bean.DeviceConnectStatus;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.ipccamerasdk.utils.CameraConstant;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.bean.DeviceBean;

import unnamed.NavigationBuilder;
import unnamed.Router;

public class PropertyMonitorVideoPlayViewModel extends CommunityBaseViewModel {

    private static final String TAG = "PropertyMonitorVideoViewModel";
    private DeviceConnectUseCase deviceConnectUseCase;
    /**
     * Holds the last state this class set. Each action sets it synchronously before its async call
     * starts, so getDeviceConnectStatus reports the requested step even while the SDK is still
     * working.
     */
    private DeviceConnectStatus mDeviceConnectStatus = DeviceConnectStatus.NOT_CONNECTED;

    private String gatewayId;
    private String deviceId;
    private String communityId;
    private String deviceName;
    private DeviceBean deviceBean;
    private ITuyaSmartCameraP2P cameraP2P;
    /**
     * Read from the bundle with a default of false, so without the flag videoViewClick does
     * nothing.
     */
    private boolean navigateFullscreenWhenClick;

    /**
     * Kept private so only this class can post; observers see the read-only LiveData exposed
     * below.
     */
    private MutableLiveData<DeviceStatus> deviceStatusLiveDataPrivate = new MutableLiveData<>();
    public LiveData<DeviceStatus> deviceStatusLiveData = deviceStatusLiveDataPrivate;
    private MutableLiveData<String> deviceNameLiveDataPrivate = new MutableLiveData<>();
    public LiveData<String> deviceNameLiveData = deviceNameLiveDataPrivate;

    private int reconnectTimes = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the ViewModel, so
     * delayed retries run on that thread.
     */
    private Handler handler = new Handler();

    public PropertyMonitorVideoPlayViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before any other call. With a null bundle, an SDK exception or a null camera
     * session, deviceConnectUseCase stays null and every method that needs it returns without
     * effect.
     */
    public void initialize(Bundle bundle) {
        if (null != bundle) {
            deviceId = bundle.getString("device_id");
            deviceName = bundle.getString("device_name");
            gatewayId = bundle.getString("gateway_id");
            communityId = bundle.getString("community_id");
            navigateFullscreenWhenClick = bundle.getBoolean("fullscreen_when_click", false);

            // The device record is looked up only when the plugin service is registered; otherwise
            // deviceBean stays null and getSdkProvider returns 0.
            if (!TextUtils.isEmpty(deviceId)) {
                ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
                if (null != iTuyaDevicePlugin) {
                    deviceBean = iTuyaDevicePlugin.getSyteNoDeviceInstance().getDev(deviceId);
                }
            }

            // An empty name is not posted, leaving deviceNameLiveData without a value.
            if (!TextUtils.isEmpty(deviceName)) {
                deviceNameLiveDataPrivate.postValue(deviceName);
            }

            // Any exception from the SDK is caught here, leaving cameraP2P null, which the check
            // below turns into a missing use case.
            try {
                cameraP2P = TuyaIPCSdk.getCameraInstance().createCameraP2P(deviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != cameraP2P) {
                deviceConnectUseCase = new DeviceConnectUseCase(new DeviceConnectDataRepository(cameraP2P));
            }
        }

    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks first stops a delayed retry from calling connectDevice after
        // the session is torn down.
        handler.removeCallbacksAndMessages(null);
        if (deviceConnectUseCase != null) {
            // The use case is released in both disconnect outcomes, and directly when no
            // connection exists, so teardown reaches onDestroy whatever the connection state.
            if (deviceConnectUseCase.isConnected()) {
                deviceConnectUseCase.disconnect(new IPropertyMonitorCallback() {
                    @Override
                    public void onSuccess() {
                        destroy();
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        destroy();
                    }
                });
            } else {
                destroy();
            }
        }
    }

    private void destroy() {
        if (deviceConnectUseCase != null) {
            deviceConnectUseCase.onDestroy();
        }
    }

    public void connectDevice() {
        // Each attempt records its own start time; the failure branch uses it to decide whether to
        // wait before the next attempt.
        final long startTime = System.currentTimeMillis();
        if (deviceConnectUseCase != null) {
            // Counts attempts in the current run of failures. It is reset to 0 when a connect
            // succeeds or when the run gives up.
            reconnectTimes++;
            mDeviceConnectStatus = DeviceConnectStatus.CONNECTING;
            postDeviceStatus(mDeviceConnectStatus);
            deviceConnectUseCase.connectDevice(communityId, deviceId, new IPropertyMonitorCallback() {
                @Override
                public void onSuccess() {
                    String devId = deviceId;
                    reconnectTimes = 0;
                    mDeviceConnectStatus = DeviceConnectStatus.CONNECTED;
                    postDeviceStatus(mDeviceConnectStatus);
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    String msg = "[connectDevice] fail " + errCode;
                    // Worked example: the first call raises the counter to 1. Failures with the
                    // counter at 1, 2 and 3 retry, and the failure of the fourth attempt, with the
                    // counter at 4, posts CONNECT_FAIL with the SDK error. So one run makes at
                    // most four attempts.
                    if (reconnectTimes > 3) {
                        reconnectTimes = 0;
                        mDeviceConnectStatus = DeviceConnectStatus.CONNECT_FAIL;
                        postDeviceStatus(mDeviceConnectStatus, errCode, errMsg);
                    } else {
                        String retryMsg = "[connectDevice] retry : " + (reconnectTimes + 1);
                        long timePassed = System.currentTimeMillis() - startTime;
                        // 2秒内重连返回失败，间隔2秒后再重试
                        if (timePassed < 2 * 1000) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectDevice();
                                }
                            }, 1000 * 2);
                        } else {
                            // A slow failure retries immediately, starting the next attempt from
                            // inside this callback.
                            connectDevice();
                        }
                    }
                }
            });
        }
    }

    public void disconnect() {
        if (deviceConnectUseCase != null) {
            // DISCONNECTED is posted before the SDK answers, and the use case is released whether
            // or not the disconnect succeeds.
            mDeviceConnectStatus = DeviceConnectStatus.DISCONNECTED;
            postDeviceStatus(mDeviceConnectStatus);
            deviceConnectUseCase.disconnect(new IPropertyMonitorCallback() {
                @Override
                public void onSuccess() {
                    deviceConnectUseCase.onDestroy();
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    deviceConnectUseCase.onDestroy();
                }
            });
        }
    }

    /**
     * The view is typed as Object and passed unchanged to the use case.
     */
    public void generateCameraView(Object view) {
        if (deviceConnectUseCase != null) {
            deviceConnectUseCase.generateCameraView(view);
        }
    }

    public void startVideo() {
        if (deviceConnectUseCase != null) {
            // REQUEST_VIDEO is posted first; the outcome then moves the state to VIDEO_PLAYING, or
            // to VIDEO_PLAYING_FAIL with the SDK error.
            mDeviceConnectStatus = DeviceConnectStatus.REQUEST_VIDEO;
            postDeviceStatus(mDeviceConnectStatus);
            deviceConnectUseCase.startVideo(new IPropertyMonitorCallback() {
                @Override
                public void onSuccess() {
                    mDeviceConnectStatus = DeviceConnectStatus.VIDEO_PLAYING;
                    postDeviceStatus(mDeviceConnectStatus);
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    String msg = "[startVideo] fail " + errCode;
                    mDeviceConnectStatus = DeviceConnectStatus.VIDEO_PLAYING_FAIL;
                    postDeviceStatus(mDeviceConnectStatus, errCode, errMsg);
                }
            });
        }
    }

    public void stopVideo() {
        if (deviceConnectUseCase != null) {
            // VIDEO_STOP is posted at once; the outcome then moves the state to VIDEO_STOPPED, or
            // to VIDEO_STOP_FAIL with the SDK error.
            mDeviceConnectStatus = DeviceConnectStatus.VIDEO_STOP;
            postDeviceStatus(mDeviceConnectStatus);
            deviceConnectUseCase.stopVideo(new IPropertyMonitorCallback() {
                @Override
                public void onSuccess() {
                    mDeviceConnectStatus = DeviceConnectStatus.VIDEO_STOPPED;
                    postDeviceStatus(mDeviceConnectStatus);
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    String msg = "[stopVideo] fail " + errCode;
                    mDeviceConnectStatus = DeviceConnectStatus.VIDEO_STOP_FAIL;
                    postDeviceStatus(mDeviceConnectStatus, errCode, errMsg);
                }
            });
        }
    }

    private void retryConnectCamera() {
        if (null == deviceConnectUseCase) {
            return;
        }
        // Both ids must be present, since connectDevice passes them to the SDK. When already
        // connected only the stream is started; otherwise a connect is started, which does not
        // start video by itself.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(communityId)) {
            if (deviceConnectUseCase.isConnected()) {
                startVideo();
            } else {
                connectDevice();
            }
        }
    }

    /**
     * Neither outcome changes the posted status, so observers are never told whether muting took
     * effect.
     */
    public void setMuteMode(boolean mute) {
        final String log = "[setMuteMode] " + mute;
        if (deviceConnectUseCase != null) {
            if (mute) {
                deviceConnectUseCase.startMute(new IPropertyMonitorCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        String msg = "[setMuteMode] startMute fail " + errMsg;
                    }
                });
            } else {
                deviceConnectUseCase.stopMute(new IPropertyMonitorCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        String msg = "[setMuteMode] stopMute fail " + errMsg;
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        if (null != cameraP2P) {
            // The listener registered here only calls the base handler. It is removed again in
            // onPause, so each resume and pause pair adds and removes one listener.
            cameraP2P.registerP2PCameraListener(new AbsP2pCameraListener() {
                @Override
                public void onSessionStatusChanged(Object camera, int sessionId, int status) {
                    super.onSessionStatusChanged(camera, sessionId, status);
                }

            });
        }
        retryConnectCamera();
    }

    @Override
    public void onPause() {
        // Video is stopped only when playing, so pausing an idle or connecting screen posts no
        // VIDEO_STOP state; the connection itself is kept open.
        if (deviceConnectUseCase != null && deviceConnectUseCase.isVideoPlaying()) {
            stopVideo();
        }
        if (null != cameraP2P) {
            cameraP2P.removeOnP2PCameraListener();
        }
    }

    public void videoViewClick(Activity activity) {
        if (navigateFullscreenWhenClick) {
            // The new screen gets the same ids and name this ViewModel was initialized with, plus
            // a landscape-only flag.
            NavigationBuilder builder = new NavigationBuilder(activity, "ty_py_monitor_video");
            Bundle bundle = new Bundle();
            bundle.putString("community_id", communityId);
            bundle.putString("device_id", deviceId);
            bundle.putString("device_name", deviceName);
            bundle.putString("gateway_id", gatewayId);
            bundle.putBoolean("video_landscape_only", true);
            builder.addExtras(bundle);
            Router.navigate(builder);
        }
    }

    public DeviceConnectStatus getDeviceConnectStatus() {
        return mDeviceConnectStatus;
    }

    private void postDeviceStatus(DeviceConnectStatus status) {
        postDeviceStatus(status, null, null);
    }

    /**
     * postValue hands the value to the main thread, so it can be called from SDK callback threads.
     * If several values are posted before the main thread runs, observers get only the last one;
     * for example, CONNECTING may be skipped when CONNECTED follows at once.
     */
    private void postDeviceStatus(DeviceConnectStatus status, String errCode, String errMsg) {
        deviceStatusLiveDataPrivate.postValue(new DeviceStatus(status, errCode, errMsg));
    }

    public int getSdkProvider() {
        // Returns 0 when initialize found no device record.
        if (null == deviceBean) {
            return 0;
        }
        return CameraConstant.getSdkProvider(deviceBean);
    }

    /**
     * Immutable snapshot of one state change. errCode and errMsg are filled only for CONNECT_FAIL,
     * VIDEO_PLAYING_FAIL and VIDEO_STOP_FAIL, and are null for every other state.
     */
    public static class DeviceStatus {
        private final DeviceConnectStatus status;
        private final String errCode;
        private final String errMsg;

        public DeviceStatus(DeviceConnectStatus status, String errCode, String errMsg) {
            this.status = status;
            this.errCode = errCode;
            this.errMsg = errMsg;
        }

        public DeviceConnectStatus getStatus() {
            return status;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}
