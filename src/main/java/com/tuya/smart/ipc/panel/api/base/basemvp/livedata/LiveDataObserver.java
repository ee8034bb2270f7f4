package com.tuya.smart.ipc.panel.api.base.basemvp.livedata;

import androidx.lifecycle.Observer;

/**
 * Observes one live-data key and hands each value to its listener with that key.
 */
public class LiveDataObserver implements Observer<Object> {
    private final String key;
    private final ObserverListener listener;

    public LiveDataObserver(String key, ObserverListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object value) {
        listener.onObserverChanged(key, value, this);
    }
}
