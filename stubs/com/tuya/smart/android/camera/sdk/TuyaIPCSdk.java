// Stand-in for the camera SDK entry (com.tuya.smart.android.camera.sdk.TuyaIPCSdk). A camera is a
// device: the cameras that answer are listed in <cloud.data>/cameras.json,
// [{"devId":"cam-1","connects":true,"plays":true}, ...]; a camera not listed does not connect.
// Nothing is streamed: no video is drawn.
package com.tuya.smart.android.camera.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public class TuyaIPCSdk {
    private static final CameraInstance CAMERAS = new CameraInstance();

    public static CameraInstance getCameraInstance() {
        return CAMERAS;
    }

    public static class CameraInstance {
        public ITuyaSmartCameraP2P createCameraP2P(String devId) {
            return new DataFolderCamera();
        }
    }

    private static class DataFolderCamera implements ITuyaSmartCameraP2P {
        private JSONObject camera;
        private boolean connected;
        private boolean previewing;
        private boolean talking;
        private int mute;

        private static JSONObject find(String devId) {
            String text = CloudData.read("cameras.json");
            JSONArray list = text == null ? null : JSON.parseArray(text);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    JSONObject entry = list.getJSONObject(i);
                    if (entry.getString("devId").equals(devId)) {
                        return entry;
                    }
                }
            }
            return null;
        }

        @Override
        public void connect(String devId, OperationDelegateCallBack callBack) {
            camera = find(devId);
            connected = camera != null && camera.getBooleanValue("connects");
            if (connected) {
                callBack.onSuccess(0, 0, "");
            } else {
                callBack.onFailure(0, 0, -3);
            }
        }

        @Override
        public boolean isConnecting() {
            return connected;
        }

        @Override
        public void disconnect(OperationDelegateCallBack callBack) {
            connected = false;
            previewing = false;
            callBack.onSuccess(0, 0, "");
        }

        @Override
        public void startPreview(OperationDelegateCallBack callBack) {
            previewing = connected && camera.getBooleanValue("plays");
            if (previewing) {
                callBack.onSuccess(0, 0, "");
            } else {
                callBack.onFailure(0, 0, -1);
            }
        }

        @Override
        public void stopPreview(OperationDelegateCallBack callBack) {
            previewing = false;
            callBack.onSuccess(0, 0, "");
        }

        @Override
        public boolean isRecording() {
            return previewing;
        }

        @Override
        public int getMute(Object playMode) {
            return mute;
        }

        @Override
        public void setMute(Object playMode, int mute, OperationDelegateCallBack callBack) {
            this.mute = mute;
            callBack.onSuccess(0, 0, "");
        }

        @Override
        public void startAudioTalk(OperationDelegateCallBack callBack) {
            talking = connected;
            callBack.onSuccess(0, 0, "");
        }

        @Override
        public void stopAudioTalk(OperationDelegateCallBack callBack) {
            talking = false;
            callBack.onSuccess(0, 0, "");
        }

        @Override
        public boolean isTalking() {
            return talking;
        }

        @Override
        public void generateCameraView(Object view) {
        }

        @Override
        public void registerP2PCameraListener(AbsP2pCameraListener listener) {
        }

        @Override
        public void removeOnP2PCameraListener() {
        }

        @Override
        public void destroyP2P() {
            connected = false;
            previewing = false;
        }
    }
}
