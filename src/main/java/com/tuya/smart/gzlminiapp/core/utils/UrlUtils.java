package com.tuya.smart.gzlminiapp.core.utils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Mini-app addresses: godzilla://<appId>/<page path>?<params>.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The app id (miniAppId), page path (path) and params of an address, into the extras. */
    public static void parseUrlToBundle(String url, Bundle extras) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (!TextUtils.isEmpty(uri.getHost())) {
            extras.putString("miniAppId", uri.getHost());
        }
        String path = uri.getPath();
        if (!TextUtils.isEmpty(path) && !"/".equals(path)) {
            extras.putString("path", path.startsWith("/") ? path.substring(1) : path);
        }
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, uri.getQueryParameter(name));
        }
    }

    /** The last part of an address's path, without its query. */
    public static String getFileName(String url) {
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }
}
