/*
 * Holds the state of a camera's recorded-video playback panel and turns each panel request into an
 * asynchronous task that calls mSyteNoCamera (typed as ITuyaSmartCameraP2P) or mMQTTCamera and
 * emits one or more results through an ObserverWrapper. Month queries fill mBackCalendarDataCache.
 * Day queries fill mBackDataDayCache in one of two ways: the SD-card path
 * (getFragmentTimePieceOnly) or the event path (queryHelper, then parseTimePiece). Next-piece
 * lookup and download later read only from that day cache, so a day must first be loaded with
 * getPlaybackDataByDay. currentTimePieceBean, currentPlaybackDay, playStatus, currentSpeed,
 * muteValue, isRecording and isDownloading are shared state, set both by the task bodies and by
 * the camera callbacks. The speed, event-piece, download and delete-by-day checks read bits of the
 * stored localStorage value, while the other capability checks ask mMQTTCamera for data points.
 */
package com.tuya.smart.camera.panelimpl.playback.model;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.playback.model.tool.PlayBackDataQueryHelper;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.panelimpl.playback.bean.RecordInfoBean;
import com.tuya.smart.camera.panelimpl.util.CalendarUtils;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDateBean;
import java.util.ArrayList;
import com.tuya.smart.asynclib.Observable;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.camera.panelimpl.playback.model.tool.TimePieceTool;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.bean.IPCRecordConfig;
import com.tuya.smart.android.camera.sdk.api.ICameraConfigInfo;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.asynclib.Action;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.panelimpl.base.util.SPHelper;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import unnamed.Tracer;
import android.text.TextUtils;
import com.tuya.smart.asynclib.Async;
import com.tuya.smart.camera.ipccamerasdk.bean.MonthDays;
import com.tuya.smart.camera.panelimpl.playback.bean.QueryDataByDayAndPageResult;
import com.tuya.smart.camera.utils.CameraTimeUtil;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackMonthDataBean;
import java.util.TimeZone;
import com.tuya.smart.ipc.panel.api.playback.bean.QuickPlayBackConfigBean;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.asynclib.AsyncAction;
import android.content.Context;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;
import com.tuya.smart.camera.utils.IPCCameraUtils;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach.ObserverWrapper;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import unnamed.ResultPair;

