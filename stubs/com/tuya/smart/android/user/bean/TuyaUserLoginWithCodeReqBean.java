// Stand-in for the vendor request bean of signing in with a code (com.tuya.smart.android.user.bean.TuyaUserLoginWithCodeReqBean).
package com.tuya.smart.android.user.bean;

public class TuyaUserLoginWithCodeReqBean {
    private String username;
    private String countryCode;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
