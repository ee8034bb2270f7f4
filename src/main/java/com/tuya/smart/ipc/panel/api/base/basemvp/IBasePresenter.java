package com.tuya.smart.ipc.panel.api.base.basemvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * A panel presenter: a screen attaches its view and the model, then forwards its lifecycle.
 */
public interface IBasePresenter<M, V> extends IPanelLifecycle {
    void attachMV(V view, M model, LifecycleOwner owner);

    void detachMV();
}
