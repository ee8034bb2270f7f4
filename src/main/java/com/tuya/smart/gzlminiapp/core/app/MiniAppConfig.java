package com.tuya.smart.gzlminiapp.core.app;

import com.tuya.smart.gzlminiapp.core.callback.IHelpCenterCallback;
import com.tuya.smart.gzlminiapp.core.callback.OnMiniAppErrorListener;

/**
 * What the host sets for all mini-apps: where their errors go, and its help center.
 */
public class MiniAppConfig {
    private OnMiniAppErrorListener errorListener;
    private IHelpCenterCallback helpCenterCallback;

    public void setErrorListener(OnMiniAppErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public OnMiniAppErrorListener getErrorReporter() {
        return errorListener;
    }

    /** The host's help center, null when it has none. */
    public IHelpCenterCallback getHelpHandler() {
        return helpCenterCallback;
    }

    public void setHelpCenterCallback(IHelpCenterCallback helpCenterCallback) {
        this.helpCenterCallback = helpCenterCallback;
    }
}
