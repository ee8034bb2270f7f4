package com.tuya.smart.gzlminiapp.core.callback;

/**
 * Told the errors a mini-app's scripts report.
 */
public interface OnMiniAppErrorListener {
    void reportError(String appId, String appVersion, String jssdkVersion, String category, String message, String detail);
}
