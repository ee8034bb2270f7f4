/*
 * Both values are fixed at construction. The list reference is stored as given, without a copy, so
 * changes made to that list elsewhere show through getTimePieceBeans.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.List;

/**
 * The pieces of the day being played and the piece that plays.
 */
public class PlayBackBean {
    private final List<TimePieceBean> timePieceBeans;
    private final TimePieceBean timePieceBean;

    public PlayBackBean(List<TimePieceBean> timePieceBeans, TimePieceBean timePieceBean) {
        this.timePieceBeans = timePieceBeans;
        this.timePieceBean = timePieceBean;
    }

    public List<TimePieceBean> getTimePieceBeans() {
        return timePieceBeans;
    }

    public TimePieceBean getTimePieceBean() {
        return timePieceBean;
    }
}
