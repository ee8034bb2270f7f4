/*
 * Builds a per-device camera model on top of the MQTT model. When the device bean exists, the
 * constructor creates the P2P camera and the OTA manager, and it may also attach the preference
 * helper. onResume registers the shared listener and onPause removes it, so callbacks arrive only
 * while the model is resumed. The listener turns session and frame callbacks into live-data
 * messages and a session event. It also remembers the last frame size and codec so it can report
 * format changes. onDestroy releases the OTA manager, the camera business and P2P, detaches the
 * helper, and then calls the parent teardown.
 */
package com.tuya.smart.camera.panelimpl.base.panelbase;

import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.panelimpl.base.util.IPCOTAManager;
import com.tuya.smart.camera.panelimpl.base.util.SPHelper;
import com.tuya.smart.camera.panelimpl.base.util.UICameraFactory;
import com.tuya.smart.camera.utils.event.CameraEventSender;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;

import java.nio.ByteBuffer;

public abstract class BaseCameraModel extends BaseMQTTModel {
    protected ITuyaSmartCameraP2P<Object> mSyteNoCamera;
    protected IPCOTAManager mIPCOTAManager;

    /**
     * Together with curHeight and codecId, this holds the last frame format seen; all three start
     * at 0, so the first frame with a nonzero size or codec sends a change message.
     */
    private int curWidth;

    private int curHeight;

    private int codecId;

    public BaseCameraModel(String devId) {
        super(devId);
        // The attach here and the detach in onDestroy both depend on bindSp, so an override must
        // return the same value at both times to keep them paired.
        if (bindSp()) {
            SPHelper.getSpHelper().attach(devId);
        }
        // Without a device bean no camera is created, so mSyteNoCamera may stay null and every
        // use checks it.
        if (mDeviceBean != null) {
            mSyteNoCamera = UICameraFactory.createCameraP2P(sdkProvider, devId);
            if (mSyteNoCamera != null) {
                // Tags the camera with this model's hash code, tying it to this model instance.
                mSyteNoCamera.setCameraTag(hashCode());
            }
            // ipc ota 固件升级
            try {
                // If this throws, the error is only printed and mIPCOTAManager stays null, which
                // onDestroy checks for.
                mIPCOTAManager = IPCOTAManager.getInstance(devId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This is called from the base constructor, so an override runs before the subclass's own
     * fields are initialised and must not depend on them.
     */
    public boolean bindSp() {
        return true;
    }

    @Override
    public int getSdkProvider() {
        return super.getSdkProvider();
    }

    public boolean isConnect() {
        // Returns false when no camera was created, otherwise whatever isConnecting reports.
        return mSyteNoCamera != null && mSyteNoCamera.isConnecting();
    }

    public boolean isInitCamera() {
        return mSyteNoCamera != null;
    }

    @Override
    public void onDestroy() {
        if (mIPCOTAManager != null) {
            mIPCOTAManager.onDestroy();
        }
        if (mSyteNoCamera != null) {
            mSyteNoCamera.destroyCameraBusiness();
            mSyteNoCamera.destroyP2P();
        }
        if (bindSp()) {
            SPHelper.getSpHelper().detach(getDevId());
        }
        super.onDestroy();
    }

    @Override
    public void onDeviceDpUpdate(String dps) {
        super.onDeviceDpUpdate(dps);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSyteNoCamera != null) {
            // Removes the same listener instance that onResume registered.
            mSyteNoCamera.removeOnP2PCameraListener(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSyteNoCamera != null) {
            mSyteNoCamera.registerP2PCameraListener(listener);
        }
    }

    /**
     * Hook for subclasses that does nothing by default; the listener calls it after sending the
     * live-data message and the session event.
     */
    protected void onSessionStatusChanged(Object camera, int sessionId, int errorCode) {
    }

    protected AbsP2pCameraListener listener = new AbsP2pCameraListener() {
        @Override
        public void onSessionStatusChanged(Object camera, int sessionId, int errorCode) {
            // Sends false whatever errorCode is; inside this anonymous class, this in the event
            // call refers to the listener, not the model.
            sendLiveData("dev_session_change", false);
            CameraEventSender.sendSuccessEvent(BaseCameraModel.this.getDevId(),
                    CameraNotifyModel.ACTION.SESSION,
                    CameraNotifyModel.SUB_ACTION.START,
                    System.identityHashCode(this));
            BaseCameraModel.this.onSessionStatusChanged(camera, sessionId, errorCode);
        }

        @Override
        public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int fps, int videoType, long captureTime, long delta, long timeStamp, Object camera) {
            sendLiveData("video_frame_info", captureTime);
        }

        @Override
        public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, TuyaVideoFrameInfo frameInfo, Object camera) {
            if (frameInfo != null) {
                // Forwards to the other overload, which posts frameInfo's timestamp under
                // "video_frame_info"; key-frame flag, progress and duration land in the videoType,
                // delta and timeStamp slots.
                onReceiveFrameYUVData(sessionId, y, u, v, frameInfo.getWidth(), frameInfo.getHeight(),
                        frameInfo.getFrameRate(), frameInfo.getIsKeyFrame(), frameInfo.getTimeStamp(), frameInfo.getProgress(), frameInfo.getDuration(), camera);
                // Example: frames at 1280x720, then 1920x1080, then 1920x1080 again send exactly
                // one change message.
                if (curWidth != frameInfo.nWidth || curHeight != frameInfo.nHeight || codecId != frameInfo.codecId) {
                    curWidth = frameInfo.nWidth;
                    curHeight = frameInfo.nHeight;
                    codecId = frameInfo.codecId;
                    sendLiveData("video_frame_info_change", true);
                }
            }
        }

        @Override
        public void receiveFrameDataForMediaCodec(int sessionId, byte[] buffer, int length, int frameType, byte[] csd0, boolean isHardWare, int dataSource) {
            // Passes the frame through to the base listener unchanged.
            super.receiveFrameDataForMediaCodec(sessionId, buffer, length, frameType, csd0, isHardWare, dataSource);
        }
    };
}
