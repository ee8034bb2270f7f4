// Stand-in implementation of the vendor login-event service (AbsLoginEventService): a logout signs the user
// out of the user state (user.json of the cloud data).
package com.tuya.smart.commonbiz.api.login;

import android.content.Context;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.user.api.BaseUser;
import com.tuya.smart.android.user.api.IBaseUser;

public class LoginEventService extends AbsLoginEventService {
    @Override
    public void onLogout(Context context) {
        IBaseUser user = PluginManager.service(IBaseUser.class);
        if (user instanceof BaseUser) {
            ((BaseUser) user).logout();
        }
    }
}
