package com.tuya.smart.statsdk.utils;

/** Where the statistics SDK writes its debug lines. */
public interface Log {
    void d(String tag, String msg);
}
