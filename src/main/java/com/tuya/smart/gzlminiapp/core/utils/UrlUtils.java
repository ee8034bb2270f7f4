package com.tuya.smart.gzlminiapp.core.utils;

import android.net.Uri;

/**
 * Addresses a mini-app page loads.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** A mini-app address godzilla://<appId>/<page path>?<query> into the launch extras. */
    public static void parseUrlToBundle(String url, android.os.Bundle extras) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        extras.putString("miniAppId", uri.getHost());
        String path = uri.getPath();
        if (path != null && path.length() > 1) {
            extras.putString("path", path.substring(1));
        }
        for (String key : uri.getQueryParameterNames()) {
            extras.putString(key, uri.getQueryParameter(key));
        }
    }

    /** The last part of an address's path, without its query. */
    public static String getFileName(String url) {
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }
}
