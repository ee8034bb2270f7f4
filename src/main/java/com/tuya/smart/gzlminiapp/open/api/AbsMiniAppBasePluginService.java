package com.tuya.smart.gzlminiapp.open.api;

import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.gzlminiapp.open.callback.MiniAppResultCallback;

import java.util.Map;

/**
 * Service that opens another mini-app for the base mini-program plugin; looked up by its class name.
 */
public abstract class AbsMiniAppBasePluginService extends ApiServiceBase {
    public abstract void navigateToMiniProgram(UniContext uniContext, String appId, String path, Map<String, Object> extraData, String envVersion, String shortLink, MiniAppResultCallback callback);
}
