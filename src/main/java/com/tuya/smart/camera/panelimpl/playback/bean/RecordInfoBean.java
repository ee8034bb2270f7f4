package com.tuya.smart.camera.panelimpl.playback.bean;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.List;

/**
 * The recorded pieces of one day on the SD card, as the camera answers them.
 */
public class RecordInfoBean {
    private int count;
    private List<TimePieceBean> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TimePieceBean> getItems() {
        return items;
    }

    public void setItems(List<TimePieceBean> items) {
        this.items = items;
    }
}
