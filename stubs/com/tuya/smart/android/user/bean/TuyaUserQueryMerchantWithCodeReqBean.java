// Stand-in for the vendor request bean of listing the merchants of an account by its code (com.tuya.smart.android.user.bean.TuyaUserQueryMerchantWithCodeReqBean):
// the same account, country code and code as the sign-in-with-code request.
package com.tuya.smart.android.user.bean;

public class TuyaUserQueryMerchantWithCodeReqBean extends TuyaUserLoginWithCodeReqBean {
}
