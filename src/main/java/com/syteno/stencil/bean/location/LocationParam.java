package com.syteno.stencil.bean.location;

/** How to locate: the time between fixes in ms. */
public class LocationParam {
    private long interval;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
