package com.tuya.smart.ipc.panel.api.base.basemvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * A panel presenter: a screen attaches its view and the model, then forwards its lifecycle.
 */
public interface IBasePresenter<M, V> {
    void attachMV(V view, M model, LifecycleOwner owner);

    void detachMV();

    void onResume();

    void onPause();

    void onDestroy();
}
