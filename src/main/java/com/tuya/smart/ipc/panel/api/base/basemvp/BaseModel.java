package com.tuya.smart.ipc.panel.api.base.basemvp;

import androidx.lifecycle.Lifecycle;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.smart.asynclib.AsyncAction;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;

/**
 * Base of the panel models: holds the lifecycle the presenter hands over, wraps a call into an
 * action the model schedules, and posts live data that presenters observe by key.
 */
public abstract class BaseModel implements IBaseModel {
    private Lifecycle lifecycle;

    @Override
    public void attach(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void detach() {
        lifecycle = null;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    protected <T> AsyncAction<T> action(CallAttach<T> call) {
        return new AsyncAction<>(call);
    }

    protected void sendLiveData(String key, Object value) {
        TuyaLiveBus.with(key, Object.class).send(value);
    }
}
