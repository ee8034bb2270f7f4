/*
 * A single shared timer: setTrackEventTime records a type and the current time, and
 * setTrackEventTimingEnd logs the milliseconds elapsed under that type.
 */
package com.tuya.smart.camera.panelimpl.base.event;

import com.tuya.smart.camera.utils.L;

/**
 * Times panel events: an event type starts timing, the end logs how long it took.
 */
public class TYCameraPaneEventReportManager {
    public static final TYCameraPaneEventReportManager INSTANCE = new TYCameraPaneEventReportManager();
    private static final String TAG = "TYCameraPaneEventReport";

    /**
     * Only one event is tracked at a time; a second start overwrites the first. Before any start
     * trackEventStart is 0, so an end call logs the whole current time.
     */
    private String trackEventType = "";
    private long trackEventStart;

    public void setTrackEventTime(String type) {
        trackEventType = type;
        trackEventStart = System.currentTimeMillis();
    }

    public String getTrackEventType() {
        return trackEventType;
    }

    public void setTrackEventTimingEnd() {
        L.i(TAG, trackEventType + ": " + (System.currentTimeMillis() - trackEventStart) + " ms");
    }

    /**
     * Logs the given rate under the current type without touching the timing.
     */
    public void setTrackEventDownloadRate(String rate) {
        L.i(TAG, trackEventType + ": " + rate);
    }
}
