// Stand-in for the vendor MVP result message (com.tuya.smart.android.mvp.bean.Result): what a model sends its
// presenter in Message.obj.
package com.tuya.smart.android.mvp.bean;

public class Result {
    public Object obj;
    public String errorCode;
    public String error;

    public Result() {
    }

    public Result(Object obj) {
        this.obj = obj;
    }

    public Result(String errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public Object getObj() {
        return obj;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return error;
    }
}
