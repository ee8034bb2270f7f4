package com.tuya.smart.camera.panelimpl.playback.model;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.asynclib.Observable;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.playback.model.tool.TimePieceTool;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BoolIntPair;

public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {
    private String TAG = "PlayBackPanelModel";
    private IModelListener listener;
    private int currentSpeed = 1;
    private List<Integer> supportSpeeds;
    private TimePieceBean currentTimePieceBean;
    private String currentPlaybackDay;
    private final Map<PlayVideoSpeed.Speed, Integer> supportPlaySpeedMap = new ConcurrentHashMap<>();
    
    /**
     * Built once and cached. Later changes to getLocalStorage() are not picked up, and
     * currentSpeed is reset to 1 only on this first build. The list stays in ascending order, and
     * supportPlaySpeedMap holds the same codes. For example, with both bits set the list is [0, 1,
     * 3].
     */
    private List<Integer> getSupportSpeedList() {
        if (supportSpeeds == null) {
            supportSpeeds = new ArrayList<>();
            int localStorage = getLocalStorage();
            L.i(TAG, " getSupportSpeedList localStorage=" + localStorage);
            // 0.5x playback speed ability bit
            if ((localStorage & 0x100) != 0) {
                supportSpeeds.add(0);
                supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_05TIMES, 0);
            }
    
            // Normal speed is always offered, so the list is never empty.
            supportSpeeds.add(1);
            supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_10TIMES, 1);
    
            // 2x playback speed ability bit
            if ((localStorage & 0x200) != 0) {
                supportSpeeds.add(3);
                supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_20TIMES, 3);
            }
    
            currentSpeed = 1;
        }
        return supportSpeeds;
    }
    
    /**
     * 优先通过本地查找
     */
    private TimePieceBean getTimePiece(List<TimePieceBean> timePieceBeans) {
        TimePieceBean timePieceBean = getCurrentTimePieceBean();
        L.i(TAG, "getTimePiece: currentTimePieceBean=" + timePieceBean + " mStartPlaytime=" + mStartPlaytime);
        if (timePieceBeans != null && !timePieceBeans.isEmpty() && timePieceBean == null) {
            if (mStartPlaytime > 0) {
                TimePieceBean bean = TimePieceTool.binarySearch(timePieceBeans, mStartPlaytime);
                if (bean != null) {
                    bean.setPlayTime(mStartPlaytime);
                    timePieceBean = bean;
                    L.i(TAG, "getTimePiece: found timePieceBean by startPlayTime" + mStartPlaytime);
                }
            }
    
            // No start time was requested, or none of the pieces contains it, so playback begins
            // at the start of the first piece.
            if (timePieceBean == null) {
                timePieceBean = timePieceBeans.get(0);
                timePieceBean.setPlayTime(timePieceBean.getStartTime());
            }
            mStartPlaytime = 0;
        }
        return timePieceBean;
    }
    
    /**
     * 判断设备是否支持事件录像回看
     */
    private boolean isSupportEventTimePiece() {
        int localStorage = this.getLocalStorage();
        // Event-recording playback support comes from bit 0x2000000 of the same ability value that
        // holds the speed bits.
        boolean isSupport = (localStorage & 0x2000000) != 0;
        L.i(TAG, " isSupportEventTimePiece =" + isSupport + " localStorage=" + localStorage);
        return isSupport;
    }
    
    protected Map<String, List<TimePieceBean>> mBackDataDayCache = new ConcurrentHashMap<>();
    /**
     * A value of 0 means no start time was requested.
     */
    private int mStartPlaytime = 0;
    
    /**
     * Every path emits exactly once. Both lists must be non-null, because isEmpty() is called on
     * each.
     */
    private void parseTimePiece(List<TimePieceBean> fragmentTimeList, boolean withFilter, List<TimePieceBean> eventTimePieceBeans, final CallAttach.ObserverWrapper<PlayBackDataQueryResult<TimePieceBean>> observer) {
        L.e(TAG, "parseTimePiece withFilter =" + withFilter);
        if (fragmentTimeList.isEmpty()) {
            L.e(TAG, "parseTimePiece: fragmentTimeList is empty");
            PlayBackDataQueryResult result = new PlayBackDataQueryResult(true, true, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
            observer.emit(result);
        } else {
            L.i(TAG, "parseTimePiece: eventTimeList=" + eventTimePieceBeans);
            L.i(TAG, "parseTimePiece: fragmentTimeList=" + fragmentTimeList);
            TimePieceTool timePieceTool = new TimePieceTool();
            if (!eventTimePieceBeans.isEmpty()) {
                eventTimePieceBeans = timePieceTool.filterEventRecord(eventTimePieceBeans);
            }
    
            List<TimePieceBean> realTimePieces;
            if (withFilter) {
    
                realTimePieces = timePieceTool.filterTimes(fragmentTimeList, eventTimePieceBeans, true);
            } else {
                realTimePieces = timePieceTool.filterTimes(fragmentTimeList, eventTimePieceBeans);
            }
            L.i(TAG, "parseTimePiece realTimePieces=" + realTimePieces);
            if (realTimePieces.isEmpty()) {
                L.e(TAG, "parseTimePiece: realTimePieces is empty");
                PlayBackDataQueryResult result = new PlayBackDataQueryResult(true, true, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                observer.emit(result);
            } else {
                // The result is stored under the camera's own day key, but looked up under
                // currentPlaybackDay. A piece is found only when the two are the same day;
                // otherwise the current piece is passed through unchanged.
                mBackDataDayCache.put(mSyteNoCamera.getDayKey(), realTimePieces);
                if (mBackDataDayCache.containsKey(currentPlaybackDay)) {
                    List<TimePieceBean> timePieceBeans = getPlaybackDataByDayFromCache(currentPlaybackDay);
                    TimePieceBean timePieceBean = getTimePiece(timePieceBeans);
                    // The fourth argument still reflects currentTimePieceBean, even though the
                    // piece passed may be a newly chosen one.
                    PlayBackDataQueryResult result = new PlayBackDataQueryResult(true, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, timePieceBean);
                    observer.emit(result);
                } else {
                    L.e(TAG, "getFragmentTimePieceOnly: not found");
                    PlayBackDataQueryResult result = new PlayBackDataQueryResult(true, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                    observer.emit(result);
                }
            }
        }
    }
    
    private void sdcardEventDeal(CameraNotifyModel model) {
        switch (model.getSubAction()) {
            case FORMAT:
                if (listener != null) {
                    listener.onSdcardFormat(model.getStatus() == 1, model.getErrorMsg());
                }
                break;
            case PROGRESS:
                // Status 1 reports progress, and status 2 reports a failure with its message. Any
                // other status is ignored.
                switch (model.getStatus()) {
                    case 1:
                        if (listener != null) {
                            listener.onSdcardFormatPercent(true, model.getObj());
                        }
                        break;
                    case 2:
                        if (listener != null) {
                            listener.onSdcardFormatPercent(false, model.getErrorMsg());
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    
    private void sleepEventDeal(CameraNotifyModel model) {
        // Only notifications tagged with this instance's identity hash are handled, so events
        // meant for other model instances are dropped.
        if (model.getHashCode() != System.identityHashCode(this)) {
            return;
        }
        switch (model.getStatus()) {
            case 1: {
                if (listener != null) {
                    // There are no error details on success, so empty strings are passed.
                    listener.onDevSleep(true, "", "");
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onDevSleep(false, model.getErrorCode(), model.getErrorMsg());
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    public Observable<BoolIntPair<Boolean, Integer>> connectDevice() {
        // The callback work runs on the work scheduler and results are delivered on the result
        // scheduler. Success emits (true, 0); failure emits (false, errorCode).
        return action(new CallAttach<BoolIntPair<Boolean, Integer>>() {
            @Override
            public void call(final ObserverWrapper<BoolIntPair<Boolean, Integer>> resolve) {
                mSyteNoCamera.connect(getDevId(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // p2p连接上
                        resolve.emit(new BoolIntPair<>(true, 0));
                    }
                    
                    @Override
                    public void onFailure(int sessionId, int requestId, int errorCode) {
                        resolve.emit(new BoolIntPair<>(false, errorCode));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.workScheduler())
                .observeOn(TaskScheduler.resultScheduler());
    }
    
}
