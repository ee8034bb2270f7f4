// Stand-in for the vendor user plugin (com.tuya.smart.interior.api.ITuyaUserPlugin): getUserInstance gives the
// user instance; the logout-success listeners hear a sign-out. UserPlugin is the one registered.
package com.tuya.smart.interior.api;

import com.tuya.smart.sdk.api.ITuyaUser;

import java.util.List;

public interface ITuyaUserPlugin {
    ITuyaUser getUserInstance();

    List<LogoutSuccessListener> getLogoutSuccessListeners();

    interface LogoutSuccessListener {
        void logoutSuccess();
    }
}
