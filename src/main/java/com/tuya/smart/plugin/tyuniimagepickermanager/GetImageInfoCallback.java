/*
 * Adapts a two-argument Kotlin function to a stored channel callback: invoke casts its arguments
 * to a plugin error and a string, passes them with the callback to
 * TYUniImagePickerManager._lambda$getImageInfo$2, and returns null.
 */
package com.tuya.smart.plugin.tyuniimagepickermanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

import kotlin.jvm.functions.Function2;

public final class GetImageInfoCallback implements Function2 {
    public final ITYUniChannelCallback callback;

    public GetImageInfoCallback(ITYUniChannelCallback callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TYUniImagePickerManager._lambda$getImageInfo$2(this.callback, (TYUniPluginError) obj, (String) obj2);
        return null;
    }
}
