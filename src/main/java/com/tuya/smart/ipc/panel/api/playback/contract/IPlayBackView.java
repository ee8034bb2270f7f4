/*
 * Receives the playback presenter's outcomes, one method for each kind. These cover device and
 * sleep status, SD card state and format progress, calendar days, event types, play status and
 * frame time. They also cover speed, mute, snapshot, recording and download results. Only
 * isActivityFinishing and onDeleteDataResult return a value to the caller.
 */
package com.tuya.smart.ipc.panel.api.playback.contract;

import com.tuya.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDateBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The screen the SD-card playback presenter drives.
 */
public interface IPlayBackView {
    boolean isActivityFinishing();

    void onDeviceOnlineStatus(CameraDevOnlineStatus status);

    void onDevSleepStatus(boolean sleep);

    void onWakeUpDev(boolean waking);

    /** The card state once the camera is connected, or at once when there is no usable card. */
    void onSDCardState(int sdCardStatus);

    void onMaxScaleFactor(float factor);

    /**
     * Month keys are yyyyMM with day strings as values, the same layout as PlayBackMonthDataBean's
     * map.
     */
    void onPlayBackCalendarDataFromMonth(Map<String, List<String>> monthDayMap);

    void onPlayBackDateList(List<PlayBackDateBean> dayList);

    void onSupportEventInfo(boolean success, ArrayList<PlayBackSupportEventBean> events);

    void onPlayVideoStatus(VideoPlayStatus status);

    void onRecVideoFrameInfo(boolean showOsd, long time);

    void onPlayBackSpeed(PlayVideoSpeed speed);

    void onMuteStatus(boolean success, boolean mute);

    void onSnapShootResult(boolean success, String result);

    /**
     * The recording status carries start or stop, success, the PlayStatus, and an untyped result
     * Object.
     */
    void onRecordStatus(PlayBackRecordStatus status);

    void onDownLoadResult(PlayBackDownLoadStatus status);

    /** The delete result; returns the day to play next, or null. */
    String onDeleteDataResult(boolean success);

    void onSdcardFormat(boolean success, String errorMsg);

    /**
     * The percent is an int here, while IModelListener.onSdcardFormatPercent delivers an Object
     * result.
     */
    void onSdcardFormatPercent(boolean success, int percent);
}
