package com.tuya.smart.gzlminiapp.core.utils;

import android.net.Uri;

/**
 * Addresses a mini-app page loads.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The last part of an address's path, without its query. */
    public static String getFileName(String url) {
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }
}
