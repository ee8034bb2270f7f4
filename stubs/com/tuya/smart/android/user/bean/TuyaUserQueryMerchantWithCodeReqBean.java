// Stand-in for the vendor request bean of listing the merchants of an account by its code (com.tuya.smart.android.user.bean.TuyaUserQueryMerchantWithCodeReqBean).
package com.tuya.smart.android.user.bean;

public class TuyaUserQueryMerchantWithCodeReqBean {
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
