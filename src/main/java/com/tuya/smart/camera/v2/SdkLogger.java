/*
 * Implements ILog for the camera toolkit. setLogEnabled stores a flag that only i and v read, and
 * the SuppressLint annotation silences a custom lint check for this class.
 */
package com.tuya.smart.camera.v2;

import android.annotation.SuppressLint;

import com.tuya.smart.camera.toolkit.api.ILog;

@SuppressLint("TuyaLogUse")
public class SdkLogger implements ILog {
    /**
     * Starts false, so i and v return at once until setLogEnabled(true) is called.
     */
    public boolean logEnabled = false;

    // The logging methods produce no output.
    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
    }

    @Override
    public void i(String tag, String format) {
        if (!logEnabled) {
            return;
        }
    }

    @Override
    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    @Override
    public void v(String tag, String msg) {
        if (!logEnabled) {
            return;
        }
    }

    @Override
    public void w(String tag, String msg) {
    }
}
