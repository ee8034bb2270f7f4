// Stand-in for the vendor request bean of checking a sign-in code (com.tuya.smart.android.user.bean.TuyaUserCheckValidateCodeReqBean):
// the sign-in-with-code request's account, country code and code, plus the code type.
package com.tuya.smart.android.user.bean;

public class TuyaUserCheckValidateCodeReqBean extends TuyaUserLoginWithCodeReqBean {
    private int codeType;

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }
}
