// Stand-in for the vendor user instance (com.tuya.smart.sdk.api.ITuyaUser), with the members its callers use:
// the signed-in user, the account's common URLs, removing the user from the device, resetting a password,
// sending/checking a sign-in code, signing in with it, the account's merchants, binding a mobile number.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.bean.TuyaMerchantBean;
import com.tuya.smart.android.user.bean.TuyaUserCheckValidateCodeReqBean;
import com.tuya.smart.android.user.bean.TuyaUserFindPwdReqBean;
import com.tuya.smart.android.user.bean.TuyaUserLoginWithCodeReqBean;
import com.tuya.smart.android.user.bean.TuyaUserQueryMerchantWithCodeReqBean;
import com.tuya.smart.android.user.bean.TuyaUserSendCodeReqBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.android.user.callback.ITuyaUserLoginCallback;
import com.tuya.smart.android.user.callback.ITuyaUserResultCallback;

import java.util.List;

public interface ITuyaUser {
    User getUser();

    void getCommonServices(ICommonConfigCallback callback);

    void removeUser();

    void findPassword(TuyaUserFindPwdReqBean request, IResultCallback callback);

    void getValidateCode(TuyaUserSendCodeReqBean request, IResultCallback callback);

    void checkValidateCode(TuyaUserCheckValidateCodeReqBean request, IResultCallback callback);

    void loginWithVerifyCode(TuyaUserLoginWithCodeReqBean request, ITuyaUserLoginCallback<User> callback);

    void queryMerchantList(TuyaUserQueryMerchantWithCodeReqBean request,
                           ITuyaUserResultCallback<List<TuyaMerchantBean>> callback);

    void bindMobile(String countryCode, String phone, String code, IResultCallback callback);
}
