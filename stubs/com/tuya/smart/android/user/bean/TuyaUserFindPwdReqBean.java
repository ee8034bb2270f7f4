// Stand-in for the vendor request bean of a password reset (com.tuya.smart.android.user.bean.TuyaUserFindPwdReqBean).
package com.tuya.smart.android.user.bean;

public class TuyaUserFindPwdReqBean {
    private String username;
    private String newPassword;
    private String code;
    private String countryCode;
    private String merchantCode;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
