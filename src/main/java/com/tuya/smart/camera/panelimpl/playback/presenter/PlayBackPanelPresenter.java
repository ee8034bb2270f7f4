/*
 * Drives a camera's SD-card playback screen by forwarding view requests to the playback model and
 * turning its asynchronous results into view callbacks for play, record, speed, mute and download
 * state. A typical path runs from onResume through handSdCardState, which connects the camera if
 * needed, to handleConnect reporting the card state; startPlayBack then queries a day's pieces,
 * and startPlayVideo streams one, with frame-over and end-time events chaining into playNextPiece.
 * mIModel and mIView come from the base presenter and are cast to the playback contracts at each
 * use. onCreate registers this presenter as the model's listener, and isFront, toggled by onResume
 * and onPause, gates frame handling and mute feedback.
 */
package com.tuya.smart.camera.panelimpl.playback.presenter;

import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackBean;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;
import java.util.List;
import unnamed.ResultPair;
import android.text.TextUtils;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.ipc.panel.api.base.basemvp.IBaseModel;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackMonthDataBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.base.basemvp.livedata.LiveDataObserver;
import android.content.Context;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import java.util.ArrayList;
import unnamed.Tracer;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus;
import com.tuya.smart.camera.panelimpl.playback.DefaultIPlayBackPanelMicroServiceImpl;
import com.tuya.smart.ipc.panel.api.base.basemvp.callback.BaseConsumer;
import com.tuya.smart.ipc.panel.api.base.mircoservice.MicroServiceHelper;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoStatusBean;
import com.tuya.smart.ipc.panel.api.playback.service.AbsPlayBackPanelMicroService;
import com.tuya.smart.ipc.panel.api.playback.service.IPlayBackPanelMicroService;

/**
 * Many public entry points test mIModel for null and then do nothing, while the private helpers
 * such as handSdCardState, handleConnect and resetPlayBackSpeed cast and use mIModel and mIView
 * directly, so a change that calls them from a new place must bring its own check.
 */
