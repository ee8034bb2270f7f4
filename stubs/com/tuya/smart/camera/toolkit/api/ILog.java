// Stand-in for the camera SDK's logger interface (com.tuya.smart.camera.toolkit.api.ILog).
package com.tuya.smart.camera.toolkit.api;

public interface ILog {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void setLogEnabled(boolean logEnabled);

    void v(String tag, String msg);

    void w(String tag, String msg);
}
