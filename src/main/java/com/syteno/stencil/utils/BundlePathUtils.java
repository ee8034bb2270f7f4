package com.syteno.stencil.utils;

import com.tuya.smart.api.MicroContext;

import java.io.File;

/**
 * Where panel script bundles live: one folder per bundle ("<code>_<version>[_<appRnVersion>]") under
 * the app's rn_bundles folder, each holding its main.jsbundle.
 */
public final class BundlePathUtils {
    private static final String BUNDLE_FILE = "main.jsbundle";

    private BundlePathUtils() {
    }

    public static String getRootPath() {
        return new File(MicroContext.getApplication().getFilesDir(), "rn_bundles").getAbsolutePath();
    }

    /** A path under the root folder. */
    public static String getPath(String path) {
        return getRootPath() + File.separator + path;
    }

    public static String getBundleDirName(String code, String version, String appRnVersion) {
        String name = code + "_" + version;
        return appRnVersion == null || appRnVersion.isEmpty() ? name : name + "_" + appRnVersion;
    }

    /** The script file of the bundle folder. */
    public static String getBundleFilePath(String bundleDir) {
        return bundleDir + File.separator + BUNDLE_FILE;
    }
}
