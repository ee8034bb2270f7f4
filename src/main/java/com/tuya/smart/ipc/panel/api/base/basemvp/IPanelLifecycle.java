package com.tuya.smart.ipc.panel.api.base.basemvp;

/**
 * The screen lifecycle that a panel presenter hears from its screen.
 */
public interface IPanelLifecycle {
    void onResume();

    void onPause();

    void onDestroy();
}
