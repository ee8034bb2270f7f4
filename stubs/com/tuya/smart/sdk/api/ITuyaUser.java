// Stand-in for the vendor user instance (com.tuya.smart.sdk.api.ITuyaUser), with the members its callers use:
// the signed-in user, the account's common URLs, removing the user from the device, resetting a password.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.bean.TuyaUserFindPwdReqBean;
import com.tuya.smart.android.user.bean.User;

public interface ITuyaUser {
    User getUser();

    void getCommonServices(ICommonConfigCallback callback);

    void removeUser();

    void findPassword(TuyaUserFindPwdReqBean request, IResultCallback callback);
}
