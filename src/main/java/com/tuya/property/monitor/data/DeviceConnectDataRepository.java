/*
 * Puts a camera P2P handle and the property SDK's device-config service behind the monitor
 * repository interface. Each asynchronous camera result becomes an onSuccess or onFailure call on
 * the monitor callback. All camera work goes through the single handle given to the constructor,
 * and the query methods read from that handle as well. A local flag tracks whether a preview
 * started here is running: a successful startVideo sets it, and a successful stopVideo or
 * disconnect clears it. Camera failures report the numeric error code as a string with an empty
 * message, while loadDeviceConfig passes on the SDK's own code and message.
 */
package com.tuya.property.monitor.data;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyDeviceConfig;
import com.tuya.property.monitor.domain.callback.IPropertyMonitorCallback;
import com.tuya.property.monitor.domain.repository.IDeviceConnectRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public class DeviceConnectDataRepository implements IDeviceConnectRepository {

    private static final String TAG = "DeviceConnectDataRepository";

    /**
     * Set to null by onDestroy. Every method checks it first, so after destruction the camera
     * calls do nothing, no callback ever fires, and the queries return false.
     */
    private ITuyaSmartCameraP2P mCameraP2P;

    /**
     * Written inside SDK callbacks and read by isVideoPlaying; volatile makes each write visible
     * to readers on other threads.
     */
    private volatile boolean mVideoPlaying;

    public DeviceConnectDataRepository(ITuyaSmartCameraP2P p2p) {
        this.mCameraP2P = p2p;
    }


    //设置是否静音
    private void setCallMute(final int mute,final  IPropertyMonitorCallback callback) {
        if (mCameraP2P!= null) {
            mCameraP2P.setMute(null, mute, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    if (callback != null)
                    callback.onSuccess();
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (callback != null)
                    callback.onFailure(errCode+"","");
                }
            });
        }
    }

    @Override
    public void connectDevice(String uniqueFlag, String devId, IPropertyMonitorCallback callback) {
        // The uniqueFlag argument is dropped; only the device id reaches the handle.
        connectDevice(devId, callback);
    }

    private void connectDevice(String devId, final IPropertyMonitorCallback callback) {
        if (null != mCameraP2P) {
            mCameraP2P.connect(devId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    if (callback != null)
                        callback.onSuccess();
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    // The third int is taken as the error code, so a failure reported as (3, 7,
                    // -3) reaches the caller as onFailure("-3", "").
                    String errMsg = "[connectDevice] Failed " + i + " " + i1 + " " + i2;
                    if (callback != null)
                        callback.onFailure(""+i2,"");
                }
            });
        }
    }

    @Override
    public boolean isConnected() {
        boolean connected = false;
        // Connection state comes straight from the handle's isConnecting result; no state is kept
        // here.
        if (mCameraP2P != null)
            connected = mCameraP2P.isConnecting();
        return connected;
    }

    @Override
    public void loadDeviceConfig(String appKey, String businessKey, String id, final IPropertyMonitorCallback callback) {
        // Does not use the camera handle, so it still works after onDestroy. If the SDK returns no
        // config instance, the callback is never invoked.
        ITuyaPropertyDeviceConfig iTuyaPropertyDeviceConfig = TuyaPropertySDK.getDeviceConfigInstance();
        if (null != iTuyaPropertyDeviceConfig) {
            iTuyaPropertyDeviceConfig.loadDeviceConfig(appKey, businessKey, id, new ISuccessFailureCallback() {
                @Override
                public void onSuccess() {
                    if (null != callback) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    if (null != callback) {
                        callback.onFailure(errCode, errMsg);
                    }
                }
            });
        }
    }

    @Override
    public void disconnect(final IPropertyMonitorCallback callback) {
        // Nothing is sent unless the handle reports it is connecting, and in that case the
        // callback gets no notification at all.
        if (mCameraP2P != null && mCameraP2P.isConnecting()) {
            mCameraP2P.disconnect(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    // Clearing the flag here means isVideoPlaying reports false after a successful
                    // disconnect even when stopVideo was never called.
                    mVideoPlaying = false;
                    if (callback != null)
                        callback.onSuccess();
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (callback != null)
                        callback.onFailure(""+errCode,"");
                }
            });
        }
    }

    @Override
    public void startMute(IPropertyMonitorCallback callback) {
        if (mCameraP2P != null) {
            // Reads the current mute state first. If it is already 1, no request is made and the
            // callback is not invoked; if it is 0 or any other value, setCallMute(1) runs.
            int isMute = mCameraP2P.getMute(null);
            if (isMute != 1) { // 未静音时开启静音
                setCallMute(1,callback);
            }
        }
    }

    @Override
    public void stopMute(IPropertyMonitorCallback callback) {
        if (mCameraP2P != null) {
            // Any value other than 0 counts as muted, so a reading of 1 leads to setCallMute(0),
            // while a reading of 0 returns without invoking the callback.
            int isMute = mCameraP2P.getMute(null);
            if (isMute != 0) { // 静音时取消静音
                setCallMute(0,callback);
            }
        }
    }

    @Override
    public void startAudio(final IPropertyMonitorCallback callback) {
        if (mCameraP2P != null) {
            // Leaves mVideoPlaying untouched; isAudioPlaying asks the handle for talk state
            // instead of keeping a flag.
            mCameraP2P.startAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    if (callback != null)
                        callback.onSuccess();
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    String errMsg = "[startTalk] Failed " + errCode;
                    if (callback != null)
                        callback.onFailure(""+errCode,"");
                }
            });
        }
    }

    @Override
    public void stopAudio(final IPropertyMonitorCallback callback) {
        if (mCameraP2P != null) {
            mCameraP2P.stopAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    if (callback != null)
                        callback.onSuccess();
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (callback != null)
                        callback.onFailure(""+errCode,"");
                }
            });
        }
    }

    @Override
    public boolean isAudioPlaying() {
        boolean result = false;
        if (mCameraP2P != null) {
            // The state is read live from the handle through isTalking, unlike video, which uses
            // the local flag.
            result = mCameraP2P.isTalking();
        } else {
            result = false;
        }
            return result;
    }

    @Override
    public void startVideo(final IPropertyMonitorCallback callback) {
        if (mCameraP2P != null) {
            mCameraP2P.startPreview(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    // The flag is set only on success; a failed start leaves its earlier value in
                    // place.
                    mVideoPlaying = true;
                    if (callback != null)
                        callback.onSuccess();
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    String errMsg = "[startVideo] Failed " + errCode;
                    if (callback != null) {
                        callback.onFailure(""+errCode,"");
                    }
                }
            });
        }
    }

    @Override
    public void stopVideo(final IPropertyMonitorCallback callback) {
        if (mCameraP2P != null) {
            mCameraP2P.stopPreview(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    // A failed stop leaves the flag unchanged, so isVideoPlaying keeps reporting
                    // true.
                    mVideoPlaying = false;
                    if (null != callback) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (null != callback) {
                        callback.onFailure(""+errCode,"");
                    }
                }
            });
        }
    }

    @Override
    public boolean isVideoPlaying() {
        boolean result = false;
        // onDestroy does not reset mVideoPlaying, so this null check is what makes the method
        // return false after destruction.
        if (mCameraP2P != null) {
            // Reports whether a preview started here is still running.
            result = mVideoPlaying;
        }

        return result;
    }

    @Override
    public void generateCameraView(Object obj) {
        // A null view object is ignored rather than passed to the handle.
        if (mCameraP2P != null && obj != null) {
            mCameraP2P.generateCameraView(obj);
        }
    }

    @Override
    public void onDestroy() {
        if (mCameraP2P != null) {
            // The listener is removed and the P2P session destroyed before the reference is
            // dropped, so this teardown runs once. A second onDestroy finds the field null and
            // does nothing.
            mCameraP2P.removeOnP2PCameraListener();
            mCameraP2P.destroyP2P();
            mCameraP2P = null;
        }
    }

}
