package com.tuya.smart.plugin.tyuniutilsmanager.bean;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;

/**
 * One encrypted image download of the utils plugin: where the image is, the key it is encrypted
 * with, the task id that names the saved file, the rotation in degrees and the page's callbacks.
 */
public class ImageDownLoadBean {
    public String imagePath;
    public String encryptKey;
    public String taskId;
    public int orientation;
    public ITYUniChannelCallback<TYPluginResult> success;
    public ITYUniChannelCallback<TYPluginResult> fail;
}
