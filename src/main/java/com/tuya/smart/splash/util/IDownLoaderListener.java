package com.tuya.smart.splash.util;

/** Progress of a splash ad download. */
public interface IDownLoaderListener {
    void onDownloadProgress(int progress);

    void onDownloadError(int code, String msg);

    void onDownloadFinish();
}
