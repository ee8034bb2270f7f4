package com.tuya.smart.gzlminiapp.core.app;

import unnamed.MiniAppFileManager;

/**
 * Where a mini-app's files are.
 */
public class AppPaths {
    /** The folder of a mini-app's packages. */
    public static String getAppDir(String appId) {
        return MiniAppFileManager.getInstance().getAppIdDir(appId);
    }
}
