/*
 * Base model for cloud video playback of one camera device. The constructor looks up the device by
 * id and picks a cloud camera implementation: it loads a fisheye player by reflection for one UI
 * name and otherwise uses the factory. The id and UUID getters switch to the parent device when
 * the camera sits under an NVR or DVR, so cloud requests address the recorder. The class also acts
 * as the P2P camera listener and turns decoded-frame callbacks into timestamp messages on the
 * shared handler. onDestroy clears the device, after which the getters return null.
 */
package com.tuya.smart.camera.panelimpl.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener;
import com.tuya.smart.camera.ipccamerasdk.cloud.ITYCloudCamera;
import com.tuya.smart.camera.ipccamerasdk.utils.CameraConstant;
import com.tuya.smart.camera.panelimpl.base.util.UICameraFactory;
import com.tuya.smart.camera.utils.ActivityUtils;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.utils.MessageUtil;

import java.nio.ByteBuffer;

public abstract class BaseCloudModel extends BaseModel implements OnP2PCameraListener {
    private final static String EAPIL_CLOUD_PLAYER = "com.tuya.smart.ipc.fisheye.sdk.EapilCloudPlayer";
    private final static String EAPIL_UINAME = "singleHalfFisheyeCamera";
    protected DeviceBean mDeviceBean;
    protected ITYCloudCamera mCloudCamera;
    /**
     * Provider code read from the device skills; the constructor rewrites value 2 to 4 when the
     * fisheye UI name matches, so subclasses see the rewritten value.
     */
    protected int sdkProvider;

    protected boolean isFont;

    public BaseCloudModel(Context context, String devId, SafeHandler handler) {
        super(context, handler);
        mDeviceBean = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(devId);
        // A missing device closes the camera screen and returns early, leaving mCloudCamera null
        // and sdkProvider at 0, so later calls must tolerate both.
        if(mDeviceBean == null){
            ActivityUtils.finishCamera();
            return;
        }
        sdkProvider = CameraConstant.getsdkProvider(mDeviceBean.getSkills());
        if (sdkProvider == 2 ) {
            // Only provider 2 with exactly this UI name takes the fisheye path; every other
            // combination uses the factory camera.
            if(!TextUtils.isEmpty(mDeviceBean.getUiName()) && EAPIL_UINAME.equals(mDeviceBean.getUiName())) {
                sdkProvider = 4;
                // The fisheye player is optional; fall back to the default cloud camera if it can't be loaded
                try {
                    // The loaded class needs a public no-argument constructor and must implement
                    // ITYCloudCamera; a failed cast is also caught below, as it is an Exception.
                    Class clazz = Class.forName(EAPIL_CLOUD_PLAYER);
                    mCloudCamera = (ITYCloudCamera) clazz.getConstructor().newInstance();
                } catch (Exception e) {
                    mCloudCamera = createCloudCamera();
                }
            } else {
                mCloudCamera = createCloudCamera();
            }
        } else {
            mCloudCamera = createCloudCamera();
        }
    }

    private ITYCloudCamera createCloudCamera() {
        return UICameraFactory.createCloudCamera(mDeviceBean.getDevId());
    }

    /**
     * True only when the device has a mesh id, the parent with that id is known locally, and the
     * parent's category is exactly nvr or dvr; an unknown parent counts as not a sub-device.
     */
    private boolean isNvrSubDevice(DeviceBean deviceBean) {
        if (deviceBean.getMeshId() != null) {

            DeviceBean dev = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(deviceBean.getMeshId());

            if (dev == null) {
                return false;
            }
            String category = dev.getProductBean().getCategory();
            if (category.equals("nvr") ||
                    category.equals("dvr")) {
                return true;
            }
        }
        return false;
    }

    public String getDevId() {
        if (mDeviceBean != null) {
            return mDeviceBean.getDevId();
        }
        return null;
    }

    public String getDevIdForCloudUrl() {
        if (mDeviceBean != null) {
            String devId = mDeviceBean.getDevId();
            // For a camera under a recorder, the recorder's id (the camera's mesh id) is returned
            // instead of the camera's own id.
            return isNvrSubDevice(mDeviceBean) ? mDeviceBean.getMeshId() : devId;
        }
        return null;
    }

    public String getUUID(){
        String uuid = null;
        if(mDeviceBean != null){
            if(isNvrSubDevice(mDeviceBean)){
                String meshId = mDeviceBean.getMeshId();
                // isNvrSubDevice has just resolved this same parent, so this lookup is expected to
                // find it.
                DeviceBean dev = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(meshId);
                uuid = dev.getUuid();
            }else{
                uuid = mDeviceBean.getUuid();
            }
        }
        return uuid;
    }

    @Override
    public void onDestroy() {
        // Only the device reference is released, so getDevId, getDevIdForCloudUrl and getUUID
        // return null afterwards, while mCloudCamera stays set.
        this.mDeviceBean = null;
    }

    @Override
    public void receiveFrameDataForMediaCodec(int sessionId, byte[] buffer, int length, int frameType, byte[] csd0, boolean isHardWare, int dataSource) {

    }

    @Override
    public void onReceiveFrameYUVData(int sessionId, ByteBuffer frameData, ByteBuffer remainData, ByteBuffer remainData2, int videoWidth, int videoHeight, int frameRate, int isKeyFrame, long timestamp, long progress, long duration, Object usrData) {
        // Each decoded frame posts one handler message whose object is the frame timestamp; the
        // frame buffers and sizes are not used here.
        mHandler.sendMessage(MessageUtil.getMessage(2080, 0, timestamp));
            }

    @Override
    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {

        }

    @Override
    public void onReceiveFrameYUVData(int sessionId, ByteBuffer yuv420spByteBuffer, ByteBuffer remainChroma, ByteBuffer remainData, TuyaVideoFrameInfo videoFrameInfo, Object usrData) {
        // Frames without info are dropped; otherwise the info fields are unpacked into the other
        // overload, so both callback forms end in the same handler message.
        if (null != videoFrameInfo) {
            onReceiveFrameYUVData(sessionId, yuv420spByteBuffer, remainChroma, remainData, videoFrameInfo.getWidth(),
                    videoFrameInfo.getHeight(), videoFrameInfo.getFrameRate(), videoFrameInfo.getIsKeyFrame(),
                    videoFrameInfo.getTimeStamp(), videoFrameInfo.getProgress(), videoFrameInfo.getDuration(), usrData);
        }
        }

    @Override
    public void onReceiveSpeakerEchoData(ByteBuffer pcm, int sizes) {

    }

    @Override
    public void onReceiveAudioBufferData(int sessionId, int audioBuffProgress, int pcmLen, long timeStamp, long channels, long bitSerSample) {
    }
}
