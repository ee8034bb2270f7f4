// Stand-in for the vendor country helper (com.syteno.stencil.utils.CountryUtils): getCountryCode is the phone
// code of the signed-in account ("" when signed out).
package com.syteno.stencil.utils;

import android.content.Context;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.user.api.BaseUser;
import com.tuya.smart.android.user.api.IBaseUser;
import com.tuya.smart.android.user.bean.User;

public final class CountryUtils {
    public static String getCountryCode(Context context) {
        IBaseUser service = PluginManager.service(IBaseUser.class);
        User user = service instanceof BaseUser ? ((BaseUser) service).getUser() : null;
        return user == null || user.getPhoneCode() == null ? "" : user.getPhoneCode();
    }
}
