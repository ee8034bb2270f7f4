package com.tuya.smart.gzlminiapp.core.utils;

import android.net.Uri;

import unnamed.MiniAppFileManager;

/**
 * A page may load file addresses only under the mini-app store.
 */
public final class FileUrlValidator {
    private FileUrlValidator() {
    }

    public static boolean isAllowed(String url) {
        String path = Uri.parse(url).getPath();
        return PathUtils.isPathSafe(path) && path.startsWith(MiniAppFileManager.getInstance().getPackagesDir());
    }
}
