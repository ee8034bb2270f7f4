package com.tuya.smart.ttt.propertykit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.tuya.smart.ttt.propertykit";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.tuya.smart.ttt.propertykit";
  public static final String aarVersion = "1.0.7";
  public static final String npmName = "PropertyKit";
  public static final String pbtGroupName = "TYTTTPropertyKit";
}
