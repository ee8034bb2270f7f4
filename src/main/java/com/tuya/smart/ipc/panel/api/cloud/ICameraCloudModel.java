/*
 * Has two kinds of call. Requests such as getCloudStorageDayList, getTimeLineInfo or
 * startCloudDataDownload return nothing. Getters such as getCloudStorageDays or getmTimePieceList
 * return lists and values directly. The calls fall into groups: the screen lifecycle, the day list
 * and time line, motion ranges, playback with speed and mute, snapshot and local recording,
 * download, and deletion.
 */
package com.tuya.smart.ipc.panel.api.cloud;

import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus;

import java.util.List;

/**
 * The cloud-storage data and player of a camera; results go to the presenter's handler.
 */
public interface ICameraCloudModel {
    void onResume();

    void onPause();

    void onDestroy();

    void getCloudStorageState();

    void getCloudStorageDayList(int status);

    List<CloudDayBean> getCloudStorageDays();

    CloudDayBean getCurrentCloudBean();

    void setCurrentCloudBean(CloudDayBean bean);

    void initCloudCamera();

    void getTimeLineInfo(long startTime, long endTime);

    List<TimePieceBean> getmTimePieceList();

    void getMotionDetectByRange(long startTime, long endTime);

    boolean isRequestMotionDetect();

    List<TimeRangeBean> getmTimeRangeList();

    List<List<TimeRangeBean>> getTimeRangeGroupList();

    String getEncryptKey();

    void playCloudDataWithStartTime(long startTime, long endTime, boolean isEvent);

    /**
     * byClick is the flag that isClickPause reports back.
     */
    void pausePlayCloudVideo(boolean byClick);

    void resumePlayCloudVideo();

    void stopPlayCloudVideo();

    void stopPlayCloudVideoWithoutCall();

    boolean isClickPause();

    TimePieceBean getWaitingTimePiece();

    void setWaitingTimePiece(TimePieceBean piece);

    CloudVideoPlayStatus.PlayStatus getPlayState();

    long getCurrentPlayTimestamp();

    void setCurrentPlayTimestamp(long timestamp);

    /**
     * Takes the speed as an int multiple, the same value the view's onSpeedPlay receives.
     */
    void setPlayCloudDataSpeed(int multiple);

    int getLastMultiple();

    int getMuteValue();

    void setMuteValue(int mute);

    void switchMuteValue();

    void setPauseMute();

    void setResumeMute();

    void snapshot();

    boolean isRecording();

    void startCloudRecordLocalMP4();

    void stopCloudRecordLocalMP4();

    boolean isDownloading();

    void startCloudDataDownload(long startTime, long endTime);

    void stopCloudDataDownload();

    /**
     * Serves both presenter deletes: isDeleteToday stands for deleteToday, and startTime and
     * endTime for deleteSelect's range.
     */
    void deleteSelectCloudData(boolean isDeleteToday, long startTime, long endTime);

    /**
     * playTime is the one input; the answer takes the form of the view's onCloudStorageUrl.
     */
    void getCloudStorageUrl(long playTime);

    int getSdkProvider();

    void generateMonitor(Object object);
}
