// Stand-in for the vendor launcher agent (com.tuya.smart.api.start.LauncherApplicationAgent): i() is the
// instance, l() the time the app process started, getAppName() the app label.
package com.tuya.smart.api.start;


import com.tuya.smart.api.MicroContext;

public class LauncherApplicationAgent {
    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();
    private long startTime = System.currentTimeMillis();

    public static LauncherApplicationAgent i() {
        return INSTANCE;
    }

    public void onCreate() {
        startTime = System.currentTimeMillis();
    }

    public long l() {
        return startTime;
    }

    public String getAppName() {
        return String.valueOf(MicroContext.getApplication().getApplicationInfo().loadLabel(MicroContext.getApplication().getPackageManager()));
    }
}
