// Stand-in for the mini-app plugin kit's plugin result (vendor SDK, not served by any registry).
package com.tuya.android.universal.base;

public class TYPluginResult<T> {
    public String errorCode;
    public String errorMsg;
    public T data;

    public boolean isSuccess() {
        return errorCode == null;
    }
}
