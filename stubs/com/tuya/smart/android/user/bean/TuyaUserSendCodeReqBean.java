// Stand-in for the vendor request bean of sending a sign-in code (com.tuya.smart.android.user.bean.TuyaUserSendCodeReqBean).
package com.tuya.smart.android.user.bean;

public class TuyaUserSendCodeReqBean {
    private String username;
    private String countryCode;
    private int codeType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }
}
