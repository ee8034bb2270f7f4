package com.tuya.smart.gzlminiapp.core.api.difflayer;

import android.os.Bundle;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams;

/**
 * Base service for the diff layer. Subclasses supply the colour parsing, the call dispatch and
 * the native-hit switch.
 */
public abstract class AbsMiniAppDiffLayerService extends ApiServiceBase {


    public abstract int parseColor(String color);

    /**
     * Success and failure go to separate callbacks. The error callback uses the raw TYPluginResult
     * type, so it carries no typed payload.
     */
    public abstract void nativeInvoke(InvokeParams invokeParams, Bundle dataBundle, ITYUniChannelCallback<TYPluginResult<Object>> successCallback,
                                      ITYUniChannelCallback<TYPluginResult> errorBack);

    public abstract void setNativeDisabled(boolean disabled);

}
