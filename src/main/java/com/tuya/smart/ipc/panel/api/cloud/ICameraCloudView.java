/*
 * Takes the presenter's results. Each call either redraws a part of the screen from the data
 * passed in (days, time ruler, time ranges) or reports a status object, or a success flag with its
 * value.
 */
package com.tuya.smart.ipc.panel.api.cloud;

import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudDownLoadStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudRecordStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus;

import java.util.List;

/**
 * The screen the cloud-storage presenter drives.
 */
public interface ICameraCloudView {
    void showNoCloudDataView(int status);

    void updateDayListView(int position, CloudDayBean selected, List<CloudDayBean> days);

    void updateTimerRuler(List<TimePieceBean> pieces, long positionInMillis);

    /**
     * Takes the encryptKey with the ranges, as showPlayPreviewBubble does with its snapshot url.
     */
    void updateTimeRangeListView(List<TimeRangeBean> ranges, List<List<TimeRangeBean>> groups, String encryptKey);

    void showPlayPreviewBubble(boolean show, int v, String snapshotUrl, String encryptKey);

    void onVideoPlayStatus(CloudVideoPlayStatus status);

    void onViewFrameInfo(boolean success, long timestamp);

    void onVideoViewClick(boolean isDoubleClick, boolean isRecording, boolean isPlaying);

    void onRecordStatus(CloudRecordStatus status);

    void onSnapShotResult(boolean success, boolean fromRecord, String path);

    void onCloudStorageUrl(boolean success, String url);

    /**
     * mute is an int, like ICameraCloudModel.getMuteValue, not a boolean.
     */
    void onMuteStatus(boolean success, int mute);

    void onDownLoadStatus(CloudDownLoadStatus status);

    /**
     * The status comes from CloudDeleteStatus.DeleteStatus, with error as extra text.
     */
    void onDeleteStatus(CloudDeleteStatus.DeleteStatus status, String error);

    /**
     * multiple is the same speed factor that ICameraCloudModel.setPlayCloudDataSpeed takes.
     */
    void onSpeedPlay(boolean success, int multiple);
}
