/*
 * Extends the raw IBasePresenter, hence the rawtypes suppression. getModel returns the general
 * IBaseModel, so a caller needing IPlayBackModel methods has to cast. Apart from the getters,
 * checkPlayStatus, isRecording and the isSupport queries, every call returns void. videoViewClick
 * hands its answer to a BaseConsumer.
 */
package com.tuya.smart.ipc.panel.api.playback.contract;

import android.content.Context;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.ipc.panel.api.base.basemvp.IBaseModel;
import com.tuya.smart.ipc.panel.api.base.basemvp.IBasePresenter;
import com.tuya.smart.ipc.panel.api.base.basemvp.callback.BaseConsumer;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoStatusBean;

import java.util.List;

/**
 * What an SD-card playback screen asks of its presenter.
 */
@SuppressWarnings("rawtypes")
public interface IPlayBackPresenter extends IBasePresenter {
    void onCreate();

    IBaseModel getModel();

    ITuyaSmartCameraP2P<Object> getP2PCamera();

    void generateMonitor(Object lastFrame);

    void retryPlay();

    void getPlayBackCalendarDataFromMonth(boolean updateDisplay, int year, int month);

    void queryEventInfo();

    void startPlayBack(String day, boolean isDraged);

    /**
     * Takes the day as a string plus the event types to keep, the same PlayBackSupportEventBean
     * list that IPlayBackModel.getPlaybackDataByDay accepts.
     */
    void startPlayBackWithEventFilter(String day, boolean isReplay, List<PlayBackSupportEventBean> eventFilter);

    void seekPlayVideo(TimePieceBean bean);

    /**
     * Returns synchronously a value of the same PlayStatus type that IPlayBackModel.getPlayStatus
     * gives.
     */
    VideoPlayStatus.PlayStatus checkPlayStatus();

    void playBackPauseOrResume(boolean isStop);

    void stopPlayBack();

    void switchMute();

    void switchPlayBackSpeed();

    void snapshot(Context context, int cmd, String filePath);

    boolean isRecording();

    void startVideoRecord(Context context, int width, String fileName, String path);

    void stopRecordVideo(boolean isBackground);

    /**
     * Takes the long start and end times that IPlayBackModel.startPlayBackDownload also expects.
     */
    void startDownload(long startTimeItem, long endTimeItem);

    void stopDownLoad();

    void deleteCurrentDayData();

    void formatSdCard();

    void requestSDFormatPercent();

    boolean isSupportDeleteByDay();

    boolean isSupportDownload();

    boolean isSupportEventFilter();

    boolean isSupportPlaySpeed();

    boolean isSupportScaleButton();

    /**
     * The answer comes through the consumer as a VideoStatusBean rather than as a return value.
     */
    void videoViewClick(boolean reset, BaseConsumer<VideoStatusBean> consumer);
}
