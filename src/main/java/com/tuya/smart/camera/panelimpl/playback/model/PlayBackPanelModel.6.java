package com.tuya.smart.camera.panelimpl.playback.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.asynclib.Async;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.ipccamerasdk.bean.MonthDays;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.playback.bean.QueryDataByDayAndPageResult;
import com.tuya.smart.camera.panelimpl.util.CalendarUtils;
import com.tuya.smart.camera.utils.CameraTimeUtil;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackMonthDataBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Tracer;

/**
 * Playback model that answers month-calendar and per-day record queries from in-memory caches,
 * asking the camera or the cloud query helper only when the cache cannot answer. Every query
 * result is delivered through Async.
 */
public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {

    /**
     * Head item of the current day's list. When it is set and the day cache is non-empty, a query
     * without byChoose returns it instead of querying again.
     */
    private TimePieceBean currentTimePieceBean;
    private String TAG = "PlayBackPanelModel";
    /**
     * Starts at NONE, and no method in this class assigns it.
     */
    private VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;

    /**
     * Month cache keyed in the same year-plus-two-digit-month form as monthKey. These maps are
     * concurrent because they are read in worker tasks and written from device and query
     * callbacks.
     */
    protected Map<String, List<String>> mBackCalendarDataCache = new ConcurrentHashMap<>();

    /**
     * Day-level cache. In this file it is only checked for emptiness, to decide whether the cached
     * head can be returned and to fill the third flag of each result.
     */
    protected Map<String, List<TimePieceBean>> mBackDataDayCache = new ConcurrentHashMap<>();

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
        // The body runs on the work scheduler and results are delivered on the result scheduler.
        // resolve may still be called later from the device callback rather than inside this body.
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
                String yearNum = String.valueOf(curYear);
                // The key is the year followed by a two-digit month: 2024 and 3 give "202403",
                // while 2024 and 11 give "202411". It must match the key format written in
                // onSuccess below.
                final String monthKey = curMonth < 10 ? yearNum + "0" + curMonth : yearNum + curMonth;
                // A cached month is answered without contacting the device. This class never
                // removes entries, so each month is fetched from the device at most once unless
                // the map is cleared elsewhere.
                if (mBackCalendarDataCache.containsKey(monthKey)) {
                    List<String> dataDays = mBackCalendarDataCache.get(monthKey);
                    // The whole cache map is emitted alongside the dates for the requested month,
                    // so the caller also sees every month fetched so far.
                    resolve.emit(new PlayBackMonthDataBean(mBackCalendarDataCache, getPlayBackDates(curYear, curMonth, dataDays)));
                } else {
                    mCameraP2P.queryRecordDaysByMonth(curYear, curMonth, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            MonthDays monthDays = JSON.parseObject(data, MonthDays.class);
                            // A null parse result leaves the cache untouched. The emit below then
                            // carries whatever is already cached for monthKey, which may be null.
                            if (monthDays != null) {
                                // The entry is stored under the key mCameraP2P reports, while the
                                // lookup just below uses monthKey, so both must be built the same
                                // way for this response to carry the freshly fetched days.
                                // ConcurrentHashMap rejects null keys and values, so a null key or
                                // a null day list throws here instead of being cached.
                                mBackCalendarDataCache.put(mCameraP2P.getMonthKey(), monthDays.getDataDays());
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
                            L.e(TAG, "getPlayBackCalendarDataFromMonth: " + errCode);
                            // The error code only goes to the log, and the caller still gets
                            // exactly one emission, built from the cache. On this branch monthKey
                            // was absent at the check above, so the list is null unless another
                            // query filled it in the meantime.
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

    /**
     * The field is read once into a local, so the caller gets the value seen at that single read.
     */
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
     * go through queryLocalDataRecord and cloud records through mQueryHelper.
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
                    // The condition above guarantees that the third and fourth arguments are true
                    // here. The cached head is returned without a new query, so mDay and
                    // filterEvents are ignored on this path.
                    resolve.emit(new PlayBackDataQueryResult<>(true,
                            false,
                            !mBackDataDayCache.isEmpty(),
                            currentTimePieceBean != null,
                            currentTimePieceBean
                            ));
                } else {
                    //确定要查询的日期
                    if (TextUtils.isEmpty(mDay)) {
                        // "Today" is computed in the device's time zone when a device bean is
                        // present, otherwise in the phone's default zone, so the chosen day
                        // follows the device clock.
                        TimeZone defaultTimeZone = mDeviceBean == null ? TimeZone.getDefault() : CameraTimeUtil.getTimeZone(getDevId());
                        // currentPlaybackDay is set before any query starts, so it names the
                        // requested day even if the query later fails.
                        currentPlaybackDay = CalendarUtils.getCurrentDayString(defaultTimeZone);
                    } else {
                        currentPlaybackDay = mDay;
                    }
                    // The local path hands resolve to queryLocalDataRecord, which is then
                    // responsible for emitting. The cloud path emits from the mQueryHelper
                    // callback.
                    if (!isCloudType) {
                        queryLocalDataRecord(currentPlaybackDay, byChoose, resolve);
                    } else {
                        // With no mQueryHelper, nothing is emitted on this path and the returned
                        // Async yields no value.
                        if (mQueryHelper != null) {
                            mQueryHelper.startQuery(currentPlaybackDay, filterEvents, (QueryDataByDayAndPageResult result) -> {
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
                                // This runs before the success check, so a chosen day drops the
                                // current head even when the query fails. The failure result below
                                // then reports the state after that reset.
                                if (byChoose) {
                                    deleteCurrentTimePieceBean();
                                }
                                if (result.isSuccess()) {
                                    L.i(TAG, "filterEvents:" + filterEvents);
                                    // Any non-null filterEvents, even an empty list, counts as
                                    // having event pieces.
                                    boolean hasEventPiece = filterEvents != null ? true : false;
                                    queryCloudDataRecord(result.getFragmentTimeList(), hasEventPiece, result.getEventTimeList(), resolve);
                                } else {
                                    // On failure the first flag is false, and the remaining values
                                    // describe the caches and head item as they stand at this
                                    // moment.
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

}
