// Stand-in for the vendor user instance (com.tuya.smart.sdk.api.ITuyaUser), with the members its callers use:
// the signed-in user, the account's common URLs, and removing the user from the device.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.bean.User;

public interface ITuyaUser {
    User getUser();

    void getCommonServices(ICommonConfigCallback callback);

    void removeUser();
}
