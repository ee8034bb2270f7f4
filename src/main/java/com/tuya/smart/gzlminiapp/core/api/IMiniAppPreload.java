package com.tuya.smart.gzlminiapp.core.api;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * Keeps mini-app runtimes ready (a web view, the service layer, the framework) before an app opens.
 */
public interface IMiniAppPreload {
    void preload();

    void setOnPreloadListener(OnPreloadListener listener);

    void preloadFramework(MiniApp miniApp, OnPreloadListener listener);

    MiniApp obtainMiniApp();

    interface OnPreloadListener {
        void onResult(int code);
    }
}
