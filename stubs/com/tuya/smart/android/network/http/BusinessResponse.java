// Stand-in for the vendor API response (com.tuya.smart.android.network.http.BusinessResponse); result is the
// JSON text of the answer's "result".
package com.tuya.smart.android.network.http;

public class BusinessResponse {
    private boolean success;
    public String errorCode;
    public String errorMsg;
    private String result;
    private String apiName;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
}