public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {

    private String TAG = "PlayBackPanelModel";

    /**
     * Live-data key used to ask the panel to try connecting again. onEvent sends the same text as
     * a literal, so changing this constant alone would not change what onEvent sends.
     */
    public static final String CONNECT_TRY = "connect_try";

    /**
     * Month cache. The key is a year followed by a two-digit month, and the value is the list of
     * day strings the camera reported for that month. getPlayBackCalendarDataFromMonth reads and
     * fills it, deleteByDay removes single days from a month's list, and the whole map is handed
     * out with every month result and by getCalendarDataCacheCache.
     */
    protected Map<String, List<String>> mBackCalendarDataCache;

    /**
     * Day cache of record pieces, keyed by day string. Both query paths store under
     * mSyteNoCamera.getDayKey(), and getPlaybackDataByDayFromCache reads it.
     * onSessionStatusChanged empties it on any non-zero session status, and deleteByDay removes a
     * day. Whether it is empty feeds the third flag of every PlayBackDataQueryResult built here.
     */
    protected Map<String, List<TimePieceBean>> mBackDataDayCache;

    /**
     * Day set by the last getPlaybackDataByDay call that got past its shortcut. It selects the
     * cached list used to pick a piece, the list getNextTimePiece reads the next piece from, and
     * the list whose pieces bound a download. deleteByDay compares against it before clearing the
     * current piece.
     */
    private String currentPlaybackDay;

    /**
     * Passed to snapshot and to both setMute calls, so those camera calls name the playback mode
     * rather than another stream.
     */
    private ICameraP2P.PLAYMODE playMode = ICameraP2P.PLAYMODE.PLAYBACK;

    /**
     * True from a successful startVideoRecord until stopVideoRecord answers, whichever way it
     * answers. A failed start also sets it false. Its value is copied into every VideoPlayStatus
     * this class emits.
     */
    private boolean isRecording;

    /**
     * Speed code currently set on the camera, numbered like the defaultSpeedMap keys, with 1
     * meaning normal speed. switchPlayBackSpeed and resetPlayBackSpeed change it only after the
     * camera accepts. getSupportSpeedList sets it back to 1 the first time it builds the list.
     */
    private int currentSpeed = 1;

    /**
     * Chosen mute state in the form sent to the camera: 1 muted, 0 sound on. It starts at 1, so
     * isMuting is true until setMute(false) succeeds. setMutePause(false) sends this value back to
     * the camera after a pause.
     */
    private int muteValue = 1;

    /**
     * Speed code to speed enum. It turns codes from supportSpeeds and currentSpeed into enum
     * values for callers. Code 2 has an entry, but getSupportSpeedList adds only codes 0, 1 and 3.
     */
    private final Map<Integer, PlayVideoSpeed.Speed> defaultSpeedMap = new HashMap<Integer, PlayVideoSpeed.Speed>() {{
        put(0, PlayVideoSpeed.Speed.TY_SPEED_05TIMES);
        put(1, PlayVideoSpeed.Speed.TY_SPEED_10TIMES);
        put(2, PlayVideoSpeed.Speed.TY_SPEED_15TIMES);
        put(3, PlayVideoSpeed.Speed.TY_SPEED_20TIMES);
    }};

    /**
     * Reverse of defaultSpeedMap, limited to the supported speeds and filled at the same time as
     * supportSpeeds. switchPlayBackSpeed looks the chosen enum up here to get the code it sends.
     */
    private final Map<PlayVideoSpeed.Speed, Integer> supportPlaySpeedMap = new ConcurrentHashMap<>();

    /**
     * Supported speed codes in ascending order. getSupportSpeedList builds it once on first use;
     * until then it is null.
     */
    private List<Integer> supportSpeeds;

    /**
     * Receives format, format-progress, sleep and reconnect-intercept calls. It can be null, so
     * every use checks it first, and onDestroy sets it back to null.
     */
    private IModelListener listener;

    /**
     * Written in download callbacks and read by stopPlayBackDownload inside a task body. volatile
     * makes each write visible to those other threads.
     */
    private volatile boolean isDownloading = false;

    /**
     * Play time, in the units of TimePieceBean times, that getTimePiece tries first when no piece
     * is current. 0 means none, and getTimePiece resets it to 0 once it has worked on a non-empty
     * list.
     */
    private int mStartPlaytime = 0;

    /**
     * Piece that is playing or about to play. startPlayback sets it. deleteCurrentTimePieceBean,
     * onDestroy, byChoose reloads and deleting its day clear it. While it is set and the day cache
     * is non-empty, getPlaybackDataByDay returns it without a query.
     */
    private TimePieceBean currentTimePieceBean;

    /**
     * Playback state reported to callers. It is NONE at first and after stopPlayback, PREVIEW_PLAY
     * while startPlayback waits for the camera, then PLAY, PAUSE or OVER as set by the camera
     * callbacks.
     */
    private VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;

    /**
     * Runs the event-based day queries and the event-type query. It exists only if mSyteNoCamera
     * was present in the constructor.
     */
    private PlayBackDataQueryHelper queryHelper;

    public PlayBackPanelModel(String ctId) {
        super(ctId);
        // Both caches exist before any query can start, so the callbacks that write to them never
        // meet a null map. ConcurrentHashMap is used because camera callbacks write entries while
        // task bodies read them.
        mBackCalendarDataCache = new ConcurrentHashMap<>();
        mBackDataDayCache = new ConcurrentHashMap<>();
        // mSyteNoCamera can be null here. In that case preview is not stopped and queryHelper
        // stays null, so any later use of queryHelper must allow for null.
        if (mSyteNoCamera != null) {
            // Preview is stopped on the camera, and setIgnoreAwaking(true) is applied, before any
            // playback query is made through it. Both calls happen once, at construction.
            mSyteNoCamera.stopPreview(null);
            mSyteNoCamera.setIgnoreAwaking(true);
            queryHelper = new PlayBackDataQueryHelper( mSyteNoCamera);
        }
    }

    /**
     * 查询某一天的录像时间片，结果通过 mResolver 回调
     *
     * @param time 年月日拼接数据
     */
    private void getFragmentTimePieceOnly(String time, final boolean flag, final CallAttach.ObserverWrapper<PlayBackDataQueryResult<TimePieceBean>> mResolver) {
        // CalendarUtils splits the day string into year, month and day for the camera query. The
        // query answers later through the callback, so this method returns at once and every
        // outcome reaches mResolver from inside onSuccess or onFailure.
        int year = CalendarUtils.getYear(time);
        int month = CalendarUtils.getMonth(time);
        int day = CalendarUtils.getDay(time);
        L.i(TAG, "getFragmentTimePieceOnly: " + year + " " + month + " " + day);
        mSyteNoCamera.queryRecordTimeSliceByDay(year, month, day, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                try {
                    L.i(TAG, "getFragmentTimePieceOnly onSuccess: " + data);
                    // A reply that parses to null goes to the empty-day branch below. A malformed
                    // reply throws and lands in the catch, which emits a failure result rather
                    // than leaving the subscriber without an answer.
                    RecordInfoBean info = JSON.parseObject(data, RecordInfoBean.class);
                    // A count of 0 is treated as an empty day even if the item list is filled. A
                    // non-zero count with a null or empty item list still takes this branch, but
                    // caches nothing.
                    if (info != null && info.getCount() != 0) {
                        List<TimePieceBean> itemList = info.getItems();
                        if (itemList != null && itemList.size() != 0) {
                            // Pieces are cached under the key mSyteNoCamera reports, while the
                            // lookup just below uses currentPlaybackDay. A piece is chosen from
                            // the cache only when the two keys match. An empty list is never
                            // stored, so an older list under that key stays in place.
                            mBackDataDayCache.put(mSyteNoCamera.getDayKey(), itemList);
                        }
                        // flag is the caller's byChoose. The current piece is cleared before
                        // getTimePiece runs, because getTimePiece returns a set current piece
                        // unchanged; without this step a newly chosen day would keep playing the
                        // old piece.
                        if (flag) {
                            deleteCurrentTimePieceBean();
                        }
                        if (mBackDataDayCache.containsKey(getSelectTime())) {
                            // getTimePiece gives the current piece if one is set, otherwise one
                            // from the cached list. It does not store its choice in
                            // currentTimePieceBean, so the fourth flag still tells whether a piece
                            // was current before this query.
                            TimePieceBean timePieceBean = getTimePiece(getPlaybackDataByDayFromCache(getSelectTime()));
                            PlayBackDataQueryResult<TimePieceBean> playBackDataResult = new PlayBackDataQueryResult<>(true,
                                    false,
                                    !mBackDataDayCache.isEmpty(),
                                    currentTimePieceBean != null,
                                    timePieceBean);
                            mResolver.emit(playBackDataResult);

                        } else {
                            L.e(TAG, "getFragmentTimePieceOnly: not found");
                            // Pieces came back, but none are cached for the selected day. The
                            // reply still counts as a success that is not empty, and it carries
                            // the current piece, which may be null.
                            PlayBackDataQueryResult<TimePieceBean> timeBean = new PlayBackDataQueryResult<>(true,
                                    false,
                                    !mBackDataDayCache.isEmpty(),
                                    currentTimePieceBean != null,
                                    currentTimePieceBean);
                            mResolver.emit(timeBean);
                        }
                    } else {
                        L.e(TAG, "getFragmentTimePieceOnly: is empty");
                        if (flag) {
                            deleteCurrentTimePieceBean();
                        }
                        // Empty day: the second flag is true. The current piece is passed along;
                        // it was cleared above when flag is set, and otherwise it is the one from
                        // before the query.
                        PlayBackDataQueryResult<TimePieceBean> playBackDataResult = new PlayBackDataQueryResult<>(true,
                                true,
                                !mBackDataDayCache.isEmpty(),
                                currentTimePieceBean != null,
                                currentTimePieceBean);
                        mResolver.emit(playBackDataResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.i(TAG, "timeBean params error " + e.getMessage());
                    // The first flag false marks a failed query. The cache and current-piece flags
                    // are still filled from the present state, so the caller can keep showing what
                    // it already had.
                    mResolver.emit(new PlayBackDataQueryResult<>(false,
                            false,
                            !mBackDataDayCache.isEmpty(),
                            currentTimePieceBean != null,
                            currentTimePieceBean));
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "getFragmentTimePieceOnly: is Failure");
                // As in the success branches, a user-chosen day drops the current piece even
                // though the query failed, so the returned piece is then null.
                if (flag) {
                    deleteCurrentTimePieceBean();
                }
                PlayBackDataQueryResult<TimePieceBean> timeBean = new PlayBackDataQueryResult<>(false,
                        false,
                        !mBackDataDayCache.isEmpty(),
                        currentTimePieceBean != null,
                        currentTimePieceBean);
                mResolver.emit(timeBean);
            }
        });
    }


    private PlayVideoSpeed.Speed getNextSpeed(List<Integer> supportSpeeds, int currSpeed) {
        // Returns the enum for the speed code that follows currSpeed in supportSpeeds, wrapping to
        // the first code. For example, with [0, 1, 3]: currSpeed 1 finds index 1, next is index 2,
        // code 3, TY_SPEED_20TIMES. currSpeed 3 gives next index 3, past the end, so it wraps to
        // code 0, TY_SPEED_05TIMES. A null or empty list leaves code 1.
        int nextSpeed = 1;
        if (null != supportSpeeds && supportSpeeds.size() > 0) {
            // 未找到当前倍速时取列表第一个
            int next = 0;
            for (int i = 0; i < supportSpeeds.size(); i++) {
                // supportSpeeds holds Integer objects and currSpeed is an int, so the comparison
                // unboxes and compares values, not references.
                if (supportSpeeds.get(i) == currSpeed) {
                    next = i + 1;
                    break;
                }
            }
            // next goes past the last index only when currSpeed is the last code, which is the
            // wrap case. When currSpeed is not found, next stays 0 and the first code is used.
            nextSpeed = supportSpeeds.get(next > (supportSpeeds.size() - 1) ? 0 : next);
        }
        // A code with no enum in defaultSpeedMap falls back to normal speed, TY_SPEED_10TIMES.
        if (defaultSpeedMap.containsKey(nextSpeed)) {
            return defaultSpeedMap.get(nextSpeed);
        }
        return PlayVideoSpeed.Speed.TY_SPEED_10TIMES;
    }

    private List<PlayBackDateBean> getPlayBackDates(int currYear, int currMonth, List<String> dayList) {
        // Builds one bean per day string, using the year and month as plain numbers. Month 3
        // becomes "3", while the month cache key uses "03". A null or empty dayList gives an empty
        // list; the method never returns null.
        List<PlayBackDateBean> list = new ArrayList<>();
        if (null != dayList && dayList.size() > 0) {
            int currentYear = currYear;
            int currentMonth = currMonth;
            for (String day : dayList) {
                list.add(new PlayBackDateBean(String.valueOf(currentYear), String.valueOf(currentMonth), day));
            }
        }
        return list;
    }
    
    private List<Integer> getSupportSpeedList() {
        // Built only once. After the first call supportSpeeds is non-null, so later changes to
        // localStorage are not seen. For example, localStorage 0x301 gives [0, 1, 3], while the
        // fallback value 1 gives [1] alone, and then isSupportPlaySpeed is false.
        if (supportSpeeds == null) {
            supportSpeeds = new ArrayList<>();
            int localStorage = getLocalStorage();
            L.i(TAG, " getSupportSpeedList localStorage=" + localStorage);
            // 0.5x playback speed ability bit
            if ((localStorage & 0x100) != 0) {
                supportSpeeds.add(0);
                supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_05TIMES, 0);
            }
    
            // Normal speed, code 1, is always in the list, so the list is never empty and
            // getNextSpeed always has an element to step to.
            supportSpeeds.add(1);
            supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_10TIMES, 1);
    
            // 2x playback speed ability bit
            if ((localStorage & 0x200) != 0) {
                supportSpeeds.add(3);
                supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_20TIMES, 3);
            }
    
            // Building the list also resets the active speed code to normal. It is reached only on
            // the first call, whichever public method makes it.
            currentSpeed = 1;
        }
        return supportSpeeds;
    }
    
    /**
     * 优先通过本地查找
     */
    private TimePieceBean getTimePiece(List<TimePieceBean> timePieceBeans) {
        // The current piece, when set, wins over the list. The list is looked at only when nothing
        // is current.
        TimePieceBean timePieceBean = getCurrentTimePieceBean();
        L.i(TAG, "getTimePiece: currentTimePieceBean=" + timePieceBean + " mStartPlaytime=" + mStartPlaytime);
        // Example: no current piece, mStartPlaytime 0, list of pieces 100–200 and 300–400. The
        // result is the first piece, with play time 100. A null or empty list with no current
        // piece returns null.
        if (timePieceBeans != null && !timePieceBeans.isEmpty() && timePieceBean == null) {
            if (mStartPlaytime > 0) {
                // With a pending start time, TimePieceTool.binarySearch looks for a matching
                // piece. The found piece gets that time as its play time; if none is found, the
                // first piece is used from its start.
                TimePieceBean bean = TimePieceTool.binarySearch(timePieceBeans, mStartPlaytime);
                if (bean != null) {
                    // setPlayTime changes the cached object itself, so the chosen play time stays
                    // on that piece in mBackDataDayCache.
                    bean.setPlayTime(mStartPlaytime);
                    timePieceBean = bean;
                    L.i(TAG, "getTimePiece: found timePieceBean by startPlayTime" + mStartPlaytime);
                }
            }
    
            if (timePieceBean == null) {
                timePieceBean = timePieceBeans.get(0);
                timePieceBean.setPlayTime(timePieceBean.getStartTime());
            }
            // The pending start time is used once. It is reset after any non-empty list is
            // handled, whether or not the search found a piece.
            mStartPlaytime = 0;
        }
        return timePieceBean;
    }
    
    /**
     * 判断设备是否支持事件录像回看
     */
    private boolean isSupportEventTimePiece() {
        int localStorage = this.getLocalStorage();
        // Bit 0x2000000 of localStorage chooses between the event path (queryHelper) and the
        // SD-card path in getPlaybackDataByDay. With the fallback value 1 the bit is clear, so the
        // SD-card path is used.
        boolean isSupport = (localStorage & 0x2000000) != 0;
        L.i(TAG, " isSupportEventTimePiece =" + isSupport + " localStorage=" + localStorage);
        return isSupport;
    }
    
    private void parseTimePiece(List<TimePieceBean> fragmentTimeList, boolean withFilter, List<TimePieceBean> eventTimePieceBeans, final CallAttach.ObserverWrapper<PlayBackDataQueryResult<TimePieceBean>> observer) {
        L.e(TAG, "parseTimePiece withFilter =" + withFilter);
        // An empty fragment list means the day has nothing recorded, so the event list is not
        // looked at. The result is a success with the second flag true, as on the SD-card path.
        if (fragmentTimeList.isEmpty()) {
            L.e(TAG, "parseTimePiece: fragmentTimeList is empty");
            PlayBackDataQueryResult result = new PlayBackDataQueryResult(true, true, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
            observer.emit(result);
        } else {
            L.i(TAG, "parseTimePiece: eventTimeList=" + eventTimePieceBeans);
            L.i(TAG, "parseTimePiece: fragmentTimeList=" + fragmentTimeList);
            TimePieceTool timePieceTool = new TimePieceTool();
            // Event pieces pass through filterEventRecord first, but only when there are any, so
            // an empty event list reaches filterTimes unchanged.
            if (!eventTimePieceBeans.isEmpty()) {
                eventTimePieceBeans = timePieceTool.filterEventRecord(eventTimePieceBeans);
            }
    
            List<TimePieceBean> realTimePieces;
            // withFilter is true whenever the caller passed a non-null filter list, even an empty
            // one. In that case filterTimes gets the extra true argument.
            if (withFilter) {
    
                realTimePieces = timePieceTool.filterTimes(fragmentTimeList, eventTimePieceBeans, true);
            } else {
                realTimePieces = timePieceTool.filterTimes(fragmentTimeList, eventTimePieceBeans);
            }
            L.i(TAG, "parseTimePiece realTimePieces=" + realTimePieces);
            // Filtering can remove every piece. That case is reported like an empty day, and the
            // cache is left untouched.
            if (realTimePieces.isEmpty()) {
                L.e(TAG, "parseTimePiece: realTimePieces is empty");
                PlayBackDataQueryResult result = new PlayBackDataQueryResult(true, true, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                observer.emit(result);
            } else {
                // The filtered list is what gets cached, not the raw fragments, so next-piece
                // lookup and download later see only the pieces that passed the filter.
                mBackDataDayCache.put(mSyteNoCamera.getDayKey(), realTimePieces);
                // As on the SD-card path, a piece is chosen only when the key just written matches
                // currentPlaybackDay; otherwise the current piece is returned as it is.
                if (mBackDataDayCache.containsKey(currentPlaybackDay)) {
                    List<TimePieceBean> timePieceBeans = getPlaybackDataByDayFromCache(currentPlaybackDay);
                    TimePieceBean timePieceBean = getTimePiece(timePieceBeans);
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
        // Sub-actions other than FORMAT and PROGRESS fall through the switch with no effect. The
        // caller calls this method only while isFont is set.
        switch (model.getSubAction()) {
            case FORMAT:
                if (listener != null) {
                    // Status 1 is passed as the success flag of the format result, and any other
                    // status as failure, with the event's error message either way.
                    listener.onSdcardFormat(model.getStatus() == 1, model.getErrorMsg());
                }
                break;
            case PROGRESS:
                // For PROGRESS, status 1 passes getObj() unchanged as a success, status 2 passes
                // the error message as a failure, and any other status is dropped.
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
        // Sleep events carry the identity hash of the model they were raised for. Events tagged
        // for another instance return here, so this model reacts only to its own results.
        if (model.getHashCode() != System.identityHashCode(this)) {
            return;
        }
        // Status 1 is reported as a success with an empty code and message. Status 2 is a failure
        // with the event's code and message. Other statuses are ignored.
        switch (model.getStatus()) {
            case 1: {
                if (listener != null) {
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
    public Observable<ResultPair<Boolean, Integer>> connectDevice() {
        // Connects by device id. The pair is (true, 0) on success or (false, error code) on
        // failure. Each outcome emits once, from the camera callback.
        return action(new CallAttach<ResultPair<Boolean, Integer>>() {
            @Override
            public void call(final ObserverWrapper<ResultPair<Boolean, Integer>> resolve) {
                mSyteNoCamera.connect(getDevId(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // p2p连接上
                        resolve.emit(new ResultPair<>(true, 0));
                    }
                    
                    @Override
                    public void onFailure(int sessionId, int requestId, int errorCode) {
                        resolve.emit(new ResultPair<>(false, errorCode));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.workScheduler())
                .observeOn(TaskScheduler.resultScheduler());
    }

    @Override
    public void generateMonitor(Object cameraView) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // A local copy is used so the null check and the call see the same reference. Without a
        // camera, no view is attached and nothing is reported to the caller.
        ITuyaSmartCameraP2P<Object> camera = mSyteNoCamera;
        if (camera != null) {
            camera.generateCameraView(cameraView);
        }
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
    }

    @Override
    public Map<String, List<String>> getCalendarDataCacheCache() {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        // Returns the live map, not a copy, so callers see later month entries and the day
        // removals made by deleteByDay.
        return mBackCalendarDataCache;
    }

    @Override
    public String getCurrentPlayDay() {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        // Null until getPlaybackDataByDay has got past its shortcut once. After that it holds
        // either the caller's day or today's date string.
        String playDay = currentPlaybackDay;
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        return playDay;
    }

    @Override
    public TimePieceBean getCurrentTimePieceBean() {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        // Can be null: before the first startPlayback, after deleteCurrentTimePieceBean, or after
        // onDestroy.
        return currentTimePieceBean;
    }

    @Override
    public Action<ArrayList<PlayBackSupportEventBean>> getEventInfoList() {
        Action<ArrayList<PlayBackSupportEventBean>> eventInfoAction = action(new CallAttach<ArrayList<PlayBackSupportEventBean>>() {
            @Override
            public void call(ObserverWrapper<ArrayList<PlayBackSupportEventBean>> observer) {
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                // Without event-filter support the subscriber gets null, not an empty list.
                // isSupportEventFilter also checks that the data point's value is non-empty.
                if (isSupportEventFilter()) {
                    // The device's list of event types is read as a string and handed to
                    // queryHelper unchanged. queryHelper is the code that interprets it.
                    String eventTypeList = mMQTTCamera.queryValueByDPCode("recoding_event_list", String.class);
                    // With no queryHelper, nothing is emitted on this path, and the returned
                    // Action yields no value.
                    if (queryHelper != null)
                        queryHelper.queryEventInfo(eventTypeList, (aBoolean, playBackSupportEventBeans) -> {
                            L.i(TAG, "getEventInfoList: success=" + aBoolean + " " + playBackSupportEventBeans);
                            // A failed query also emits null, so a null list stands both for "not
                            // supported" and for "query failed".
                            if (aBoolean) {
                                observer.emit(playBackSupportEventBeans);
                            } else {
                                observer.emit(null);
                            }
                        });
                } else {
                    observer.emit(null);
                }
            }
        })
                .subscribeOn(TaskScheduler.io())
                .observeOn(TaskScheduler.main());
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        return eventInfoAction;
    }

    /**
     * Reads the device's stored "localStorage" value, falling back to 1 when its preferences are unavailable.
     */
    @Override
    public int getLocalStorage() {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        // This one per-device value feeds the speed, event-piece, download and delete-by-day
        // checks. The fallback 1 has none of their bits set (0x100, 0x200, 0x2000000, 0x2,
        // 0x10000), so without preferences only normal speed and the SD-card path remain.
        if (SPHelper.getSpHelper().getSp(getDevId()) != null) {
            return SPHelper.getSpHelper().getSp(getDevId()).getIntValue("localStorage", 1);
        } else {
            L.e(TAG, "getLocalStorage: getSp Failed byDevId:" + getDevId());
            return 1;
        }
    }

    @Override
    public float getMaxScaleFactor() {
        // Returns 0 when the SDK instance or the device's camera config is missing. Callers get 0,
        // not an error.
        ITuyaIPCCore iTuyaIPCCore = TuyaIPCSdk.getCameraInstance();
        if (iTuyaIPCCore != null) {
            ICameraConfigInfo cameraConfigInfo = iTuyaIPCCore.getCameraConfig(getDevId());
            if (cameraConfigInfo != null) {
                return cameraConfigInfo.getMaxScaleFactor();
            }
        }
        return 0;
    }

    @Override
    public Action<ResultPair<Boolean, TimePieceBean>> getNextTimePiece(int timePosition) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Action<ResultPair<Boolean, TimePieceBean>> nextPieceAction = action(new CallAttach<ResultPair<Boolean, TimePieceBean>>() {
            @Override
            public void call(ObserverWrapper<ResultPair<Boolean, TimePieceBean>> observer) {
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                // The current piece is looked up in the list cached under
                // mSyteNoCamera.getDayKey(), but the next piece is read from the list for
                // currentPlaybackDay. Both are the same list when those keys agree.
                List<TimePieceBean> list = getPlaybackDataByDayFromCache(mSyteNoCamera.getDayKey());

                int nextTimePieceListIndex = -1;
                // Pieces are matched by start time only. Example: cached start times 100, 300 and
                // 500 with a current start of 300 give index 2, the piece starting at 500.
                if (list != null && !list.isEmpty() && currentTimePieceBean != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getStartTime() == currentTimePieceBean.getStartTime()) {
                            nextTimePieceListIndex = i + 1;
                            break;
                        }
                    }
                }
                L.d(TAG, "nextTimePieceListIndexOf " + nextTimePieceListIndex);

                // -1 means there was no current piece, no cached list, or no piece with the same
                // start time. That case emits (true, null), unlike the end-of-day case.
                if (nextTimePieceListIndex != -1) {
                    List<TimePieceBean> timeData = getPlaybackDataByDayFromCache(currentPlaybackDay);
                    if (timeData == null || timeData.size() == 0) {
                        observer.emit(new ResultPair<>(false, null));
                    } else if (nextTimePieceListIndex >= timeData.size()) {
                        L.i(TAG, "playNextPiece end");
                        observer.emit(new ResultPair<>(false, null));
                    } else {
                        TimePieceBean tempTimePieceBean = timeData.get(nextTimePieceListIndex);
                        // The next piece plays from its start. setPlayTime changes the cached
                        // object itself, and currentTimePieceBean is not updated here;
                        // startPlayback sets it when this piece is played.
                        tempTimePieceBean.setPlayTime(tempTimePieceBean.getStartTime());
                        observer.emit(new ResultPair<>(true, tempTimePieceBean));
                    }
                } else {
                    observer.emit(new ResultPair<>(true, null));
                }
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
            }
        }).subscribeOn(TaskScheduler.io()).observeOn(TaskScheduler.main());
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        return nextPieceAction;
    }

    @Override
    public ITuyaSmartCameraP2P<Object> getP2pCamera() {
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        // Can be null if the base class had no camera at construction. Callers must allow for
        // that, as queryHelper does.
        return mSyteNoCamera;
    }

    /**
     * 获取某个月中，每天是否有回放数据
     *
     * @param curYear  当前要查询的年
     * @param curMonth 当前要查询的月
     * @return data days
     */
    @Override
    public Async<PlayBackMonthDataBean> getPlayBackCalendarDataFromMonth(final int curYear, final int curMonth) {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        return action(new CallAttach<PlayBackMonthDataBean>() {
            @Override
            public void call(final ObserverWrapper<PlayBackMonthDataBean> resolve) {
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                // Month key: the year followed by a two-digit month. Month 7 of year y gives y
                // followed by "07", and month 11 gives y followed by "11".
                String yearNum = String.valueOf(curYear);
                final String monthKey = curMonth < 10 ? yearNum + "0" + curMonth : yearNum + curMonth;
                // A cached month is answered from memory, with no camera query. Nothing here
                // refreshes an entry once it is stored; deleteByDay only removes days from it.
                if (mBackCalendarDataCache.containsKey(monthKey)) {
                    List<String> dataDays = mBackCalendarDataCache.get(monthKey);
                    // Every month result carries the whole month map, plus the date beans for the
                    // month that was asked for.
                    resolve.emit(new PlayBackMonthDataBean(mBackCalendarDataCache, getPlayBackDates(curYear, curMonth, dataDays)));
                } else {
                    mSyteNoCamera.queryRecordDaysByMonth(curYear, curMonth, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            // If parsing gives null, the cache is left unchanged. The lookup below
                            // then finds nothing, and an empty date list is sent.
                            MonthDays monthDays = JSON.parseObject(data, MonthDays.class);
                            if (monthDays != null) {
                                // The entry is stored under the key mSyteNoCamera reports, while the
                                // lookup just below uses monthKey, so both must be built the same
                                // way for this response to carry the freshly fetched days.
                                // ConcurrentHashMap rejects null keys and values, so a null key or
                                // a null day list throws here instead of being cached.
                                mBackCalendarDataCache.put(mSyteNoCamera.getMonthKey(), monthDays.getDataDays());
                            }
                            List<String> targetDays = mBackCalendarDataCache.get(monthKey);
                            resolve.emit(new PlayBackMonthDataBean(mBackCalendarDataCache, getPlayBackDates(curYear, curMonth, targetDays)));
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.traceValue(0);
                            // Failure still emits a normal month result built from the cache. The
                            // month was not cached when the query started, so this is normally an
                            // empty date list, and the bean carries no error flag.
                            L.e(TAG, "getPlayBackCalendarDataFromMonth: " + errCode);
                            resolve.emit(new PlayBackMonthDataBean(mBackCalendarDataCache, getPlayBackDates(curYear, curMonth, mBackCalendarDataCache.get(monthKey))));
                            Tracer.trace();
                            Tracer.traceValue(0);
                            Tracer.traceValue(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                        }
                    });
                }
            }
        }).runOn(TaskScheduler.workScheduler()).deliverOn(TaskScheduler.resultScheduler());
    }

    @Override
    public VideoPlayStatus.PlayStatus getPlayStatus() {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        // Reads the field set by the startPlayback, pause, resume and stopPlayback callbacks. It
        // is not a live query of the camera.
        VideoPlayStatus.PlayStatus status = this.playStatus;
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        return status;
    }

    /**
     * Loads the playback list for one day. Unless byChoose is set, a cached head item
     * short-circuits the query. An empty mDay means today in the device's time zone. Local records
     * go through queryLocalDataRecord and cloud records through queryHelper.
     */
    @Override
    public Async<PlayBackDataQueryResult<TimePieceBean>> getPlaybackDataByDay(final String mDay, final boolean byChoose, final List<PlayBackSupportEventBean> filterEvents) {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        // byChoose decides two things below: whether the cached current piece may short-circuit
        // the query, and whether the current piece is dropped before the new list is parsed.
        L.i(TAG, "getPlaybackDataByDay: " + mDay + " byChoose=" + byChoose);
        return action(new CallAttach<PlayBackDataQueryResult<TimePieceBean>>() {
            @Override
            public void call(final ObserverWrapper<PlayBackDataQueryResult<TimePieceBean>> resolve) {
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                //如果列表头有数据，则直接返回，默认不刷新
                if (!byChoose && currentTimePieceBean != null
                        && !mBackDataDayCache.isEmpty()) {
                    // All three conditions must hold. With byChoose true the day is always queried
                    // again, and with an empty day cache even a set current piece does not stop
                    // the query. The result here ignores mDay entirely.
                    resolve.emit(new PlayBackDataQueryResult<>(true,
                            false,
                            !mBackDataDayCache.isEmpty(),
                            currentTimePieceBean != null,
                            currentTimePieceBean
                            ));
                } else {
                    //确定要查询的日期
                    if (TextUtils.isEmpty(mDay)) {
                        // When mDeviceBean is set, the device's time zone is used to name today;
                        // otherwise the phone's default time zone is used.
                        TimeZone defaultTimeZone = mDeviceBean == null ? TimeZone.getDefault() : CameraTimeUtil.getTimeZone(getDevId());
                        currentPlaybackDay = CalendarUtils.getCurrentDayString(defaultTimeZone);
                    } else {
                        // currentPlaybackDay is set before the query starts, so the callbacks
                        // compare the returned pieces against this day.
                        currentPlaybackDay = mDay;
                    }
                    // The local path hands resolve to queryLocalDataRecord, which is then
                    // responsible for emitting. The cloud path emits from the queryHelper
                    // callback.
                    if (!isSupportEventTimePiece()) {
                        queryLocalDataRecord(currentPlaybackDay, byChoose, resolve);
                    } else {
                        // With no queryHelper, nothing is emitted on this path and the returned
                        // Async yields no value.
                        if (queryHelper != null) {
                            queryHelper.startQuery(currentPlaybackDay, filterEvents, (QueryDataByDayAndPageResult result) -> {
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                // The current piece is cleared inside the callback, right before
                                // parsing, so getTimePiece in parseTimePiece picks from the new
                                // list. A failed query with byChoose set also leaves no current
                                // piece.
                                if (byChoose) {
                                    deleteCurrentTimePieceBean();
                                }
                                if (result.isSuccess()) {
                                    L.i(TAG, "filterEvents:" + filterEvents);
                                    // Any non-null filter list, even an empty one, turns on the
                                    // filtered form of filterTimes.
                                    boolean hasEventPiece = filterEvents != null ? true : false;
                                    queryCloudDataRecord(result.getFragmentTimeList(), hasEventPiece, result.getEventTimeList(), resolve);
                                } else {
                                    // A failed query reports the first flag false, together with
                                    // the current cache and current-piece state.
                                    resolve.emit(new PlayBackDataQueryResult<>(false,
                                            false,
                                            !mBackDataDayCache.isEmpty(),
                                            currentTimePieceBean != null,
                                            currentTimePieceBean));
                                }
                            });
                        }
                    }
                }

            }
        }).runOn(TaskScheduler.workScheduler()).deliverOn(TaskScheduler.resultScheduler());
    }

    @Override
    public List<TimePieceBean> getPlaybackDataByDayFromCache(String day) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // containsKey and then get: a ConcurrentHashMap never holds null values, so a present key
        // gives a list. A missing day gives null, which getTimePiece, getNextTimePiece and
        // startPlayBackDownload each check for.
        if (mBackDataDayCache.containsKey(day)) {
            List<TimePieceBean> pieces = mBackDataDayCache.get(day);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            return pieces;
        }
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        return null;
    }


    @Override
    public boolean isRecording() {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // Set by the startVideoRecord and stopVideoRecord callbacks. It reflects the last camera
        // answer, not a live query.
        boolean recording = isRecording;
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return recording;
    }

    @Override
    public boolean isMuting() {
        // Any non-zero muteValue counts as muted. setMute stores only 1 or 0.
        return muteValue != 0;
    }

    @Override
    public boolean isDeviceSleep() {
        // Read through mMQTTCamera on each call; nothing is cached in this class.
        return mMQTTCamera.isSleepOpen();
    }

    @Override
    public boolean inOnline() {
        // The device bean, the home proxy and a non-empty parent id are required. If any is
        // missing, the check falls back to super.inOnline().
        if (mDeviceBean != null && TuyaIPCSdk.getHomeProxy() != null && !TextUtils.isEmpty(mDeviceBean.getParentDevId())) {
            String parentId = mDeviceBean.getParentDevId();
            // For a device with a parent id, the parent device's online flag is returned instead
            // of the camera's own state.
            return TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(parentId).getIsOnline();
        } else {
            return super.inOnline();
        }
    }

    @Override
    public boolean isSupportScaleButton() {
        // False when mMQTTCamera is missing. Otherwise it depends on whether the device reports
        // the ipc_magnification data point.
        return mMQTTCamera != null && mMQTTCamera.querySupportByDPCode("ipc_magnification");
    }

    @Override
    public boolean isSupportPlaySpeed() {
        // True only when bit 0x100 or 0x200 of localStorage was set at the first call, because
        // normal speed alone gives a list of size 1.
        return getSupportSpeedList().size() > 1;
    }

    @Override
    public boolean isDPSupportByCode(String dpCode) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // A missing mMQTTCamera counts as not supported rather than throwing.
        boolean supported = mMQTTCamera != null && mMQTTCamera.querySupportByDPCode(dpCode);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return supported;
    }

    @Override
    public boolean isSupportDownload() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        int localStorage = getLocalStorage();
        L.i(TAG, " isSupportDownload localStorage=" + localStorage);
        // Bit 0x2 of localStorage. For example, 3 gives true and the fallback 1 gives false.
        return (localStorage & 2) != 0;
    }

    @Override
    public boolean isSupportDeleteByDay() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        int localStorage = getLocalStorage();
        L.i(TAG, " isSupportDeleteByDay localStorage=" + localStorage);
        // Bit 0x10000 of localStorage. For example, 0x10001 gives true and the fallback 1 gives
        // false.
        return (localStorage & 0x10000) != 0;
    }

    @Override
    public boolean isDownloading() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // Reads the volatile flag once. It is true only between a successful download start and a
        // finish or stop callback.
        boolean downloading = isDownloading;
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return downloading;
    }


    @Override
    public boolean isSupportEventFilter() {
        // Both must hold: the data point must be supported and its value must be non-empty.
        // getEventInfoList relies on this check before it passes the value to queryHelper.
        boolean isSupport = mMQTTCamera.querySupportByDPCode("recoding_event_list");
        L.e(TAG, "isSupportEventFilter: " + isSupport);
        if (isSupport) {
            String filterEvent = mMQTTCamera.queryValueByDPCode("recoding_event_list", String.class);
            isSupport = !TextUtils.isEmpty(filterEvent);
            L.e(TAG, "isSupportEventFilter: value=" + filterEvent);
        }
        return isSupport;
    }


    @Override
    public QuickPlayBackConfigBean getQuickPlayConfig() {
        // Quick playback counts as supported only when the data point exists and its value reads
        // as an Integer. Otherwise the bean holds false and 0.
        boolean supported = mMQTTCamera.querySupportByDPCode("recording_length_set");
        Integer value = 0;
        if (supported) {
            value = mMQTTCamera.queryValueByDPCode("recording_length_set", Integer.class);
            L.i(TAG, "getQuickPlayConfig value=" + value);
            supported = value != null;
        }
        // A null value becomes 0, so the bean never receives null.
        QuickPlayBackConfigBean bean = new QuickPlayBackConfigBean(supported, value == null ? 0 : value);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return bean;
    }

    @Override
    public List<PlayVideoSpeed.Speed> getSupportSpeed() {
        // Maps codes to enums in list order. For example, [0, 1, 3] gives TY_SPEED_05TIMES,
        // TY_SPEED_10TIMES, TY_SPEED_20TIMES. Codes with no enum entry are skipped.
        List<Integer> speeds = getSupportSpeedList();
        List<PlayVideoSpeed.Speed> result = new ArrayList<>();
        for (int speed : speeds) {
            if (defaultSpeedMap.containsKey(speed)) {
                result.add(defaultSpeedMap.get(speed));
            }
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return result;
    }

    @Override
    public void onDestroy() {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        // The base class is torn down first, then this model's own state: the current piece, the
        // listener (so late events find no receiver), and queryHelper's own cleanup. The caches
        // are not cleared here.
        super.onDestroy();
        deleteCurrentTimePieceBean();
        listener = null;
        if (queryHelper != null) {
            queryHelper.onDestroy();
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }

    @Override
    public void onDeviceDpUpdate(String code) {
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // The base class sees every data-point update first. This class then acts only on
        // sd_status, and only when mMQTTCamera is present.
        super.onDeviceDpUpdate(code);
        if (mMQTTCamera == null) {
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            return;
        }
        // The SD status is forwarded only while isFont is set. A value that cannot be read as an
        // Integer sends nothing.
        if ("sd_status".equals(code) && isFont) {
            Integer status = mMQTTCamera.queryValueByDPCode("sd_status", Integer.class);
            if (status != null)
                sendLiveData("sdcard_status_change", status);
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }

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
        // Only a network that becomes available is acted on. Losing the network changes nothing
        // here.
        if (eventModel.isAvailable()) {
            // Network came back: drop the stale connection so it can be rebuilt
            if (isConnect()) {
                ITuyaSmartCameraP2P<Object> mSyteNoCamera = this.mSyteNoCamera;
                if (mSyteNoCamera != null) {
                    // A null callback means the disconnect result is not waited for. The reconnect
                    // prompt below is sent right away.
                    mSyteNoCamera.disconnectDirect(null);
                }
            }
            if (isFont) {
                // The panel is asked to try connecting again only while isFont is set. The key is
                // the same text as CONNECT_TRY.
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
        // The base class handles the event first. After that, SDCARD events go to sdcardEventDeal
        // only while isFont is set. SLEEP events always go to sleepEventDeal, which filters them
        // by identity hash.
        super.onEventMainThread(eventModel);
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
        super.onPause();
        // Forces mute while paused and leaves muteValue unchanged, so setMutePause(false) can
        // later send back the state the user chose.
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
        // Any non-zero status empties the day cache, so the next day query asks the camera again
        // instead of reusing pieces cached before the status change.
        if (sessionStatus != 0) {
            Map<String, List<TimePieceBean>> mBackDataDayCache = this.mBackDataDayCache;
            if (mBackDataDayCache != null) {
                mBackDataDayCache.clear();
            }
        }
        // For these session errors the listener may take over reconnecting
        if (sessionStatus == -105 || sessionStatus == -3) {
            IModelListener listener = this.listener;
            // If the listener takes over, the method returns without calling the base class, so
            // the base class's own handling is skipped for this status.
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
        // Reached for every status except the two that the listener chose to intercept. The day
        // cache has already been cleared if the status was non-zero.
        super.onSessionStatusChanged(source, code, sessionStatus);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
    }

    @Override
    public AsyncAction<VideoPlayStatus> playBackPauseOrResume(boolean isPause) {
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
                // On success, playStatus is set before emitting, so the emitted status and
                // getPlayStatus agree. On failure, the unchanged status is sent along with the
                // error code.
                if (isPause) {
                    mSyteNoCamera
                            .pausePlayBack(new OperationDelegateCallBack() {
                        @Override
                        public void onFailure(int session, int request, int errorCode) {
                            L.e(TAG, "playBackPause onFailure " + errorCode);
                            observerWrapper.emit(new VideoPlayStatus(false,
                                    isRecording,
                                    playStatus, Integer.valueOf(errorCode)));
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
                            // Only a pause the camera has accepted moves the state to PAUSE.
                            PlayBackPanelModel.this.playStatus = VideoPlayStatus.PlayStatus.PAUSE;
                            observerWrapper.emit(new VideoPlayStatus(true, isRecording,
                                    playStatus));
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
                    mSyteNoCamera
                            .resumePlayBack(new OperationDelegateCallBack() {
                        @Override
                        public void onFailure(int session, int request, int errorCode) {
                            // Resume failure has the same shape as pause failure: success false,
                            // the current playStatus, and the error code.
                            observerWrapper.emit(new VideoPlayStatus(false,
                                    isRecording,
                                    playStatus, Integer.valueOf(errorCode)));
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
                            // Only a resume the camera has accepted moves the state to PLAY.
                            PlayBackPanelModel.this.playStatus = VideoPlayStatus.PlayStatus.PLAY;
                            observerWrapper.emit(new VideoPlayStatus(true, isRecording,
                                    playStatus));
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
        // Only sends the request and returns nothing. SDCARD PROGRESS events that reach
        // onEventMainThread are what sdcardEventDeal forwards as onSdcardFormatPercent.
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

    @Override
    public com.tuya.smart.asynclib.AsyncAction<ResultPair<Boolean, String>> snapShoot(Context context, int rotateInt, String path) {
        com.tuya.smart.asynclib.AsyncAction action = action(new CallAttach<ResultPair<Boolean, String>>() {
            @Override
            public void call(final CallAttach.ObserverWrapper<ResultPair<Boolean, String>> e) {
                // A negative rotateInt selects the snapshot overload without a rotation; zero and
                // above are passed through. The application context is passed in place of the
                // caller's context.
                if (rotateInt < 0) {
                    mSyteNoCamera.snapshot(path, context.getApplicationContext(), playMode, new OperationDelegateCallBack() {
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
                            // The camera's answer string is passed on unchanged as the second
                            // value of the pair.
                            e.emit(new ResultPair<>(true, data));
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
                            // The error code is sent as text; for example, errCode 12 becomes
                            // "12".
                            e.emit(new ResultPair<>(false, errCode + ""));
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
                    // Same result shapes as the branch without rotation; only the camera overload
                    // differs.
                    mSyteNoCamera.snapshot(path, context.getApplicationContext(), playMode, rotateInt, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            e.emit(new ResultPair<>(true, data));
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
                            e.emit(new ResultPair<>(false, errCode + ""));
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
     * or false with a code. The isDownloading flag is true only from a successful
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
        com.tuya.smart.asynclib.AsyncAction action = action(new CallAttach<PlayBackDownLoadStatus>() {
            @Override
            public void call(final CallAttach.ObserverWrapper<PlayBackDownLoadStatus> e) {
                // The pieces come only from the day cache for the current playback day.
                // Nothing is fetched here, so a day that was never loaded gives null.
                List<com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean> timePiecePlayBackDatas = getPlaybackDataByDayFromCache(currentPlaybackDay);
                // A null cache ends the call with a failed START status carrying -1. The download
                // is never started, and the isDownloading flag is left unchanged. An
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
                // Example: cached pieces 100–200, 300–400 and 500–600 with a range of 150–450. The
                // first piece ends inside the range and the second starts inside it, so both are
                // collected; the third is not.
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
                // Clamping uses the first and last collected pieces. Continuing the example: the
                // start 150 is not before 100, so it stays; the end 450 is after 400, so it
                // becomes 400, giving 150–400. With no pieces collected, the range is sent
                // unchanged.
                if (timePieceBeanList1.size() > 0) {
                    if (fileStartTimeSec < timePieceBeanList1.get(0).getStartTime()) {
                        fileStartTimeSec = timePieceBeanList1.get(0).getStartTime();
                    }
                    if (fileEndTimeSec > timePieceBeanList1.get(timePieceBeanList1.size() - 1).getEndTime()) {
                        fileEndTimeSec = timePieceBeanList1.get(timePieceBeanList1.size() - 1).getEndTime();
                    }
                }
                // Three callbacks follow the path and file name: one answers the start, one
                // reports progress, and one reports the end. The file name is built from the
                // current time in milliseconds, as download_ plus that number plus .mp4.
                mSyteNoCamera.startPlayBackDownload(fileStartTimeSec, fileEndTimeSec, IPCCameraUtils.recordPathSupportQ(getDevId()), "download_" + System.currentTimeMillis() + ".mp4", new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        L.i(TAG, " startCloudDataDownload onSuccess");
                        // isDownloading is set only after the camera accepts the start. Until
                        // then, stopPlayBackDownload answers without sending a stop.
                        isDownloading = true;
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
                        L.e(TAG, " startCloudDataDownload onFailure= " + errCode);
                        // A rejected start leaves no download running, so the flag is cleared. The
                        // failure is reported as a START status carrying the camera's code.
                        isDownloading = false;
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
                        L.i(TAG, " startCloudDataDownload onProgress= " + progress);
                        // Each progress value is passed through as the camera reports it. Several
                        // PROGRESS statuses can arrive before FINISH.
                        e.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.PROGRESS, progress));
                    }
                }, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        L.i(TAG, " startCloudDataDownload Finished onSuccess");
                        // Finish clears the flag on both success and failure, so a new stop
                        // request after this point makes no camera call.
                        isDownloading = false;
                        e.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.FINISH, 0));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        L.e(TAG, " startCloudDataDownload Finished onFailure= " + errCode);
                        isDownloading = false;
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

    @Override
    public Observable<VideoPlayStatus> startPlayback(TimePieceBean timePieceBean) {
        return action(new CallAttach<VideoPlayStatus>() {
            @Override
            public void call(ObserverWrapper<VideoPlayStatus> resolve) {
                // With neither a given piece nor a current one, the method fails at once without
                // touching the camera. playStatus keeps its value.
                if (currentTimePieceBean == null && timePieceBean == null) {
                    resolve.emit(new VideoPlayStatus(false, isRecording, VideoPlayStatus.PlayStatus.PLAY));
                    return;
                }
                // A given piece replaces the current one before the camera call, so after a failed
                // start it stays current and is returned by a later getPlaybackDataByDay shortcut.
                final TimePieceBean piece = timePieceBean != null ? timePieceBean : currentTimePieceBean;
                currentTimePieceBean = piece;
                // PREVIEW_PLAY marks the wait for the camera. If the start fails it stays, because
                // the failure callback does not change playStatus.
                playStatus = VideoPlayStatus.PlayStatus.PREVIEW_PLAY;

                // Start and end bound the piece, and the play time is where playback begins, as
                // set by getTimePiece or getNextTimePiece. Two callbacks follow: one for the start
                // and one for the end of playback.
                mSyteNoCamera.startPlayBack(piece.getStartTime(), piece.getEndTime(), piece.getPlayTime(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        playStatus = VideoPlayStatus.PlayStatus.PLAY;
                        resolve.emit(new VideoPlayStatus(true, isRecording, playStatus));
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        L.e(TAG, "startPlayBack onFailure: " + errCode);
                        resolve.emit(new VideoPlayStatus(false, isRecording, VideoPlayStatus.PlayStatus.PLAY));
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                    }
                }, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // Data equal to "FragmentEnd" emits FRAME_OVER with the piece's end time
                        // and leaves playStatus as it is. Any other data sets OVER. Both come
                        // after the start result on the same resolve.
                        if ("FragmentEnd".equals(data)) {
                            resolve.emit(new VideoPlayStatus(true, isRecording, VideoPlayStatus.PlayStatus.FRAME_OVER, piece.getEndTime()));
                        } else {
                            playStatus = VideoPlayStatus.PlayStatus.OVER;
                            resolve.emit(new VideoPlayStatus(true, isRecording, playStatus));
                        }
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        // A failed end callback is only logged, and nothing is emitted for it.
                        L.e(TAG, "startPlayback finishCallBack onFailure: " + errCode);
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }

    @Override
    public Observable<ResultPair<Boolean, String>> startVideoRecord(Context context, int rotateInt, String path, String audioProcess) {
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Observable<ResultPair<Boolean, String>> result = action(new CallAttach<ResultPair<Boolean, String>>() {
            @Override
            public void call(ObserverWrapper<ResultPair<Boolean, String>> resolve) {
                // a negative rotation records without passing a rotation
                if (rotateInt < 0) {
                    // A negative rotation records through the overload without a rotation.
                    // isRecording follows the outcome, and a failure sends the error code as text.
                    mSyteNoCamera.startRecordLocalMp4(path, context.getApplicationContext(), new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            isRecording = true;
                            resolve.emit(new ResultPair<>(Boolean.TRUE, data));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            isRecording = false;
                            resolve.emit(new ResultPair<>(Boolean.FALSE, "" + errCode));
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                        }
                    });
                } else {
                    mSyteNoCamera.startRecordLocalMp4(path, context.getApplicationContext(), rotateInt, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            isRecording = true;
                            resolve.emit(new ResultPair<>(Boolean.TRUE, data));
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            isRecording = false;
                            resolve.emit(new ResultPair<>(Boolean.FALSE, "" + errCode));
                        }
                    });
                }
                Tracer.mark();
                Tracer.mark();
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        return result;
    }

    @Override
    public int stateSDCard() {
        // Returned unchanged whenever no status can be read on either path.
        int sdcardStatus = 5;
        // provider 3 reads the storage state through the station (gateway) device
        if (3 != sdkProvider) {
            ITuyaMqttCameraDeviceManager mMQTTCamera = this.mMQTTCamera;
            // The value is used only when it is an Integer; anything else keeps the default.
            if (mMQTTCamera != null && mMQTTCamera.isSupportSDcardStatus()) {
                Object sdCardStatusObjValue = this.mMQTTCamera.getSDCardStatusValue();
                if (sdCardStatusObjValue instanceof Integer) {
                    sdcardStatus = ((Integer) sdCardStatusObjValue).intValue();
                }
            }
        } else {
            ITuyaMqttCameraDeviceManager mMQTTGWCamera = this.mMQTTGWCamera;
            if (mMQTTGWCamera != null && mMQTTGWCamera.isSupportStationStorageCurSet()
                    && this.mMQTTGWCamera.isSupportStationStorageType()) {
                int storageType = 0;
                int storageCurSet = 0;
                Object storageCurSetObj = this.mMQTTGWCamera.getStationStorageCurSet();
                if (storageCurSetObj instanceof Integer) {
                    storageCurSet = ((Integer) storageCurSetObj).intValue();
                }

                Object storageTypeObj = this.mMQTTGWCamera.getStationStorageType();
                if (storageTypeObj instanceof Integer) {
                    storageType = ((Integer) storageTypeObj).intValue();
                }

                // Example: a current set of 2 and a type of 6 give 2 & 6 = 2. The status then
                // starts at 1 and is replaced by the station SD state when that is supported and
                // is an Integer. A current set of 1 with a type of 6 gives 0, and the default
                // stays.
                if ((storageCurSet & storageType) != 0) {
                    sdcardStatus = 1;
                    if (this.mMQTTGWCamera.isSupportStationSDState()) {
                        Object statusObj = this.mMQTTGWCamera.getStationSDState();
                        if (statusObj instanceof Integer)
                            sdcardStatus = ((Integer) statusObj).intValue();
                    }
                }

            }
        }
        return sdcardStatus;
    }


    @Override
    public Observable<PlayBackDownLoadStatus> stopPlayBackDownload() {
        return action(new CallAttach<PlayBackDownLoadStatus>() {
            @Override
            public void call(ObserverWrapper<PlayBackDownLoadStatus> resolve) {
                // Without a running download, a successful STOP is emitted with no camera call, so
                // a second stop also reports success.
                if (isDownloading) {
                    mSyteNoCamera.stopPlayBackDownload(new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            L.i(TAG, " stopCloudDataDownload Finished onSuccess");
                            // Cleared on both success and failure, so after any stop answer the
                            // model no longer counts as downloading.
                            isDownloading = false;
                            resolve.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.STOP, 0));
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            L.e(TAG, " stopCloudDataDownload Finished onFailure= " + errCode);
                            isDownloading = false;
                            resolve.emit(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.STOP, errCode));

                        }
                    });
                } else {
                    resolve.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.STOP, 0));
                }
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }


    @Override
    public Observable<ResultPair<Boolean, Integer>> disConnectDevice() {
        return action(new CallAttach<ResultPair<Boolean, Integer>>() {
            @Override
            public void call(final ObserverWrapper<ResultPair<Boolean, Integer>> resolve) {
                // The pair is (true, 0) on success or (false, error code) on failure, the same
                // shape as connectDevice.
                mSyteNoCamera.disconnect(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        resolve.emit(new ResultPair<>(true, 0));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.emit(new ResultPair<>(false, errCode));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.workScheduler())
                .observeOn(TaskScheduler.resultScheduler());
    }

    @Override
    public void wakeUpDevice(boolean manual) {
        // Nothing happens without mMQTTCamera. The manual argument does not change the call made.
        if (mMQTTCamera != null) {
            mMQTTCamera.wakeUpDevice();
        }
    }

    @Override
    public void setListener(IModelListener listener) {
        // Replaces any earlier listener. null stops delivery, because every call site checks for
        // null.
        this.listener = listener;
    }

    @Override
    public void formatSDCard() {
        // Only sends the command. onSdcardFormat is raised from SDCARD FORMAT events in
        // sdcardEventDeal.
        if (mMQTTCamera != null) {
            mMQTTCamera.formatSDCard();
        }
    }

    @Override
    public void deleteCurrentTimePieceBean() {
        // Afterwards, getPlaybackDataByDay no longer takes its shortcut, and getTimePiece picks a
        // piece from the list again.
        currentTimePieceBean = null;
    }

    /**
     * The day last asked for, whose pieces the day query looks up in the cache.
     */
    private String getSelectTime() {
        // Used only in getFragmentTimePieceOnly to look up the cache entry for the chosen day.
        return currentPlaybackDay;
    }

    /**
     * SD-card records: the pieces of the day as the camera answers them.
     */
    private void queryLocalDataRecord(String day, boolean byChoose, CallAttach.ObserverWrapper<PlayBackDataQueryResult<TimePieceBean>> resolve) {
        // getFragmentTimePieceOnly both caches the pieces and emits on resolve, so this call is
        // the only step on the local path.
        getFragmentTimePieceOnly(day, byChoose, resolve);
    }

    /**
     * Records with events: the day's pieces filtered by its event pieces.
     */
    private void queryCloudDataRecord(List<TimePieceBean> fragmentTimeList, boolean hasEventPiece, List<TimePieceBean> eventTimeList, CallAttach.ObserverWrapper<PlayBackDataQueryResult<TimePieceBean>> resolve) {
        // Called only after queryHelper reports success. hasEventPiece becomes parseTimePiece's
        // withFilter.
        parseTimePiece(fragmentTimeList, hasEventPiece, eventTimeList, resolve);
    }

    /**
     * Stops the playing piece; the play state goes back to NONE.
     */
    @Override
    public Observable<ResultPair<Boolean, Integer>> stopPlayback() {
        return action(new CallAttach<ResultPair<Boolean, Integer>>() {
            @Override
            public void call(final ObserverWrapper<ResultPair<Boolean, Integer>> resolve) {
                mSyteNoCamera.stopPlayBack(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // playStatus changes only on success. On failure it keeps its value and
                        // only the error code is reported.
                        playStatus = VideoPlayStatus.PlayStatus.NONE;
                        resolve.emit(new ResultPair<>(true, 0));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.emit(new ResultPair<>(false, errCode));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }

    /**
     * Deletes the records of a day (yyyyMMdd) on the card. Once the camera has finished, the day
     * leaves the day cache and its month's day list, and a piece of that day stops being current.
     */
    @Override
    public Observable<Boolean> deleteByDay(final String day) {
        return action(new CallAttach<Boolean>() {
            @Override
            public void call(final ObserverWrapper<Boolean> resolve) {
                // Two callbacks: the first answers the start and only logs on success; the second
                // answers the end. A failure from either emits false.
                mSyteNoCamera.deletePlaybackDataByDay(day, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        L.i(TAG, "deleteByDay start: " + day);
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        L.e(TAG, "deleteByDay onFailure: " + errCode);
                        resolve.emit(false);
                    }
                }, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // The day cache entry goes first. Then the first six characters pick the
                        // month list, and the remaining characters are the day removed from it;
                        // for a yyyyMMdd day, that is the key yyyyMM and the day dd.
                        mBackDataDayCache.remove(day);
                        List<String> days = mBackCalendarDataCache.get(day.substring(0, 6));
                        if (days != null) {
                            days.remove(day.substring(6));
                        }
                        // The current piece is dropped only if it belongs to the deleted day, so a
                        // later startPlayback without a piece cannot replay deleted data.
                        if (day.equals(currentPlaybackDay)) {
                            deleteCurrentTimePieceBean();
                        }
                        resolve.emit(true);
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        L.e(TAG, "deleteByDay finish onFailure: " + errCode);
                        resolve.emit(false);
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }

    /**
     * Sets the sound of the playback on (false) or off (true); the pair holds success and the mute
     * state after the call.
     */
    @Override
    public Observable<ResultPair<Boolean, Boolean>> setMute(final boolean mute) {
        return action(new CallAttach<ResultPair<Boolean, Boolean>>() {
            @Override
            public void call(final ObserverWrapper<ResultPair<Boolean, Boolean>> resolve) {
                // mute true sends 1 and false sends 0. muteValue changes only on success, and
                // isMuting is read after that, so a failure reports the state from before the
                // call.
                mSyteNoCamera.setMute(playMode, mute ? 1 : 0, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        muteValue = mute ? 1 : 0;
                        resolve.emit(new ResultPair<>(true, isMuting()));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.emit(new ResultPair<>(false, isMuting()));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }

    /**
     * Silences the camera while playback pauses (true) and gives back the chosen mute state after
     * (false); the chosen state itself is kept.
     */
    @Override
    public void setMutePause(boolean pause) {
        if (mSyteNoCamera != null) {
            // pause true always sends 1; pause false sends the stored muteValue. A null callback
            // means the result is not waited for.
            mSyteNoCamera.setMute(playMode, pause ? 1 : muteValue, null);
        }
    }

    /**
     * Moves to the next supported speed.
     */
    @Override
    public Observable<PlayVideoSpeed> switchPlayBackSpeed() {
        return action(new CallAttach<PlayVideoSpeed>() {
            @Override
            public void call(final ObserverWrapper<PlayVideoSpeed> resolve) {
                // Example: speeds [0, 1, 3] and currentSpeed 1 give TY_SPEED_20TIMES, which maps
                // back to code 3. On success currentSpeed becomes 3, and the next switch wraps to
                // code 0.
                final PlayVideoSpeed.Speed next = getNextSpeed(getSupportSpeedList(), currentSpeed);
                final Integer code = supportPlaySpeedMap.get(next);
                // A next speed missing from supportPlaySpeedMap sends code 1. The same fallback is
                // stored on success.
                mSyteNoCamera.setPlayBackSpeed(code == null ? 1 : code, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        currentSpeed = code == null ? 1 : code;
                        resolve.emit(new PlayVideoSpeed(true, next));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        // Failure reports the enum for the unchanged currentSpeed, so the speed
                        // the caller shows matches the one still set on the camera.
                        resolve.emit(new PlayVideoSpeed(false, defaultSpeedMap.get(currentSpeed)));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }

    /**
     * Back to normal speed: for the screen only (isOnlyUI), or on the camera too when it plays at
     * another speed.
     */
    @Override
    public Observable<PlayVideoSpeed> resetPlayBackSpeed(final boolean isOnlyUI) {
        return action(new CallAttach<PlayVideoSpeed>() {
            @Override
            public void call(final ObserverWrapper<PlayVideoSpeed> resolve) {
                // With isOnlyUI, or when already at normal speed, only the stored code is reset,
                // with no camera call. Otherwise the camera is asked for code 1 first.
                if (isOnlyUI || currentSpeed == 1) {
                    currentSpeed = 1;
                    resolve.emit(new PlayVideoSpeed(true, PlayVideoSpeed.Speed.TY_SPEED_10TIMES));
                    return;
                }
                mSyteNoCamera.setPlayBackSpeed(1, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        currentSpeed = 1;
                        resolve.emit(new PlayVideoSpeed(true, PlayVideoSpeed.Speed.TY_SPEED_10TIMES));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.emit(new PlayVideoSpeed(false, defaultSpeedMap.get(currentSpeed)));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }

    /**
     * Ends the clip being recorded; the pair holds success and the camera's answer (the file) or the
     * error code.
     */
    @Override
    public Observable<ResultPair<Boolean, String>> stopVideoRecord() {
        return action(new CallAttach<ResultPair<Boolean, String>>() {
            @Override
            public void call(final ObserverWrapper<ResultPair<Boolean, String>> resolve) {
                // A new IPCRecordConfig with its default values is passed. isRecording is cleared
                // on both outcomes, so a failed stop does not leave the model marked as recording.
                mSyteNoCamera.stopRecordLocalMp4(new IPCRecordConfig(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        isRecording = false;
                        resolve.emit(new ResultPair<>(true, data));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        isRecording = false;
                        resolve.emit(new ResultPair<>(false, "" + errCode));
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }
}
