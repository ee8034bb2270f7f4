package com.syteno.stencil.utils;

import android.media.MediaScannerConnection;

import com.tuya.smart.api.MicroContext;

/**
 * Gallery helper: scanFile(path, mimeType) lets the media scanner add a saved file to the
 * gallery.
 */
public final class GalleryScanner {
    private static final GalleryScanner INSTANCE = new GalleryScanner();

    public static GalleryScanner getInstance() {
        return INSTANCE;
    }

    public void scanFile(String path, String mimeType) {
        MediaScannerConnection.scanFile(MicroContext.getApplication(), new String[]{path}, new String[]{mimeType}, null);
    }
}
