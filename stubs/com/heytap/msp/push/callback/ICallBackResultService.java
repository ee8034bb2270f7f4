// Stand-in for a phone maker's push SDK callback (com.heytap.msp.push.callback.ICallBackResultService).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerID);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String s);
}
