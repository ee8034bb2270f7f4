package com.tuya.smart.plugin.tyunidifflayermanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeDisabledParam;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeParams;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeUploadData;

/**
 * Native views drawn over a mini-app page (the diff layer): switch their touch handling, call them,
 * and pass their events to the page.
 */
public interface ITYUniDiffLayerManagerSpec {
    void nativeDisabled(NativeDisabledParam nativeDisabledParam, ITYUniChannelCallback<TYPluginResult<String>> callback, ITYUniChannelCallback<TYPluginResult> errorCallback);

    void nativeInovke(NativeParams nativeParams, ITYUniChannelCallback<TYPluginResult<Object>> callback, ITYUniChannelCallback<TYPluginResult> errorCallback);

    void onNativeEvent(NativeUploadData nativeUploadData);
}
