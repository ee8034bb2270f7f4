/*
 * Holds one answer to a day query: a success flag and two piece lists, all fixed at construction.
 */
package com.tuya.smart.camera.panelimpl.playback.bean;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.List;

/**
 * The pieces of a day and its event pieces, as one query answers them.
 */
public class QueryDataByDayAndPageResult {
    private final boolean success;
    /**
     * PlayBackDataQueryHelper passes null for both lists on failure and non-null, possibly empty,
     * lists on success. Every event piece is also in the fragment list.
     */
    private final List<TimePieceBean> fragmentTimeList;
    private final List<TimePieceBean> eventTimeList;

    public QueryDataByDayAndPageResult(boolean success, List<TimePieceBean> fragmentTimeList, List<TimePieceBean> eventTimeList) {
        this.success = success;
        this.fragmentTimeList = fragmentTimeList;
        this.eventTimeList = eventTimeList;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<TimePieceBean> getFragmentTimeList() {
        return fragmentTimeList;
    }

    public List<TimePieceBean> getEventTimeList() {
        return eventTimeList;
    }
}
