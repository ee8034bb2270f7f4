package com.tuya.smart.gzlminiapp.open.callback;

import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

/**
 * Outcome of a mini-app open request.
 */
public interface MiniAppResultCallback {
    void onSuccess(Object result);

    void onError(TYUniPluginError error);
}
