/*
 * A screen joins its view and model with attachMV, and the lifecycle calls inherited from
 * IPanelLifecycle follow. Many calls share their names with ICameraCloudModel. The two deletes
 * take a CloudDeleteStatus listener, through which the screen confirms a range before deleting
 * goes on.
 */
package com.tuya.smart.ipc.panel.api.cloud;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.tuya.smart.ipc.panel.api.base.basemvp.IPanelLifecycle;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus;

import java.util.List;

/**
 * The cloud-storage playback of a camera: days with cloud records, their pieces and playing them.
 */
public interface ICameraCloudPresenter extends IPanelLifecycle {
    /**
     * Unlike IBasePresenter.attachMV, it takes no LifecycleOwner and has no matching detach.
     */
    void attachMV(ICameraCloudView view, ICameraCloudModel model);

    SafeHandler getHandler();

    String getDevId();

    String getEncryptKey();

    List<CloudDayBean> getCloudDays();

    CloudDayBean getCurrentCloudBean();

    void selectCloudDay(CloudDayBean bean);

    void playByTimePieceData(TimePieceBean piece);

    void playByTimeRangeData(TimeRangeBean bean);

    List<TimeRangeBean> getTimeRangeList();

    void getCloudStorageUrl(long playTime);

    /**
     * The listener receives the range and an IDeleteCallback. Its isContinueDelete answer is what
     * decides whether deleting goes on.
     */
    void deleteToday(CloudDeleteStatus.IDeleteStatusListener listener);

    void deleteSelect(long startTime, long endTime, CloudDeleteStatus.IDeleteStatusListener listener);

    /**
     * The view's onVideoViewClick takes the same isDoubleClick flag, together with the recording
     * and playing state.
     */
    void videoViewClick(boolean isDoubleClick);

    void snapshotClick();

    void handleRecordClick();

    int getSdkProvider();

    void startCloudDataDownload(long startTime, long endTime);

    void cancelDownload();

    void switchMuteValue();

    boolean isRecording();

    boolean isDownloading();

    void resumeVideo();

    void pauseOrResumeVideo();

    void pauseVideo();

    boolean isRequestMotionDetect();

    long getCurrentPlayTimestamp();

    /**
     * Takes an int stamp, while the other times in this interface are long.
     */
    void setTimeRangeBeanStartTime(int currentStamp);

    void retry();

    CloudVideoPlayStatus.PlayStatus getPlayState();

    void generateMonitor(Object object);

    /**
     * Takes no multiple, unlike ICameraCloudModel.setPlayCloudDataSpeed(int).
     */
    void setPlayCloudDataSpeed();
}
