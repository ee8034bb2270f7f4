package com.tuya.property.monitor.domain.repository;

import com.tuya.property.monitor.domain.callback.IPropertyMonitorCallback;

/**
 * Contract for a single camera connection. The is* methods report current state. Every action
 * returns nothing and reports its outcome only through the callback passed in, so callers must
 * wait for it.
 */
public interface IDeviceConnectRepository {


    /**
     * 是否连接ipc
     */
    boolean isConnected();

    /**
     * 是否播放视频流
     */
    boolean isVideoPlaying();

    /**
     * 是否播放音频流
     */
    boolean isAudioPlaying();

    /**
     * 加载设备配置信息
     */
    void loadDeviceConfig(String devId, String sessionId, String areaId, IPropertyMonitorCallback callback);

    /**
     * 连接ipc
     */
    void connectDevice(String devId, String areaId, IPropertyMonitorCallback callback);

    /**
     * 生成摄像头渲染view
     */
    void generateCameraView(Object context);

    /**
     * 播放视频流
     */
    void startVideo(IPropertyMonitorCallback callback);

    /**
     * 停止视频流
     */
    void stopVideo(IPropertyMonitorCallback callback);

    /**
     * 开启音频流
     */
    void startAudio(IPropertyMonitorCallback callback);

    /**
     * 停止音频流
     */
    void stopAudio(IPropertyMonitorCallback callback);

    /**
     * Like the audio pair above, the mute toggles return nothing, and their result arrives only
     * via the callback.
     */
    void startMute(IPropertyMonitorCallback callback);

    void stopMute(IPropertyMonitorCallback callback);

    /**
     * If there are some steps to release and deal with after this repository,
     * you should override this method.
     */
    void onDestroy();

    /**
     * Disconnect with current device.
     */
    void disconnect(IPropertyMonitorCallback callback);

}
