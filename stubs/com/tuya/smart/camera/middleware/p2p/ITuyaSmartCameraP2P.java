// Stand-in for the camera SDK's P2P camera (com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P):
// the members the monitoring screens call. The stand-in behind it (TuyaIPCSdk) streams no video.
package com.tuya.smart.camera.middleware.p2p;

import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;

public interface ITuyaSmartCameraP2P {
    void connect(String devId, OperationDelegateCallBack callBack);

    boolean isConnecting();

    void disconnect(OperationDelegateCallBack callBack);

    void startPreview(OperationDelegateCallBack callBack);

    void stopPreview(OperationDelegateCallBack callBack);

    boolean isRecording();

    int getMute(Object playMode);

    void setMute(Object playMode, int mute, OperationDelegateCallBack callBack);

    void startAudioTalk(OperationDelegateCallBack callBack);

    void stopAudioTalk(OperationDelegateCallBack callBack);

    boolean isTalking();

    void generateCameraView(Object view);

    void registerP2PCameraListener(AbsP2pCameraListener listener);

    void removeOnP2PCameraListener();

    void destroyP2P();
}
