/*
 * A single call: the target is described by a ToMiniProgramBean, and the outcome is reported
 * through the success or the error callback.
 */
package com.tuya.smart.plugin.tyunibaseminiprogrammanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.plugin.tyunibaseminiprogrammanager.bean.ToMiniProgramBean;

/**
 * Opens another mini-app from a mini-app page.
 */
public interface ITYUniBaseMiniProgramManagerSpec {
    void navigateToMiniProgram(ToMiniProgramBean toMiniProgramBean, ITYUniChannelCallback<TYPluginResult> successCallback, ITYUniChannelCallback<TYPluginResult> errorCallback);
}