public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {
    private static final String TAG = "PlayBackPanelPresenter";
    /**
     * Set true in onResume and false at the start of onPause; while false, videoFrameInfo ignores
     * every frame time and switchMute still changes the mute state but does not tell the view.
     */
    private boolean isFront = false;
    /**
     * Read once in onCreate from whether the device supports the "ipc_float_osd" data point, then
     * passed along with every frame time that videoFrameInfo forwards to the view.
     */
    private boolean showOsd;
    /**
     * Cleared by a non-manual connectDevice call and again by each connect result and by
     * handleConnect; this class only ever assigns false to it.
     */
    private boolean isReconnect;
    /**
     * Set by dealBusy when a connect attempt fails with one of the busy codes, and cleared by a
     * non-manual connectDevice call and by handleConnect.
     */
    private boolean isInBusy;
    /**
     * onPause disconnects the P2P session only when this is true; the field starts false.
     */
    private boolean destroyCamera;

    /**
     * devId is kept by the base presenter and is what getPlayBackModel uses to fetch the matching
     * model.
     */
    public PlayBackPanelPresenter(String devId) {
        super(devId);
    }

    /**
     * The flag is set and the view shows BUS before any teardown, so the screen reflects the busy
     * state even though the disconnect and stop requests finish later and asynchronously.
     */
    private void dealBusy() {
        isInBusy = true;
        ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.BUS);
        // Only an open session is disconnected, so a connect that failed before opening a session
        // does not trigger a redundant disconnect.
        if (((IPlayBackModel) mIModel).isConnect()) {
            disConnectDevice();
        }
        // stopPlayBack also resets the playback speed and sends a stop request only if a stream is
        // neither NONE nor OVER.
        stopPlayBack();
    }

    /**
     * The disconnect result is only logged, so the view is never told here; callers such as
     * onDevSleep and onPause leave the screen state to other callbacks.
     */
    private void disConnectDevice() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).disConnectDevice().subscribe(new Observer<ResultPair<Boolean, Integer>>() {
                @Override
                public void push(ResultPair<Boolean, Integer> result) {
                    L.i("PlayBackPanelPresenter", "disConnectDevice: " + result.first);
                }
            });
        }
    }


    /**
     * Every caller in this class passes false, which clears the busy and reconnect flags before
     * trying again. When the model already reports a connection, only the UI speed reset runs: no
     * CONNECTING status is sent and handleConnect is not called.
     */
    private void connectDevice(final boolean manualActive) {
        if (mIModel == null) {
            return;
        }
        if (!manualActive) {
            isInBusy = false;
            isReconnect = false;
        }
        // Runs before the connection check, so the speed indicator is reset even when the camera
        // turns out to be connected already.
        resetPlayBackSpeed(true);

        // The view sees CONNECTING with success true before the request starts, so the screen
        // shows progress during the asynchronous connect.
        if (!((IPlayBackModel) mIModel).isConnect()) {

            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.CONNECTING));
            ((IPlayBackModel) mIModel).connectDevice().subscribe(new Observer<ResultPair<Boolean, Integer>>() {
                @Override
                public void push(ResultPair<Boolean, Integer> result) {
                    // Each connect result clears the reconnect flag, whichever branch follows.
                    isReconnect = false;
                    // These failure codes mean the device is busy
                    if (!result.first && (result.second == -23
                            || result.second == -104
                            || result.second == -113)) {
                        // A busy failure skips handleConnect entirely, so the view keeps the BUS
                        // status and no SD-card state or scale factor is reported.
                        dealBusy();
                    } else {
                        // The connect flag from the result is passed on, but handleConnect decides
                        // success by asking the model's isConnect() again.
                        handleConnect(result.first);
                    }
                }
            });
        }
    }

    /**
     * The connectSuc argument is not read; success is judged by the model's current isConnect().
     * On success handSdCardState runs again and, because the model is now connected, reports the
     * card state to the view instead of connecting once more, which keeps the connect and report
     * steps from looping. For example, card state 1 on a fresh resume goes handSdCardState,
     * connectDevice, handleConnect, handSdCardState, onSDCardState.
     */
    private void handleConnect(boolean connectSuc) {
        isReconnect = false;
        isInBusy = false;
        // The scale factor is sent only after a successful connect and only when the device
        // supports the scale button.
        if (((IPlayBackModel) mIModel).isConnect()) {
            L.d("PlayBackPanelPresenter", "p2p connect success");
            handSdCardState(((IPlayBackModel) mIModel).stateSDCard());
            if (((IPlayBackModel) mIModel).isSupportScaleButton()) {
                ((IPlayBackView) mIView).onMaxScaleFactor(((IPlayBackModel) mIModel).getMaxScaleFactor());
            }
        } else {
            L.d("PlayBackPanelPresenter", "p2p connect failure");
            // A sleeping device gets no failure status, so the sleep screen set by onResume or
            // onDevSleep is not overwritten by a connection error.
            if (!((IPlayBackModel) mIModel).isDeviceSleep()) {
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(false, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.CONNECTING));
            }
        }
    }

    /**
     * Only statuses of kind PLAY are handled; any other kind is dropped silently, so callers must
     * route other kinds themselves, as handleVideoPlayStatus does.
     */
    private void handlePlay(VideoPlayStatus videoPlayStatus) {
        L.i("PlayBackPanelPresenter", "handlePlay: " + videoPlayStatus);
        if (videoPlayStatus.getStatus() == VideoPlayStatus.PlayStatus.PLAY) {
            if (videoPlayStatus.isSuccess()) {
                // The piece list comes from the model's cache for its current play day, so the
                // view gets the full day together with the piece now playing.
                List<TimePieceBean> timePieceBeanList = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
                TimePieceBean timePieceBean = ((IPlayBackModel) mIModel).getCurrentTimePieceBean();
                PlayBackBean playBackBean = new PlayBackBean(timePieceBeanList, timePieceBean);
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.PLAY, playBackBean));
            } else {
                // A failed PLAY stops both the stream and any recording before the failure is
                // reported, so a recording is not left open on a stream that did not start.
                stopPlayBack();
                stopRecordVideo(false);
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(false, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.PLAY));
            }
        }
    }

    /**
     * Three outcomes: isFromNext true means no later piece exists and the view gets OVER with a
     * null bean; a card state of 5 only logs and tells the view nothing; any other state stops
     * recording and sends OVER with the day list and the given piece.
     */
    private void handlePlayOver(TimePieceBean timePieceBean, boolean isFromNext) {
        L.i("PlayBackPanelPresenter", "handlePlayOver: " + timePieceBean + " isFromNext=" + isFromNext);
        // Reached from playNextPiece when the model finds no piece after the current one, so no
        // day list is attached.
        if (isFromNext) {
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.OVER, null));
        } else if (((IPlayBackModel) mIModel).stateSDCard() == 5) {
            L.i("PlayBackPanelPresenter", "handleVideoPlaybackOver fail, no sd card");
        } else {
            // Recording is stopped before OVER is sent, so the status built on the next lines
            // already reflects the stop request.
            stopRecordVideo(false);
            List<TimePieceBean> timePieceBeanList = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
            PlayBackBean playBackBean = new PlayBackBean(timePieceBeanList, timePieceBean);
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.OVER, playBackBean));
        }
    }

    /**
     * edge is the end time of the piece that just finished, and the model looks for the piece that
     * follows it. A false first value does nothing, a null piece ends the day through
     * handlePlayOver with isFromNext true, and any other piece starts streaming at once.
     */
    private void playNextPiece(final int edge) {
        if (mIModel != null) {

            ((IPlayBackModel) mIModel).getNextTimePiece(edge).subscribe(new Observer<ResultPair<Boolean, TimePieceBean>>() {
                @Override
                public void push(ResultPair<Boolean, TimePieceBean> result) {
                    // A failed lookup is dropped without any view update, so the screen stays on
                    // whatever status it last received.
                    if (result.first) {
                        L.i("PlayBackPanelPresenter", "getNextTimePrice: ".concat(String.valueOf(result.second)));
                        // A null second value with a successful lookup means there is no later
                        // piece on this day.
                        if (result.second != null) {
                            startPlayVideo(result.second);
                        } else {
                            handlePlayOver(((IPlayBackModel) mIModel).getCurrentTimePieceBean(), true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Uses mIModel without a null check; its two callers, connectDevice and stopPlayBack, both
     * return early when the model is missing. The speed the model reports after the reset is
     * passed straight to the view.
     */
    private void resetPlayBackSpeed(boolean isOnlyUI) {
        L.i("PlayBackPanelPresenter", "resetPlayBackSpeed: isOnlyUI=" + isOnlyUI);
        ((IPlayBackModel) mIModel).resetPlayBackSpeed(isOnlyUI).h(new Observer() {
            @Override
            public void push(Object t) {
                // The untyped push casts the value and hands it to the typed overload below; the
                // same pattern is used in getPlayBackCalendarDataFromMonth, playBackPauseOrResume,
                // queryEventInfo and startPlayBack, so a value of another type would raise
                // ClassCastException here.
                push((PlayVideoSpeed) t);
            }

            public void push(PlayVideoSpeed speed) {
                L.i("PlayBackPanelPresenter", "resetPlayBackSpeed: " + speed);
                ((IPlayBackView) mIView).onPlayBackSpeed(speed);
            }
        });
    }

    /**
     * Goes through getPlayBackModel, which asks the microservice helper for the model again on
     * every call.
     */
    @Override
    public IBaseModel getModel() {
        return getPlayBackModel();
    }

    /**
     * Has no null check, so it needs a bound model.
     */
    @Override
    public ITuyaSmartCameraP2P<Object> getP2PCamera() {
        return ((IPlayBackModel) mIModel).getP2pCamera();
    }

    /**
     * Returns the status read before any change and toggles it: PLAY sends a pause request and
     * PAUSE sends a resume request, while any other status is returned with no action and a
     * missing model gives NONE. For example, a paused model returns PAUSE and triggers
     * playBackPauseOrResume(false).
     */
    @Override
    public VideoPlayStatus.PlayStatus checkPlayStatus() {
        VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;
        if (mIModel != null) {
            L.i("PlayBackPanelPresenter", "checkPlayStatus: PlayStatus=" + ((IPlayBackModel) mIModel).getPlayStatus());
            playStatus = ((IPlayBackModel) mIModel).getPlayStatus();
            // getPlayStatus is read again for each comparison instead of reusing playStatus, so a
            // status changed between reads takes the newer value.
            if (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.PLAY) {
                playBackPauseOrResume(true);
            } else if (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.PAUSE) {
                playBackPauseOrResume(false);
            }
        }
        return playStatus;
    }

    /**
     * Does nothing when no model is bound or the model has no current play day.
     */
    @Override
    public void deleteCurrentDayData() {
        if (mIModel != null && !TextUtils.isEmpty(((IPlayBackModel) mIModel).getCurrentPlayDay())) {
            ((IPlayBackModel) mIModel).deleteByDay(((IPlayBackModel) mIModel).getCurrentPlayDay()).h(new Observer<Boolean>() {
                @Override
                public void push(Boolean t) {
                    // Playback stops only after a successful delete, so a failed delete leaves the
                    // current stream running.
                    if (t) {
                        stopPlayBack();
                    }
                    // The view is asked which day to show next with the delete result, and it is
                    // asked on failure as well as on success.
                    String day = ((IPlayBackView) mIView).onDeleteDataResult(t);
                    // A non-empty day restarts through startPlayBack with isDraged true, which
                    // pauses sound and stops any stream before loading that day; an empty or null
                    // day leaves the screen idle.
                    if (!TextUtils.isEmpty(day)) {
                        startPlayBack(day, true);
                    }
                }
            });
        }
    }

    /**
     * Adds nothing to the base handling; reactions to online changes reach this class through
     * onResume and retryPlay.
     */
    @Override
    public void deviceOnlineUpdate(boolean isOnline) {
        super.deviceOnlineUpdate(isOnline);
    }

    /**
     * Any session change, connect or disconnect, ends an ongoing recording; isFront is only
     * logged. No null check is made on mIModel.
     */
    @Override
    public void devSessionChange(boolean connected) {
        super.devSessionChange(connected);
        L.e("PlayBackPanelPresenter","onSessionChange: devConnect  isFront ="+isFront);
        // The recording check avoids an unneeded stop request when nothing is being recorded.
        if (((IPlayBackModel) mIModel).isRecording()) {
            stopRecordVideo(false);
        }

    }

    /**
     * The format call's return value is not observed; this class reports format outcomes only from
     * the onSdcardFormat and onSdcardFormatPercent callbacks.
     */
    @Override
    public void formatSdCard() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).formatSDCard();
        }
    }

    /**
     * An offline device gets OFFLINE and returns before logging or querying. updateDisplay gates
     * only the month-to-day map; the day list goes to the view whenever the bean is non-null, and
     * a null bean changes nothing.
     */
    @Override
    public void getPlayBackCalendarDataFromMonth(final boolean updateDisplay, int year, int month) {
        // inOnline is false when no model is bound, so a missing model also shows OFFLINE.
        if (!inOnline()) {
            ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.OFFLINE);
            return;
        }
        L.i("PlayBackPanelPresenter", "getPlayBackCalendarDataFromMonth: " + year + " " + month + " showCalendar=" + updateDisplay);
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).getPlayBackCalendarDataFromMonth(year, month).h(new Observer() {
                @Override
                public void push(Object t) {
                    push((PlayBackMonthDataBean) t);
                }

                public void push(PlayBackMonthDataBean playBackMonthDataBean) {
                    L.i("PlayBackPanelPresenter", "getPlayBackCalendarDataFromMonth: " + playBackMonthDataBean);
                    // A null bean means no calendar data, and neither the map nor the day list is
                    // sent.
                    if (playBackMonthDataBean != null) {
                        // With updateDisplay false only the list of days with recordings reaches
                        // the view, so the calendar can refresh its day list without redrawing.
                        if (updateDisplay) {
                            ((IPlayBackView) mIView).onPlayBackCalendarDataFromMonth(playBackMonthDataBean.getMonthDayMap());
                        }
                        ((IPlayBackView) mIView).onPlayBackDateList(playBackMonthDataBean.getDayList());
                    }
                }
            });
        }
    }

    /**
     * Forwards the frame without a null check, so it needs a bound model.
     */
    @Override
    public void generateMonitor(Object lastFrame) {
        ((IPlayBackModel) mIModel).generateMonitor(lastFrame);
    }

    /**
     * This and the capability checks below return false instead of throwing when no model is
     * bound.
     */
    @Override
    public boolean isRecording() {
        return mIModel != null && ((IPlayBackModel) mIModel).isRecording();
    }

    @Override
    public boolean isSupportDeleteByDay() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportDeleteByDay();
    }

    @Override
    public boolean isSupportDownload() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportDownload();
    }

    @Override
    public boolean isSupportEventFilter() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportEventFilter();
    }

    @Override
    public boolean isSupportPlaySpeed() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportPlaySpeed();
    }

    @Override
    public boolean isSupportScaleButton() {
        return mIModel != null && ((IPlayBackModel) mIModel).isSupportScaleButton();
    }

    /**
     * The model gets this presenter as its listener before any other call, so model events such as
     * sleep and format callbacks arrive here; without a model, showOsd keeps its default false.
     */
    @Override
    public void onCreate() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).setListener(this);
            // Reading this once means a support change after creation is not picked up until a new
            // presenter is created.
            showOsd = ((IPlayBackModel) mIModel).isDPSupportByCode("ipc_float_osd");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Acts only when a model is bound, the card state equals 1 and sleepStatus is true; it then
     * trusts the model's isDeviceSleep() rather than the argument. A sleeping device disconnects,
     * an awake and disconnected one reconnects, and sleepStatus false does nothing.
     */
    @Override
    public void onDevSleep(boolean sleepStatus, String devPanelId, String errorMsg) {
        L.e("PlayBackPanelPresenter", "onDevSleep: " + sleepStatus);
        // The card-state test comes first, so devices in any other card state get no sleep status
        // or connection change from this callback.
        if (mIModel != null && 1 == ((IPlayBackModel) mIModel).stateSDCard()) {
            if (sleepStatus) {
                boolean isDevieceSleep = ((IPlayBackModel) mIModel).isDeviceSleep();
                ((IPlayBackView) mIView).onDevSleepStatus(isDevieceSleep);
                // The view is told the sleep state before the disconnect or reconnect starts, so
                // the screen changes even if those requests fail.
                if (isDevieceSleep) {
                    //睡眠，则主动断开ipc的P2P
                    disConnectDevice();
                } else {
                    //不再休眠状态下，ipc没有连接则重连
                    if (!((IPlayBackModel) mIModel).isConnect()) {
                        connectDevice(false);
                    }
                }
            }
        }
    }
    
    /**
     * The two keys registered here are the ones onObserverChanged switches on, and their classes
     * match the casts there: the card status is unboxed to int, while the retry value is not read
     * at all.
     */
    @Override
    public void onObserver() {
        super.onObserver();
        // SDCARD 状态变化
        observer("sdcard_status_change", Integer.class);
        //开启重试连接p2p
        observer("connect_try", Boolean.class);
        
    }
    
    /**
     * Keys other than the two registered in onObserver fall through the switch with no effect
     * beyond the base handling.
     */
    @Override
    public void onObserverChanged(String key, Object value, LiveDataObserver observer) {
        super.onObserverChanged(key, value, observer);
        switch (key) {
            case "sdcard_status_change":
                int sdCardStatus = (int) value;
                // Only states 4 and 5 are acted on; any other card status change is ignored here,
                // and resume or connect paths report it later.
                if (sdCardStatus == 4 || 5 == sdCardStatus) {
                    //SD卡状态为4或5时，刷新时间轴
                    if (mIModel != null) {
                        ((IPlayBackModel) mIModel).deleteCurrentTimePieceBean();
                    }
                    // With state 4 or 5, handSdCardState sends the state straight to the view and
                    // never starts a connect.
                    handSdCardState(sdCardStatus);
                }
                break;
            // The Boolean value is ignored, so any push on this key triggers a retry.
            case "connect_try":
                retryPlay();
                break;
        }
    }

    /**
     * isFront is cleared first, so frame and mute results arriving during teardown no longer reach
     * the view.
     */
    @Override
    public void onPause() {
        super.onPause();
        // videoFrameInfo checks this flag, so pieces stop chaining once the screen is paused.
        isFront = false;
        if (mIModel != null) {
            //如果没有退出回放界面，则停止录像
            if (!((IPlayBackView) mIView).isActivityFinishing()) {
                // Recording is stopped here only while the screen stays open; when the activity is
                // finishing this call is skipped.
                stopRecordVideo(false);
            }
            // 停止回放
            stopPlayBack();
            // Playback and downloads are stopped on each pause, while the P2P session is closed
            // only under this flag.
            if (destroyCamera) {
                //断开连接
                disConnectDevice();
            }
            //停止下载
            if (((IPlayBackModel) mIModel).isDownloading()) {
                //如果正在下载，停止下载
                stopDownLoad();
            }
        }
    }

    /**
     * Online and awake shows ONLINE and runs handSdCardState, which may connect the camera; a
     * sleeping device shows SLEEP without connecting or waking it; offline shows OFFLINE. A
     * missing model leaves the view unchanged. retryPlay calls this method again to repeat the
     * check.
     */
    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
        if (mIModel != null) {
            // inOnline also returns false without a model, but the outer check has already handled
            // that case.
            if (inOnline()) {
                // Sleep is tested before the card state, so a sleeping camera never triggers a
                // connect from resume.
                if (((IPlayBackModel) mIModel).isDeviceSleep()) {
                    //ipc处于休眠，我们不回主动点亮
                    ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.SLEEP);
                } else {
                    ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.ONLINE);
                    // The card state is read fresh from the model on each resume, not from the
                    // last observer value.
                    int sdCardStatus = ((IPlayBackModel) mIModel).stateSDCard();
                    handSdCardState(sdCardStatus);
                }
            } else {
                ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.OFFLINE);
            }
        }
    }

    /**
     * Forwards the format result without needing a model.
     */
    @Override
    public void onSdcardFormat(boolean success, String errorMsg) {
        L.e("PlayBackPanelPresenter", "onSdcardFormat: " + success + " " + errorMsg);
        ((IPlayBackView) mIView).onSdcardFormat(success, errorMsg);
    }

    /**
     * isStop true asks for a pause and false asks for a resume. A PAUSE result goes straight to
     * the view, and any other status goes through handleVideoPlayStatus, which attaches the day
     * list to a successful PLAY or stops playback and recording on a failed one.
     */
    @Override
    public void playBackPauseOrResume(final boolean isStop) {
        L.i("PlayBackPanelPresenter", "playBackPause: " + isStop);
        // Without a model nothing is sent and the view keeps its current status.
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).playBackPauseOrResume(isStop).subscribe(new Observer() {
                @Override
                public void push(Object o) {
                    push((VideoPlayStatus) o);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                }

                public void push(VideoPlayStatus videoPlayStatus) {
                    L.i("PlayBackPanelPresenter", "playBackPause: " + videoPlayStatus);
                    // A pause needs no piece data, so the model's status is passed on unchanged.
                    if (videoPlayStatus.getStatus() == VideoPlayStatus.PlayStatus.PAUSE) {
                        ((IPlayBackView) mIView).onPlayVideoStatus(videoPlayStatus);
                    } else {
                        // A resume shows up as a PLAY status and gets the same handling as a
                        // stream that has just started.
                        handleVideoPlayStatus(videoPlayStatus);
                    }
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                }
            });
        }
    }

    /**
     * A non-null list, even an empty one, is reported as supported with that list; a null result
     * reports false with a null list. Nothing is sent when no model is bound.
     */
    @Override
    public void queryEventInfo() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).getEventInfoList().subscribe(new Observer() {
                @Override
                public void push(Object o) {
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    push((ArrayList) o);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                }

                public void push(ArrayList<PlayBackSupportEventBean> playBackSupportEventBeans) {
                    // Only null means failure; an empty list still counts as success.
                    if (playBackSupportEventBeans != null) {
                        ((IPlayBackView) mIView).onSupportEventInfo(true, playBackSupportEventBeans);
                    } else {
                        ((IPlayBackView) mIView).onSupportEventInfo(false, null);
                    }
                }
            });
        }
    }


    /**
     * SDK 事件回调
     * UI 上等待格式化是否完成
     */
    @Override
    public void onSdcardFormatPercent(final boolean isSuccess, Object result) {
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        // The log line comes first, so every percent callback is logged whether it succeeded or
        // not.
        L.e("PlayBackPanelPresenter", "onSdcardFormatPercent: " + isSuccess + " " + result);
        if (isSuccess) {
            // The result is read through its string form and parsed, so both an Integer 42 and the
            // text "42" give 42, while a non-numeric value throws NumberFormatException. A failed
            // callback sends 0.
            int percentage = Integer.parseInt(String.valueOf(result));
            ((IPlayBackView) mIView).onSdcardFormatPercent(true, percentage);
        } else {
            ((IPlayBackView) mIView).onSdcardFormatPercent(false, 0);
        }
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
    }

    @Override
    public void requestSDFormatPercent() {
        // The request has no return value here; progress comes back through onSdcardFormatPercent.
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).requestSDFormatPercent();
        }
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
    }

    /**
     * 开始下载设备上的录像
     *
     * @param startTimeItem 开始时间
     * @param endTimeItem   结束时间
     */
    @Override
    public void startDownload(long startTimeItem, long endTimeItem) {
        // Every download status the model pushes goes to the view unchanged; stopDownLoad and
        // onPause are the paths that cancel it. Nothing happens without a model.
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).startPlayBackDownload(startTimeItem, endTimeItem).subscribe(new Observer<PlayBackDownLoadStatus>() {
                @Override
                public void push(PlayBackDownLoadStatus playBackDownLoadStatus) {
                    // The status is logged before it reaches the view, so progress and failures
                    // leave a log trace.
                    L.i("PlayBackPanelPresenter", "startDownload: " + playBackDownLoadStatus);
                    ((IPlayBackView) mIView).onDownLoadResult(playBackDownLoadStatus);
                }
            });
        }
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
    }

    /**
     * 跳转到指定片段进行播放
     */
    @Override
    public void seekPlayVideo(TimePieceBean bean) {
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        // Needs both a model and a view, unlike most methods here, which test only the model.
        if (mIModel != null && mIView != null) {
            L.i("PlayBackPanelPresenter", "seekPlayVideo: timePieceBean=" + bean + " isConnect=" + ((IPlayBackModel) mIModel).isConnect());
            // When disconnected the view gets a failed CONNECTING status and the piece is dropped:
            // no connect is attempted and no retry is queued.
            if (!((IPlayBackModel) mIModel).isConnect()) {
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                        false,
                        ((IPlayBackModel) mIModel).isRecording(),
                        VideoPlayStatus.PlayStatus.CONNECTING));
            } else {
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                        true,
                        ((IPlayBackModel) mIModel).isRecording(),
                        VideoPlayStatus.PlayStatus.LOADING_STREAM, true));
                // The LOADING_STREAM status sent before this call passes true as its last
                // argument, where startPlayBack passes false.
                startPlayVideo(bean);
            }
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
    }

    @Override
    public void snapshot(Context context, int cmd, String filePath) {
        // The model receives the application context instead of the caller's context, and the
        // snapshot's boolean and string results go to the view unchanged.
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).snapShoot(context.getApplicationContext(), cmd, filePath).subscribe(new Observer<ResultPair<Boolean, String>>() {
                @Override
                public void push(ResultPair<Boolean, String> booleanStringBoolIntPair) {
                    ((IPlayBackView) mIView).onSnapShootResult(booleanStringBoolIntPair.first, booleanStringBoolIntPair.second);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                }

            });
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
    }

    /**
     * The flow is optional stop, then LOADING_STREAM, then a query for the day's pieces without an
     * event filter, then one of RECORD_LOADING on failure, RECORD_EMPTY when the result is empty,
     * or PREVIEW_PLAY followed by streaming. isDraged is also passed to the model's query.
     */
    @Override
    public void startPlayBack(String time, boolean isDraged) {
        L.i("PlayBackPanelPresenter", "startPlayBack: " + time + " byChoose=" + isDraged);
        if (mIModel != null) {
            //如果是拖动选择的情况 先主动停止回播
            if (isDraged) {
                // Sound is paused only when the user has not muted it, so setMutePause(false)
                // later restores sound without overriding an explicit mute.
                if (!((IPlayBackModel) mIModel).isMuting()) {
                    ((IPlayBackModel) mIModel).setMutePause(true);
                }
                // The old stream is stopped before the new day is queried, so two streams never
                // run at once.
                stopPlayBack();
            }
            //先回调给界面 正在读片段
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                    true,
                    ((IPlayBackModel) mIModel).isRecording(),
                    VideoPlayStatus.PlayStatus.LOADING_STREAM, false));

            ((IPlayBackModel) mIModel).getPlaybackDataByDay(time, isDraged, null).subscribe(new Observer() {
                @Override
                public void push(Object o) {
                    push((PlayBackDataQueryResult) o);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                }

                public void push(PlayBackDataQueryResult<TimePieceBean> playBackDataQueryResult) {
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    // Results arrive asynchronously, so the view may already show LOADING_STREAM
                    // from the step above when this runs.
                    L.i("PlayBackPanelPresenter", "getPlaybackDataByDay : " + playBackDataQueryResult);
                    // A failed query sends RECORD_LOADING with success false and returns, leaving
                    // any mute pause set above in place.
                    if (!playBackDataQueryResult.isSuccess()) {
                        //接口返回数据失败 通知界面
                        ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                                false,
                                ((IPlayBackModel) mIModel).isRecording(),
                                VideoPlayStatus.PlayStatus.RECORD_LOADING));
                        return;
                    }

                    // Non-empty data with a null piece only logs, so the view stays on
                    // LOADING_STREAM in that case.
                    if (!playBackDataQueryResult.isEmpty()) {
                        //取出片段进行播放
                        TimePieceBean timePieceBean = playBackDataQueryResult.getData();
                        // A null piece here is logged only, with no view update.
                        if (timePieceBean != null) {
                            // handlePlayOver(piece, false) is called only when the result comes
                            // from current data and the model's status is OVER. startPlayVideo
                            // below runs in every non-null case.
                            if (playBackDataQueryResult.isFromCurrentData()) {
                                if (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.OVER) {
                                    handlePlayOver(timePieceBean, false);
                                }
                            }
                            ((IPlayBackModel) mIModel).setMutePause(false);
                            // The cache key is the model's current play day, not the time
                            // argument, so the list reflects whatever day the model holds after
                            // the query.
                            List<TimePieceBean> dayList = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
                            //通知界面 片段准备完毕
                            PlayBackBean playBackBean = new PlayBackBean(dayList, timePieceBean);
                            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                                    true,
                                    ((IPlayBackModel) mIModel).isRecording(),
                                    VideoPlayStatus.PlayStatus.PREVIEW_PLAY, playBackBean));

                            //直接用片段对象开始播放
                            startPlayVideo(timePieceBean);
                        } else {
                            // The screen stays on LOADING_STREAM because no status follows this
                            // log line.
                            L.e("PlayBackPanelPresenter", "startPlayback: not found timePieceBean");
                        }
                    } else {
                        // An empty day reports RECORD_EMPTY with success true, which separates no
                        // recordings from a failed query.
                        L.e("PlayBackPanelPresenter", "getPlaybackDataByDay: result is empty");
                        ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                                true,
                                ((IPlayBackModel) mIModel).isRecording(),
                                VideoPlayStatus.PlayStatus.RECORD_EMPTY));
                    }
                }
            });
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
    }

    @Override
    public void retryPlay() {
        // Needs both a model and a view, and does nothing otherwise.
        if (mIModel != null && mIView != null) {
            // A sleeping device is handled by waking it, not by reconnecting; once awake, the
            // onDevSleep callback is what reconnects.
            if (((IPlayBackModel) mIModel).isDeviceSleep()) {
                // Only a non-shared device is woken; a shared one gets onWakeUpDev(false) and no
                // wake request is sent.
                if (!((IPlayBackModel) mIModel).isShare()) {
                    ((IPlayBackView) mIView).onWakeUpDev(true);
                    ((IPlayBackModel) mIModel).wakeUpDevice(false);
                } else {
                    ((IPlayBackView) mIView).onWakeUpDev(false);
                }
            } else {
                // An awake device repeats the whole resume check, including online state, sleep
                // state and the card state that may connect the camera.
                L.i("PlayBackPanelPresenter", "retryPlay");
                // This also sets isFront to true and calls the base onResume again.
                onResume();
            }
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
    }

    /**
     * <p>
     * 刷新回放数据和播放回放
     * </p>
     *
     * @param day         回放数据的日期
     * @param isReplay    是否是再次重新进入播放
     * @param eventFilter 事件筛选数据
     */
    @Override
    public void startPlayBackWithEventFilter(String day, boolean isReplay, List<PlayBackSupportEventBean> eventFilter) {
        // Follows the same steps as startPlayBack with isReplay in the role of isDraged, but
        // passes eventFilter to the day query, where startPlayBack passes null.
        L.i(TAG, "startPlayBackWithEventFilter: " + day + " byChoose=" + isReplay);

        if (null != mIModel) {
            // A replay pauses sound unless already muted and stops the running stream before the
            // filtered query starts.
            if (isReplay) {
                if (!((IPlayBackModel) mIModel).isMuting()) {
                    ((IPlayBackModel) mIModel).setMutePause(true);
                }
                stopPlayBack();
            }
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(),
                    VideoPlayStatus.PlayStatus.LOADING_STREAM, false));
            ((IPlayBackModel) mIModel).getPlaybackDataByDay(day, isReplay, eventFilter).h(new Observer<PlayBackDataQueryResult<TimePieceBean>>() {
                @Override
                public void push(PlayBackDataQueryResult<TimePieceBean> result) {
                    // A failed query gets RECORD_LOADING with success false and returns before the
                    // empty and piece checks.
                    L.i(TAG, "getPlaybackDataByDay : " + result);
                    if (!result.isSuccess()) {
                        //query timePiece error
                        ((IPlayBackView) mIView).onPlayVideoStatus((new VideoPlayStatus(false, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.RECORD_LOADING)));
                        return;
                    }

                    if (!result.isEmpty()) {

                        TimePieceBean timePieceBean = result.getData();
                        if (null != timePieceBean) {
                            // Combines the two nested checks used in startPlayBack: OVER is
                            // reported only when the piece comes from current data and the model's
                            // status is already OVER.
                            if (result.isFromCurrentData() && (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.OVER)) {
                                handlePlayOver(timePieceBean, false);
                            }
                            ((IPlayBackModel) mIModel).setMutePause(false);

                            //开始播放
                            List<TimePieceBean> timePieceBeans = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
                            // The day list comes from the cache for the model's current play day,
                            // as in startPlayBack, not from the filtered result.
                            PlayBackBean timePieceAllData = new PlayBackBean(timePieceBeans, timePieceBean);
                            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.PREVIEW_PLAY, timePieceAllData));
                            // Streaming starts right after PREVIEW_PLAY is sent, in every case
                            // where the piece is non-null.
                            startPlayVideo(timePieceBean);
                        } else {
                            L.e(TAG, "startPlayBackWithEventFilter: not found timePieceBean");
                        }
                    } else {
                        L.e(TAG, "startPlayBackWithEventFilter: result is empty");
                        ((IPlayBackView) mIView).onPlayVideoStatus(
                                new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.RECORD_EMPTY)
                        );

                    }
                }
            });
        }
    }

    /**
     * <p>开始播放回放的视频</p>
     *
     * @param timePieceBean 用于表示回放视频的数据
     */
    public void startPlayVideo(TimePieceBean timePieceBean) {
        // Public so that seekPlayVideo, playNextPiece and both startPlayBack paths share one
        // stream handler. Without a model the piece is only logged.
        L.i(TAG, "startPlayVideo: timePieceBean=" + timePieceBean);
        if (null != mIModel) {
            // The piece is captured at call time, so an OVER status reports the piece this call
            // started even if the model's current piece has since moved on.
            final TimePieceBean finalTimePieceBean = timePieceBean;
            ((IPlayBackModel) mIModel).startPlayback(timePieceBean).h(new Observer<VideoPlayStatus>() {
                @Override
                public void push(VideoPlayStatus status) {
                    // Only FRAME_OVER, PLAY and OVER are acted on; every other status, including
                    // PAUSE, is ignored here.
                    switch (status.getStatus()) {
                        // The status object carries the end time of the last frame as an Integer;
                        // it moves to the next piece only when it equals the current piece's end
                        // time. For example, with an end time of 3600, a value of 3600 calls
                        // playNextPiece(3600) while 3599 does nothing.
                        case FRAME_OVER:
                            //返回播放的最后一帧结束时间
                            if (null != status.getObject()) {
                                int timeStamp = (Integer) status.getObject();
                                // A null current piece skips the comparison, so nothing chains in
                                // that case.
                                if (null != ((IPlayBackModel) mIModel).getCurrentTimePieceBean()
                                        && timeStamp == ((IPlayBackModel) mIModel).getCurrentTimePieceBean().getEndTime()) {
                                    playNextPiece(timeStamp);
                                }
                            }
                            break;
                        // handlePlay builds the PLAY status with the day list on success, or stops
                        // playback and recording on failure.
                        case PLAY:
                            handlePlay(status);
                            break;
                        // OVER is handled with isFromNext false, so the card-state check in
                        // handlePlayOver applies.
                        case OVER:
                            handlePlayOver(finalTimePieceBean, false);
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }

    /**
     * <p>开始录制视频</p>
     *
     * @param context  上下文
     * @param width    录制视频的宽度
     * @param fileName 录制文件的名称
     * @param path     录制文件的本地存储路径
     */
    @Override
    public void startVideoRecord(Context context, int width, String fileName, String path) {
        // Every result becomes a record status with true as its first argument, followed by the
        // success flag, the current play status and the returned string; stopRecordVideo builds
        // the same status with false.
        if (null != mIModel) {
            ((IPlayBackModel) mIModel).startVideoRecord(context, width, fileName, path).h(new Observer<ResultPair<Boolean, String>>() {
                @Override
                public void push(ResultPair<Boolean, String> pair) {
                    ((IPlayBackView) mIView).onRecordStatus(new PlayBackRecordStatus(true, pair.first, ((IPlayBackModel) mIModel).getPlayStatus(), pair.second));
                }
            });
        }
    }

    /**
     * <p>停止下载</p>
     */
    @Override
    public void stopDownLoad() {
        // Does nothing without a model or when no download is running.
        if (null != this.mIModel) {
            L.i(TAG, "stopDownLoad isDownloading=" + ((IPlayBackModel) mIModel).isDownloading());
            // Checking isDownloading first avoids sending a stop when nothing is downloading,
            // which onPause also relies on.
            if (((IPlayBackModel) mIModel).isDownloading()) {
                ((IPlayBackModel) mIModel).stopPlayBackDownload().h(new Observer<PlayBackDownLoadStatus>() {
                    @Override
                    public void push(PlayBackDownLoadStatus status) {
                        L.i(TAG, "stopDownLoad: " + status);
                        ((IPlayBackView) mIView).onDownLoadResult(status);
                    }
                });
            }
        }
    }

    @Override
    public void stopPlayBack() {
        if (mIModel != null) {
            // The status is logged before any stop, which helps trace a stop issued in NONE or
            // OVER, where no request is sent.
            L.i(TAG, "stopPlayBack " + ((IPlayBackModel) mIModel).getPlayStatus().name());
            // The speed reset with isOnlyUI false runs on every call with a model, even when no
            // stream is active.
            resetPlayBackSpeed(false);
            // A stop request is sent only for statuses other than NONE and OVER, and its result is
            // only logged.
            if (((IPlayBackModel) mIModel).getPlayStatus() != VideoPlayStatus.PlayStatus.NONE
                    && ((IPlayBackModel) mIModel).getPlayStatus() != VideoPlayStatus.PlayStatus.OVER) {
                ((IPlayBackModel) mIModel).stopPlayback()
                        .subscribe(new Observer<ResultPair<Boolean, Integer>>() {
                            @Override
                            public void push(ResultPair<Boolean, Integer> rp1) {
                                L.i(TAG, "stopPlayBack: finish" + rp1.first + " " + rp1.second);
                            }
                        });
            }
        }
    }

    @Override
    public void stopRecordVideo(boolean isBackground) {
        if (mIModel != null) {
            // isBackground is not read; the method acts the same way for every caller.
            L.i(TAG, "stopRecordVideo: isRecording=" + ((IPlayBackModel) mIModel).isRecording());
            // Without an active recording nothing is sent, so the many stop calls on error and
            // pause paths are harmless when idle.
            if (((IPlayBackModel) mIModel).isRecording()) {
                ((IPlayBackModel) mIModel).stopVideoRecord().subscribe(new Observer<ResultPair<Boolean, String>>() {
                    @Override
                    public void push(ResultPair<Boolean, String> rp1) {
                        L.i(TAG, "stopRecordVideo: " + rp1.first);
                        ((IPlayBackView) mIView).onRecordStatus(new PlayBackRecordStatus(false, rp1.first, ((IPlayBackModel) mIModel).getPlayStatus(), rp1.second));
                    }

                });
            }
        }
    }


    @Override
    public void switchMute() {
        if (mIModel != null) {
            // The new state is the opposite of the model's current value, read right before the
            // request.
            boolean originalMute = ((IPlayBackModel) mIModel).isMuting();
            ((IPlayBackModel) mIModel).setMute(!originalMute).subscribe(new Observer<ResultPair<Boolean, Boolean>>() {
                @Override
                public void push(ResultPair<Boolean, Boolean> rp1) {
                    L.i(TAG, "switchMute: isFront=" + isFront
                            + " success=" + rp1.first + " ismute=" + rp1.second);
                    // A result that arrives while the screen is not in front changes the model
                    // only, and the view is not told.
                    if (isFront) {
                        ((IPlayBackView) mIView).onMuteStatus(rp1.first, rp1.second);
                    }
                }
            });
        }
    }

    @Override
    public void switchPlayBackSpeed() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).switchPlayBackSpeed().subscribe(new Observer<PlayVideoSpeed>() {
                @Override
                public void push(PlayVideoSpeed speed) {
                    // The model chooses the next speed, and this presenter only shows it.
                    L.i(TAG, "switchPlayBackSpeed: " + speed);
                    ((IPlayBackView) mIView).onPlayBackSpeed(speed);
                }

            });
        }
    }


    @Override
    public void videoFrameInfo(long time) {
        // The base presenter sees every frame time; the handling below runs only while in front.
        super.videoFrameInfo(time);
        // Frames received while paused in the background are dropped, so pieces do not chain off
        // screen.
        if (isFront) {
            if (mIModel != null) {
                //当前片段播放到结束时间后切换到下个片段（暂停时不切换）
                TimePieceBean timePiece = ((IPlayBackModel) mIModel).getCurrentTimePieceBean();
                // A time at or past the piece's end moves to the next piece. For example, with an
                // end time of 1000, a time of 1000 calls playNextPiece(1000) while 990 is stored
                // as the play time. The FRAME_OVER case in startPlayVideo is the other path into
                // playNextPiece.
                if (timePiece != null && time >= timePiece.getEndTime()) {
                    // A paused stream does not advance, so resuming near the end does not skip
                    // pieces.
                    if (((IPlayBackModel) mIModel).getPlayStatus() != VideoPlayStatus.PlayStatus.PAUSE) {
                        playNextPiece(timePiece.getEndTime());
                    } else {
                        L.i(TAG, "videoFrameInfo playNextPiece fail ,playback state is pause");
                    }
                } else if (timePiece != null) {
                    // The long time is narrowed to int for the piece's play time.
                    timePiece.setPlayTime((int) time);
                }
                ((IPlayBackView) mIView).onRecVideoFrameInfo(showOsd, time);
            }
        }
    }

    @Override
    public void videoFrameInfoChange(boolean firstRender) {
        super.videoFrameInfoChange(firstRender);
        // Only the first rendered frame matters; later frame changes do nothing here.
        if (firstRender) {
            // A recording still active when a new stream first renders is reported with started
            // true, success false and code -1, and then stopped.
            if (isRecording()) {
                ((IPlayBackView) mIView).onRecordStatus(new PlayBackRecordStatus(true, false, ((IPlayBackModel) mIModel).getPlayStatus(), -1));
                //直接停止录像
                stopRecordVideo(true);
            }
        }
    }


    @Override
    public void videoViewClick(boolean reset, BaseConsumer<VideoStatusBean> consumer) {
        if (mIModel != null) {
            //录像中不处理点击
            if (!isRecording()) {
                // hasAlexa comes from the model's quick-play config and decides whether a click
                // may toggle playback below.
                boolean hasAlexa = ((IPlayBackModel) mIModel).getQuickPlayConfig().isSupport();
                // The bean snapshots recording state, hasAlexa and play status before any toggle,
                // so the consumer sees the state at click time.
                VideoStatusBean bean = new VideoStatusBean(isRecording(), hasAlexa, getPlayStatus());
                if (consumer != null) {
                    consumer.accept(bean);
                }
                // The toggle runs only when reset is true, hasAlexa is false and the status is
                // PLAY or PAUSE; checkPlayStatus then pauses or resumes.
                if (reset && !hasAlexa) {
                    if (getPlayStatus() == VideoPlayStatus.PlayStatus.PLAY || getPlayStatus() == VideoPlayStatus.PlayStatus.PAUSE) {
                        checkPlayStatus();
                    }
                }
            }
        }
    }


    public IPlayBackModel getPlayBackModel() {

        // Creates the microservice with its default implementation and asks it for the model bound
        // to devId; the result is cast to the playback model contract.
        return (IPlayBackModel) MicroServiceHelper.create(AbsPlayBackPanelMicroService.class)
                .setDefaultServiceImpl(DefaultIPlayBackPanelMicroServiceImpl.class)
                .getService(IPlayBackPanelMicroService.class)
                .getModel(devId).getResult();
    }

    private boolean inOnline() {
        // A missing model counts as offline.
        return mIModel != null && ((IPlayBackModel) mIModel).inOnline();
    }

    public VideoPlayStatus.PlayStatus getPlayStatus() {
        // A missing model reports NONE, so videoViewClick and other callers can compare without a
        // null check.
        return mIModel == null ? VideoPlayStatus.PlayStatus.NONE : ((IPlayBackModel) mIModel).getPlayStatus();
    }

    /**
     * A resumed stream is a PLAY step; any other step goes to the view as it is.
     */
    private void handleVideoPlayStatus(VideoPlayStatus videoPlayStatus) {
        // playBackPauseOrResume is the only caller in this class.
        if (videoPlayStatus.getStatus() == VideoPlayStatus.PlayStatus.PLAY) {
            handlePlay(videoPlayStatus);
        } else {
            ((IPlayBackView) mIView).onPlayVideoStatus(videoPlayStatus);
        }
    }

    /**
     * Without a card (5) or while it formats (4) the view only learns the state. With a card the
     * camera is connected first; once connected the view learns the state and asks for its days.
     */
    private void handSdCardState(int sdCardStatus) {
        L.i(TAG, "handSdCardState: " + sdCardStatus);
        // Callers are onResume, handleConnect and the card-status observer. The connect branch
        // ends in handleConnect, which calls back here once connected and then reports the state;
        // if the connection fails the state is not reported, and mIModel is used without a null
        // check.
        if (sdCardStatus == 4 || sdCardStatus == 5 || ((IPlayBackModel) mIModel).isConnect()) {
            ((IPlayBackView) mIView).onSDCardState(sdCardStatus);
        } else {
            // connectDevice does nothing when already connected, but this branch is only reached
            // when the model reports no connection.
            connectDevice(false);
        }
    }
}
