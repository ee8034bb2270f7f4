package com.tuya.smart.ipc.panel.api.base.basemvp.livedata;

/**
 * Receives the live-data values a presenter observes, with the key they were posted under.
 */
public interface ObserverListener {
    void onObserverChanged(String key, Object value, LiveDataObserver observer);
}
