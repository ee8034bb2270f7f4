// Stand-in for the vendor operator one-click login listener (com.tuya.smart.cmccsso.api.CmccGetPhoneInfoListener).
package com.tuya.smart.cmccsso.api;

public interface CmccGetPhoneInfoListener {
    void onGetMobileNumberError(String code, String msg);

    void onGetMobileNumberSuccess(String token, String mobileNumber);
}
