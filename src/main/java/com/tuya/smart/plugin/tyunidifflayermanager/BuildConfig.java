package com.tuya.smart.plugin.tyunidifflayermanager;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.tuya.smart.plugin.tyunidifflayermanager";
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.tuya.smart.plugin.tyunidifflayermanager";
    
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    
    public static final String PLUGIN_VERSION = "1.0.4";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.4";
}
