package com.tuya.smart.gzlminiapp.core.api.difflayer;

import android.os.Bundle;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams;

/**
 * Base service for the diff layer. Subclasses supply the API type lookup, the call dispatch and
 * the visibility switch.
 */
public abstract class AbsMiniAppDiffLayerService extends ApiServiceBase {


    public abstract int getApiType(String pluginName);

    /**
     * Success and failure go to separate callbacks. The error callback uses the raw TYPluginResult
     * type, so it carries no typed payload.
     */
    public abstract void invokeWithCallbacks(InvokeParams invokeParams, Bundle dataBundle, ITYUniChannelCallback<TYPluginResult<Object>> successCallback,
                                             ITYUniChannelCallback<TYPluginResult> errorBack);

    public abstract void setDiffLayerVisible(boolean visible);

}
