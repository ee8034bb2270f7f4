package com.tuya.smart.jsbridge.data;

import com.tuya.smart.jsbridge.business.bean.Response;

/**
 * A bridge reply that also carries an error code and message.
 */
public class ErrorResponseData extends ResponseData {
    // The server request failed (the bridge's code 2001).
    public static final int REQUEST_SERVER_FAIL = Response.REQUEST_SERVER_FAIL;

    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
