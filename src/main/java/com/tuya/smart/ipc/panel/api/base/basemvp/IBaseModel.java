/*
 * Model contract for the MVP presenter: attach to and detach from a host Lifecycle, and receive
 * the resume, pause and destroy calls that BasePresenter forwards.
 */
package com.tuya.smart.ipc.panel.api.base.basemvp;

import androidx.lifecycle.Lifecycle;

public interface IBaseModel{
    void attach(Lifecycle lifecycle);

    void detach();

    /**
     * 与activity/fragment生命周期同步
     * onDestroy()
     */
    void onDestroy();

    /**
     * 与activity/fragment生命周期同步
     * onPause()
     */
    void onPause();

    /**
     * 与activity/fragment生命周期同步
     * onResume()
     */
    void onResume();
}
