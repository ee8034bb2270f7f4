/*
 * Declares a nested listener that reports download progress, an error code and message, or the
 * completed path.
 */
package com.tuya.tyutils.tyfiledownloader;

public interface Downloader {
    interface OnDownloaderListener {
        void onProgress2(int progress);

        void onError(int error, String errorMsg);

        void onComplete(String path);
    }
}
