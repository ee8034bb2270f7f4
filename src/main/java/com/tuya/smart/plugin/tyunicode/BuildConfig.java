package com.tuya.smart.plugin.tyunicode;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tuya.smart.plugin.tyunicode";
  @Deprecated
  public static final String APPLICATION_ID = "com.tuya.smart.plugin.tyunicode";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.0.73";
  public static final String PLUGIN_VERSION = "0.0.73";
}
