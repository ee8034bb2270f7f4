package com.tuya.smart.camera.panelimpl.playback.model;

import android.content.Context;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.utils.IPCCameraUtils;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoolIntPair;
import unnamed.Tracer;

/**
 * Playback panel model. Each public call returns an AsyncAction whose work runs on the worker
 * thread and whose results are delivered on the main thread, so subscribers can touch views
 * directly in their handlers.
 */
public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {

    /**
     * Takes a snapshot and reports it as a pair: true with the callback's data string on success,
     * or false with the error code as a decimal string on failure. The rotateInt value chooses
     * which snapshot call is used.
     */
    @Override
    public com.tuya.smart.asynclib.AsyncAction<BoolIntPair<Boolean, String>> snapShoot(Context context, int rotateInt, String path) {
        // The order subscribeOn(workerThread) then observeOn(mainThread) keeps the camera call off
        // the main thread while emissions arrive on it. Dropping observeOn would deliver results
        // on whatever thread the camera callback uses.
        com.tuya.smart.asynclib.AsyncAction action = action(new CallAttach<BoolIntPair<Boolean, String>>() {
            @Override
            public void call(final CallAttach.ObserverWrapper<BoolIntPair<Boolean, String>> e) {
                // A negative rotateInt selects the snapshot call that takes no rotation argument.
                // Zero and any positive value are passed unchanged to the call that takes a
                // rotation.
                if (rotateInt < 0) {
                    // The application context is passed instead of the caller's context, so the
                    // pending callback does not hold on to a possibly shorter-lived context.
                    mSyteNoCamera.snapshot(path, context.getApplicationContext(), PlayBackPanelModel.access$300(PlayBackPanelModel.this), new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            // Success emits true with the data string exactly as the callback
                            // supplied it.
                            e.emit(new BoolIntPair<>(true, data));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.record(0);
                            // The error code is turned into a string so both outcomes fit the same
                            // pair type. For example, an errCode of 5 is emitted as (false, "5").
                            e.emit(new BoolIntPair<>(false, errCode + ""));
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                        }
                    });
                } else {
                    // This branch passes rotateInt to the snapshot call. Its success and failure
                    // emissions have the same shape as the branch above, so subscribers cannot
                    // tell from the result which call produced it.
                    PlayBackPanelModel.access$3200(PlayBackPanelModel.this).snapshot(path, context.getApplicationContext(), PlayBackPanelModel.access$300(PlayBackPanelModel.this), rotateInt, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            e.emit(new BoolIntPair<>(true, data));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.record(0);
                            // Same failure format as the no-rotation branch: false plus the
                            // decimal error code.
                            e.emit(new BoolIntPair<>(false, errCode + ""));
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.record(0);
                            Tracer.mark();
                        }
                    });
                }
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
            }
        }).subscribeOn(TaskScheduler.workerThread()).observeOn(TaskScheduler.mainThread());
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        return action;
    }

    /**
     * Starts downloading recorded playback between selectStartTime and selectStopTime, both in
     * seconds. Subscribers receive a sequence of statuses: one START, which is true on success or
     * false with a code on failure; any number of PROGRESS updates; then one FINISH, which is true
     * or false with a code. The flag written through access$1302 is true only from a successful
     * start until either finish callback runs.
     */
    @Override
    public com.tuya.smart.asynclib.AsyncAction<PlayBackDownLoadStatus> startPlayBackDownload(final long selectStartTime, final long selectStopTime) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        // The same thread rule as in snapShoot applies: the work runs on the worker thread and
        // statuses are delivered on the main thread.
        com.tuya.smart.asynclib.AsyncAction action = action(new CallAttach<PlayBackDownLoadStatus>() {
            @Override
            public void call(final CallAttach.ObserverWrapper<PlayBackDownLoadStatus> e) {
                // The pieces come only from the day cache for the value returned by access$1200.
                // Nothing is fetched here, so a day that was never loaded gives null.
                List<com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean> timePiecePlayBackDatas = getPlaybackDataByDayFromCache(PlayBackPanelModel.access$1200(PlayBackPanelModel.this));
                // A null cache ends the call with a failed START status carrying -1. The download
                // is never started, and the flag written through access$1302 is left unchanged. An
                // empty list is not treated this way: it continues and downloads the selected
                // range unclamped.
                if (timePiecePlayBackDatas == null) {
                    e.emit(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.START, -1));
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    return;
                }
                // Collect the cached pieces whose start or end falls within the selected range
                List<com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean> timePieceBeanList1 = new ArrayList<>();
                // The matching pieces keep the cache's order. The clamping below reads the first
                // match as the earliest start and the last match as the latest end, so it relies
                // on the cache being sorted by time.
                for (int i = 0; i < timePiecePlayBackDatas.size(); i++) {
                    com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean timePieceBean = timePiecePlayBackDatas.get(i);
                    boolean condition = (timePieceBean.getStartTime() >= selectStartTime
                            && timePieceBean.getStartTime() <= selectStopTime)
                            || (timePieceBean.getEndTime() >= selectStartTime && timePieceBean.getEndTime() <= selectStopTime)
                            || (timePieceBean.getStartTime() >= selectStartTime && timePieceBean.getEndTime() <= selectStopTime);
                    if (condition) {
                        timePieceBeanList1.add(timePieceBean);
                    }
                }
                // Clamp the download range to the collected pieces
                int fileStartTimeSec = (int) selectStartTime;
                int fileEndTimeSec = (int) selectStopTime;
                // The range is only ever narrowed to the matched pieces, never widened. For
                // example, with a selection of 100..500 and matches [120..200] and [300..400], the
                // range becomes 120..400. With a selection of 100..500 and matches [80..150] and
                // [450..600], it stays 100..500. When nothing matches, the selected range is
                // passed unchanged.
                if (timePieceBeanList1.size() > 0) {
                    if (fileStartTimeSec < timePieceBeanList1.get(0).getStartTime()) {
                        fileStartTimeSec = timePieceBeanList1.get(0).getStartTime();
                    }
                    if (fileEndTimeSec > timePieceBeanList1.get(timePieceBeanList1.size() - 1).getEndTime()) {
                        fileEndTimeSec = timePieceBeanList1.get(timePieceBeanList1.size() - 1).getEndTime();
                    }
                }
                // The file is written under the directory returned by recordPathSupportQ for this
                // device. It is named "download_" plus the current epoch milliseconds plus ".mp4",
                // so calls made in different milliseconds never reuse a name. The three callbacks
                // that follow report, in order of use, the start result, progress, and the finish
                // result.
                PlayBackPanelModel.access$1400(PlayBackPanelModel.this).startPlayBackDownload(fileStartTimeSec, fileEndTimeSec, IPCCameraUtils.recordPathSupportQ(getDevId()), "download_" + System.currentTimeMillis() + ".mp4", new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        L.i(PlayBackPanelModel.access$200(PlayBackPanelModel.this), " startCloudDataDownload onSuccess");
                        // The flag is set before the status is emitted, so a subscriber reacting
                        // to START already sees the download marked as running.
                        PlayBackPanelModel.access$1302(PlayBackPanelModel.this, true);
                        // A successful START always carries 0 in the value slot. Only failures put
                        // a code there.
                        e.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.START, 0));
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        L.e(PlayBackPanelModel.access$200(PlayBackPanelModel.this), " startCloudDataDownload onFailure= " + errCode);
                        // The flag is cleared before the failure is emitted, so a subscriber that
                        // reacts by starting a new download sees the old one marked as not
                        // running.
                        PlayBackPanelModel.access$1302(PlayBackPanelModel.this, false);
                        // A failed START carries the SDK error code in the value slot. No PROGRESS
                        // or FINISH status is emitted from this method after this point.
                        e.emit(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.START, errCode));
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.record(0);
                    }
                }, new ProgressCallBack() {
                    @Override
                    public void onProgress(int sessionId, int requestId, int progress, Object data) {
                        L.i(PlayBackPanelModel.access$200(PlayBackPanelModel.this), " startCloudDataDownload onProgress= " + progress);
                        // Progress is forwarded as reported, with no scaling or range check. Each
                        // update is a separate emission with status PROGRESS and success true.
                        e.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.PROGRESS, progress));
                    }
                }, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        L.i(PlayBackPanelModel.access$200(PlayBackPanelModel.this), " startCloudDataDownload Finished onSuccess");
                        // The flag is cleared on both finish outcomes, so it cannot stay set after
                        // the download ends either way.
                        PlayBackPanelModel.access$1302(PlayBackPanelModel.this, false);
                        e.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.FINISH, 0));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        L.e(PlayBackPanelModel.access$200(PlayBackPanelModel.this), " startCloudDataDownload Finished onFailure= " + errCode);
                        PlayBackPanelModel.access$1302(PlayBackPanelModel.this, false);
                        // A failed FINISH carries the error code in the value slot, matching the
                        // layout of a failed START. Subscribers need the status field to tell
                        // whether starting or finishing failed.
                        e.emit(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.FINISH, errCode));
                    }
                });
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
            }
        }).subscribeOn(TaskScheduler.workerThread())
                .observeOn(TaskScheduler.mainThread());
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        return action;
    }
}
