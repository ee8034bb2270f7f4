package com.tuya.smart.camera.panelimpl.playback.model;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.playback.bean.RecordInfoBean;
import com.tuya.smart.camera.panelimpl.util.CalendarUtils;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDateBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {

    private String TAG = "PlayBackPanelModel";

    private final Map<PlayVideoSpeed.Speed, Integer> supportPlaySpeedMap = new ConcurrentHashMap<>();


    private TimePieceBean currentTimePieceBean;

    /**
     * 按天缓存的录像片段，key 为日期
     */
    protected Map<String, List<TimePieceBean>> mBackDataDayCache = new ConcurrentHashMap<>();

    /**
     * 查询某一天的录像时间片，结果通过 mResolver 回调
     *
     * @param time 年月日拼接数据
     */
    private void getFragmentTimePieceOnly(String time, final boolean flag, final CallAttach.ObserverWrapper<PlayBackDataQueryResult<TimePieceBean>> mResolver) {
        int year = CalendarUtils.getYear(time);
        int month = CalendarUtils.getMonth(time);
        int day = CalendarUtils.getDay(time);
        L.i(TAG, "getFragmentTimePieceOnly: " + year + " " + month + " " + day);
        mSyteNoCamera.queryRecordTimeSliceByDay(year, month, day, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                try {
                    L.i(TAG, "getFragmentTimePieceOnly onSuccess: " + data);
                    RecordInfoBean info = JSON.parseObject(data, RecordInfoBean.class);
                    if (info != null && info.getCount() != 0) {
                        List<TimePieceBean> itemList = info.getItems();
                        if (itemList != null && itemList.size() != 0) {
                            // Stored under the camera's current day key rather than under `time`.
                            // An empty item list is not stored, so any earlier entry for that key
                            // stays in place.
                            mBackDataDayCache.put(mSyteNoCamera.getDayKey(), itemList);
                        }
                        // Clearing happens before the result is built, so the "has current piece"
                        // argument reflects the cleared state.
                        if (flag) {
                            deleteCurrentTimePieceBean();
                        }
                        // This branch runs only when the selected day has a cached entry.
                        // Otherwise the current piece is returned as is, possibly just cleared by
                        // flag.
                        if (mBackDataDayCache.containsKey(getSelectTime())) {
                            TimePieceBean timePieceBean = getTimePiece(getPlaybackDataByDayFromCache(getSelectTime()));
                            PlayBackDataQueryResult<TimePieceBean> playBackDataResult = new PlayBackDataQueryResult<>(true,
                                    false,
                                    !mBackDataDayCache.isEmpty(),
                                    currentTimePieceBean != null,
                                    timePieceBean);
                            mResolver.emit(playBackDataResult);

                        } else {
                            L.e(TAG, "getFragmentTimePieceOnly: not found");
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
                        // The second argument is true only here, when the day's info is missing or
                        // reports a zero count.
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
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "getFragmentTimePieceOnly: is Failure");
                if (flag) {
                    deleteCurrentTimePieceBean();
                }
                // This is the only path where the first argument is false; cached days are still
                // reported.
                PlayBackDataQueryResult<TimePieceBean> timeBean = new PlayBackDataQueryResult<>(false,
                        false,
                        !mBackDataDayCache.isEmpty(),
                        currentTimePieceBean != null,
                        currentTimePieceBean);
                mResolver.emit(timeBean);
            }
        });
    }


    /**
     * Picks the speed that follows currSpeed in supportSpeeds, cycling back to the start.
     */
    private PlayVideoSpeed.Speed getNextSpeed(List<Integer> supportSpeeds, int currSpeed) {
        // A null or empty list falls back to speed 1.
        int nextSpeed = 1;
        if (null != supportSpeeds && supportSpeeds.size() > 0) {
            // 未找到当前倍速时取列表第一个
            int next = 0;
            for (int i = 0; i < supportSpeeds.size(); i++) {
                if (supportSpeeds.get(i) == currSpeed) {
                    next = i + 1;
                    break;
                }
            }
            // After the last entry this wraps to the first. With [1, 2, 4] and a current speed of
            // 4, next is 3, which is past the end, so 1 is chosen.
            nextSpeed = supportSpeeds.get(next > (supportSpeeds.size() - 1) ? 0 : next);
        }
        if (defaultSpeedMap.containsKey(nextSpeed)) {
            return defaultSpeedMap.get(nextSpeed);
        }
        // Any speed value without an entry in defaultSpeedMap becomes the 10x speed.
        return PlayVideoSpeed.Speed.TY_SPEED_10TIMES;
    }

    private List<PlayBackDateBean> getPlayBackDates(int currYear, int currMonth, List<String> dayList) {
        List<PlayBackDateBean> list = new ArrayList<>();
        // A null or empty dayList yields an empty list, never null.
        if (null != dayList && dayList.size() > 0) {
            int currentYear = currYear;
            int currentMonth = currMonth;
            for (String day : dayList) {
                // Every day shares the given year and month, stringified without padding; month 3
                // becomes "3".
                list.add(new PlayBackDateBean(String.valueOf(currentYear), String.valueOf(currentMonth), day));
            }
        }
        return list;
    }
}
