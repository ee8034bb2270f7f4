package com.tuya.smart.plugin.tyuniimagepickermanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.PluginResultHelper;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.android.universal.base.UniPlugin;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;
import com.tuya.smart.plugin.tyuniimagepickermanager.bean.GetImageInfoParams;
import com.tuya.smart.plugin.tyuniimagepickermanager.bean.ImageInfoCB;

/**
 * The image plugin of the mini-app pages, with the call its pieces in the first commit name:
 * getImageInfo (ImageInfoHandler, whose failures come back through GetImageInfoCallback).
 */
public class TYUniImagePickerManager extends UniPlugin {
    public TYUniImagePickerManager(UniContext uniContext) {
        super(uniContext);
    }

    /** Size, orientation and type of a local or remote picture. */
    public void getImageInfo(GetImageInfoParams params, ITYUniChannelCallback<TYPluginResult<ImageInfoCB>> callback,
                             ITYUniChannelCallback<TYPluginResult> errorCallback) {
        new ImageInfoHandler(getUniContext()).getImageInfo(params, callback, new GetImageInfoCallback(errorCallback));
    }

    /** The failure of getImageInfo goes to its error callback. */
    static void _lambda$getImageInfo$2(ITYUniChannelCallback callback, TYUniPluginError error, String message) {
        PluginResultHelper.callbackError(callback, error, message);
    }
}
