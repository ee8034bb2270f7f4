/*
 * Contract for a native view embedded in a page. createView builds the view from a parameter map,
 * getView returns it, change applies new page parameters, and invoke answers a call through
 * success or error callbacks.
 */
package com.tuya.smart.gzlminiapp.core.api.difflayer;

import android.view.View;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams;

import java.util.Map;

public interface IDiffLayerView {

    View createView(Map<String, Object> params);

    View getView();

    void change(Map<String, Object> pageParams);

    /**
     * 处理与Biz层之前的通信
     *
     * @param invokeParams      执行参数
     * @param successCallback   成功回调
     * @param errorCallback     错误回调
     */
    void invoke(InvokeParams invokeParams, ITYUniChannelCallback<TYPluginResult<Object>> successCallback,
                ITYUniChannelCallback<TYPluginResult> errorCallback);
}
