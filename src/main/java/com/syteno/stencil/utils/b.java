package com.syteno.stencil.utils;

import android.media.MediaScannerConnection;

import com.tuya.smart.api.MicroContext;

/**
 * Gallery helper (short name): g(path, mimeType) lets the media scanner add a saved file to the
 * gallery.
 */
public final class b {
    private static final b INSTANCE = new b();

    public static b c() {
        return INSTANCE;
    }

    public void g(String path, String mimeType) {
        MediaScannerConnection.scanFile(MicroContext.getApplication(), new String[]{path}, new String[]{mimeType}, null);
    }
}
