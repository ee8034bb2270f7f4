/*
 * Long operations return asynclib objects (Observable, Async, Action, AsyncAction) instead of
 * taking callbacks, and the caller learns outcomes through them. State queries such as isConnect,
 * isRecording, isMuting and the isSupport checks return at once. Sleep and SD card format events
 * go to the IModelListener passed to setListener. Playing starts from a TimePieceBean that the day
 * queries or getNextTimePiece supply. Downloads take a start and stop time as longs.
 */
package com.tuya.smart.ipc.panel.api.playback.contract;

import android.content.Context;

import com.tuya.smart.asynclib.Action;
import com.tuya.smart.asynclib.Async;
import com.tuya.smart.asynclib.AsyncAction;
import com.tuya.smart.asynclib.Observable;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.ipc.panel.api.base.basemvp.IBaseModel;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackMonthDataBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.QuickPlayBackConfigBean;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ResultPair;

/**
 * The SD-card playback model: connection, the days and pieces on the card, playing, recording,
 * downloading and the card itself.
 */
public interface IPlayBackModel extends IBaseModel {
    /**
     * The pair joins a Boolean outcome with an Integer, the same shape disConnectDevice and
     * stopPlayback return.
     */
    Observable<ResultPair<Boolean, Integer>> connectDevice();

    Observable<ResultPair<Boolean, Integer>> disConnectDevice();

    boolean isConnect();

    boolean inOnline();

    boolean isShare();

    boolean isDeviceSleep();

    void wakeUpDevice(boolean manual);

    /**
     * SD card format and sleep events reach the presenter through this listener, not through the
     * asynclib results.
     */
    void setListener(IModelListener listener);

    void generateMonitor(Object cameraView);

    ITuyaSmartCameraP2P<Object> getP2pCamera();

    int stateSDCard();

    void formatSDCard();

    void requestSDFormatPercent();

    int getLocalStorage();

    float getMaxScaleFactor();

    Map<String, List<String>> getCalendarDataCacheCache();

    Async<PlayBackMonthDataBean> getPlayBackCalendarDataFromMonth(int year, int month);

    /**
     * The piece to play comes wrapped in PlayBackDataQueryResult. Its success and empty flags tell
     * a failed query apart from a day without pieces.
     */
    Async<PlayBackDataQueryResult<TimePieceBean>> getPlaybackDataByDay(String day, boolean byChoose, List<PlayBackSupportEventBean> filterEvents);

    /**
     * Returns a list synchronously, unlike getPlaybackDataByDay, and takes no event filter.
     */
    List<TimePieceBean> getPlaybackDataByDayFromCache(String day);

    Action<ArrayList<PlayBackSupportEventBean>> getEventInfoList();

    String getCurrentPlayDay();

    TimePieceBean getCurrentTimePieceBean();

    void deleteCurrentTimePieceBean();

    Action<ResultPair<Boolean, TimePieceBean>> getNextTimePiece(int timePosition);

    VideoPlayStatus.PlayStatus getPlayStatus();

    /**
     * Takes the chosen piece and reports play states as VideoPlayStatus values, the type
     * IPlayBackView.onPlayVideoStatus receives.
     */
    Observable<VideoPlayStatus> startPlayback(TimePieceBean timePieceBean);

    AsyncAction<VideoPlayStatus> playBackPauseOrResume(boolean isPause);

    Observable<ResultPair<Boolean, Integer>> stopPlayback();

    Observable<Boolean> deleteByDay(String day);

    boolean isMuting();

    /**
     * The result pairs a Boolean outcome with a second Boolean, the shape
     * IPlayBackView.onMuteStatus takes as success and mute.
     */
    Observable<ResultPair<Boolean, Boolean>> setMute(boolean mute);

    void setMutePause(boolean pause);

    Observable<PlayVideoSpeed> switchPlayBackSpeed();

    Observable<PlayVideoSpeed> resetPlayBackSpeed(boolean isOnlyUI);

    /**
     * The list holds PlayVideoSpeed.Speed values, which switchPlayBackSpeed reports back inside
     * PlayVideoSpeed.
     */
    List<PlayVideoSpeed.Speed> getSupportSpeed();

    AsyncAction<ResultPair<Boolean, String>> snapShoot(Context context, int rotateInt, String path);

    boolean isRecording();

    /**
     * Both the start and stop calls return a Boolean and String pair. isRecording is the
     * synchronous check for a recording in progress.
     */
    Observable<ResultPair<Boolean, String>> startVideoRecord(Context context, int rotateInt, String path, String audioProcess);

    Observable<ResultPair<Boolean, String>> stopVideoRecord();

    boolean isDownloading();

    /**
     * Each result is a PlayBackDownLoadStatus whose step is START, PROGRESS, FINISH or STOP.
     * stopPlayBackDownload returns the same type.
     */
    AsyncAction<PlayBackDownLoadStatus> startPlayBackDownload(long startTime, long stopTime);

    Observable<PlayBackDownLoadStatus> stopPlayBackDownload();

    boolean isSupportScaleButton();

    boolean isSupportPlaySpeed();

    boolean isSupportDownload();

    boolean isSupportDeleteByDay();

    boolean isSupportEventFilter();

    boolean isDPSupportByCode(String dpCode);

    QuickPlayBackConfigBean getQuickPlayConfig();
}
