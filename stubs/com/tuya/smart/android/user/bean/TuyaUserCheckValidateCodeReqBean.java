// Stand-in for the vendor request bean of checking a sign-in code (com.tuya.smart.android.user.bean.TuyaUserCheckValidateCodeReqBean).
package com.tuya.smart.android.user.bean;

public class TuyaUserCheckValidateCodeReqBean {
    private String username;
    private String countryCode;
    private String code;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }
}
