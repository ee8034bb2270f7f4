package com.tuya.smart.camera.panelimpl.playback.model;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.asynclib.AsyncAction;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Tracer;

/**
 * Playback panel model: reacts to network, camera notify and session events and wraps playback
 * pause and resume as async actions. The cached day data is dropped whenever the session reports a
 * nonzero status.
 */
public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {
    private IModelListener listener;
    /**
     * Log tag for the session status and pause failure messages.
     */
    private String TAG = "PlayBackPanelModel";
    /**
     * Starts as NONE. This file changes it only in the pause and resume success callbacks, to
     * PAUSE or PLAY.
     */
    private VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;
    /**
     * Day data cache keyed by string. Being a ConcurrentHashMap, it rejects null keys and null
     * values, and it is emptied on every nonzero session status.
     */
    protected Map<String, List<TimePieceBean>> mBackDataDayCache = new ConcurrentHashMap<>();

    @Override
    public void onEvent(NetWorkStatusEventModel eventModel) {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        // Only a regain of network is acted on; an event reporting loss does nothing here.
        if (eventModel.isAvailable()) {
            // Network came back: drop the stale connection so it can be rebuilt
            if (isConnect()) {
                // The field is read once into a local, so the null check and the disconnect call
                // use the same reference.
                ITuyaSmartCameraP2P<Object> mSyteNoCamera = this.mSyteNoCamera;
                if (mSyteNoCamera != null) {
                    mSyteNoCamera.disconnectDirect(null);
                }
            }
            // connect_try is posted whenever isFont is set, even if isConnect() was false and
            // nothing was disconnected above.
            if (isFont) {
                sendLiveData("connect_try", Boolean.TRUE);
            }
        }
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
    }

    @Override
    public void onEventMainThread(CameraNotifyModel eventModel) {
        super.onEventMainThread(eventModel);
        // super runs first for every action. SDCARD events are handled only while isFont is set,
        // SLEEP events always, and any other action gets only the base handling.
        switch (eventModel.getAction()) {
            case SDCARD:
                if (isFont) {
                    sdcardEventDeal(eventModel);
                }
                break;
            case SLEEP:
                sleepEventDeal(eventModel);
                break;
            default:
                break;
        }
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
    }

    @Override
    public void onPause() {
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        // The base pause runs first, then mute pause is set to true on every pause.
        super.onPause();
        setMutePause(true);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
    }

    @Override
    public void onSessionStatusChanged(Object source, int code, int sessionStatus) {
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        L.e(TAG, "onSessionStatusChanged sessionStatus=" + sessionStatus);
        // Any nonzero status empties the whole day cache, so time pieces fetched over the old
        // session are fetched again once a new one is up. The clear runs before the intercept
        // check below, so it also happens when the listener takes over reconnecting.
        if (sessionStatus != 0) {
            Map<String, List<TimePieceBean>> mBackDataDayCache = this.mBackDataDayCache;
            if (mBackDataDayCache != null) {
                mBackDataDayCache.clear();
            }
        }
        // For these session errors the listener may take over reconnecting
        if (sessionStatus == -105 || sessionStatus == -3) {
            // When the listener intercepts, the method returns before
            // super.onSessionStatusChanged, so the base handling is skipped for that status. For
            // every other status, or when no listener is set, super always runs.
            IModelListener listener = this.listener;
            if (listener != null && listener.interceptReConnect()) {
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                return;
            }
        }
        super.onSessionStatusChanged(source, code, sessionStatus);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
    }

    @Override
    public AsyncAction<VideoPlayStatus> playBackPauseOrResume(boolean isPause) {
        // The call body runs on the background scheduler, and emitted results are delivered on the
        // main thread.
        AsyncAction task = action(new CallAttach<VideoPlayStatus>() {
            @Override
            public void call(CallAttach.ObserverWrapper<VideoPlayStatus> observerWrapper) {
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                // true sends a pause and false a resume. Each branch reports through its own
                // callback, and the returned task emits at most once per call.
                if (isPause) {
                    PlayBackPanelModel.access$3600(PlayBackPanelModel.this)
                            .pausePlayBack(new OperationDelegateCallBack() {
                        @Override
                        public void onFailure(int session, int request, int errorCode) {
                            L.e(PlayBackPanelModel.access$200(PlayBackPanelModel.this), "playBackPause onFailure " + errorCode);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                        }

                        @Override
                        public void onSuccess(int session, int request, String data) {
                            // playStatus is set before the emit, so code reacting to the emitted
                            // status reads PAUSE, not the old value.
                            PlayBackPanelModel.this.playStatus = VideoPlayStatus.PlayStatus.PAUSE;
                            observerWrapper.emit(new VideoPlayStatus(true, PlayBackPanelModel.access$2600(PlayBackPanelModel.this),
                                    PlayBackPanelModel.access$2700(PlayBackPanelModel.this)));
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                        }
                    });
                } else {
                    PlayBackPanelModel.access$3700(PlayBackPanelModel.this)
                            .resumePlayBack(new OperationDelegateCallBack() {
                        @Override
                        public void onFailure(int session, int request, int errorCode) {
                            // A resume failure emits a status with false and the error code and
                            // leaves playStatus unchanged.
                            observerWrapper.emit(new VideoPlayStatus(false,
                                    PlayBackPanelModel.access$2600(PlayBackPanelModel.this),
                                    PlayBackPanelModel.access$2700(PlayBackPanelModel.this), Integer.valueOf(errorCode)));
                        }

                        @Override
                        public void onSuccess(int session, int request, String data) {
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            // playStatus is set before the emit, so code reacting to the emitted
                            // status reads PLAY, not the old value.
                            PlayBackPanelModel.this.playStatus = VideoPlayStatus.PlayStatus.PLAY;
                            observerWrapper.emit(new VideoPlayStatus(true, PlayBackPanelModel.access$2600(PlayBackPanelModel.this),
                                    PlayBackPanelModel.access$2700(PlayBackPanelModel.this)));
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.trace(0);
                        }
                    });
                }
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.mark();
            }
        }).runOn(TaskScheduler.background()).deliverOn(TaskScheduler.mainThread());
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        return task;
    }

    @Override
    public void requestSDFormatPercent() {
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        // Only sends the format status request. Nothing is returned here, so the percentage has to
        // come back through another path.
        mMQTTCamera.requestFormatStatus();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
    }
}
