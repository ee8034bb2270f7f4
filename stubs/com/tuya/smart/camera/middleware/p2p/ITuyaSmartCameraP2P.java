// Stand-in for the camera SDK's P2P camera (com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P):
// the members the monitoring screens and the simplified camera API (skt) call. The stand-in behind it (TuyaIPCSdk) streams no video.
package com.tuya.smart.camera.middleware.p2p;

import android.content.Context;

import com.tuya.smart.android.camera.sdk.bean.IPCRecordConfig;
import com.tuya.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;

public interface ITuyaSmartCameraP2P<T> {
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

    void removeOnP2PCameraListener(AbsP2pCameraListener listener);

    CameraStatus getCameraStatus();

    void startPreview(int definition, OperationDelegateCallBack callBack);

    void setMute(int mute, OperationDelegateCallBack callBack);

    void setVideoClarity(int mode, OperationDelegateCallBack callBack);

    void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack);

    void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack);

    void startPlayBack(int startTime, int stopTime, int playTime, OperationDelegateCallBack callBack, OperationDelegateCallBack finishCallBack);

    void pausePlayBack(OperationDelegateCallBack callBack);

    void resumePlayBack(OperationDelegateCallBack callBack);

    void stopPlayBack(OperationDelegateCallBack callBack);

    void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack);

    void deletePlaybackDataByDay(String day, OperationDelegateCallBack callBack, OperationDelegateCallBack finishCallBack);

    void startPlayBackDownload(int startTime, int stopTime, String folderPath, String fileName, OperationDelegateCallBack callBack, ProgressCallBack progressCallBack, OperationDelegateCallBack finishCallBack);

    void pausePlayBackDownload(OperationDelegateCallBack callBack);

    void resumePlayBackDownload(OperationDelegateCallBack callBack);

    void stopPlayBackDownload(OperationDelegateCallBack callBack);

    void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack callBack);

    void startRecordLocalMp4(String folderPath, Context context, int rotateMode, OperationDelegateCallBack callBack);

    void stopRecordLocalMp4(IPCRecordConfig config, OperationDelegateCallBack callBack);

    void setCameraTag(int tag);

    void setAudioEffect(int effect);

    void destroyCameraBusiness();

    void setIgnoreAwaking(boolean ignore);

    /** yyyyMMdd of the last day whose pieces were asked. */
    String getDayKey();

    /** yyyyMM of the last month whose days were asked. */
    String getMonthKey();

    void disconnectDirect(OperationDelegateCallBack callBack);

    void snapshot(String path, Context context, Object playMode, OperationDelegateCallBack callBack);

    void snapshot(String path, Context context, Object playMode, int rotateMode, OperationDelegateCallBack callBack);

    void startRecordLocalMp4(String folderPath, Context context, OperationDelegateCallBack callBack);
}
