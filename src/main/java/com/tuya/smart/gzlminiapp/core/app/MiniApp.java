package com.tuya.smart.gzlminiapp.core.app;

import android.os.Bundle;

import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

/**
 * One opened mini-app: its id, the launch extras, the framework it runs on and its cloud info.
 */
public class MiniApp {
    private String miniAppId;
    private final Bundle extras;
    private MiniAppFrameworkInfo frameworkInfo;
    private MiniAppInfo miniAppInfo;

    public MiniApp(String miniAppId, Bundle extras) {
        this.miniAppId = miniAppId;
        this.extras = extras != null ? extras : new Bundle();
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getAppId() {
        return miniAppId;
    }

    /** The version of the loaded info, null before the info is in. */
    public String getAppVersion() {
        return miniAppInfo != null ? miniAppInfo.getMiniprogramVersion() : null;
    }

    public Bundle getExtras() {
        return extras;
    }

    public MiniAppFrameworkInfo getFrameworkInfo() {
        return frameworkInfo;
    }

    public void setFrameworkInfo(MiniAppFrameworkInfo frameworkInfo) {
        this.frameworkInfo = frameworkInfo;
    }

    public MiniAppInfo getMiniAppInfo() {
        return miniAppInfo;
    }

    public void setMiniAppInfo(MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
    }
}
