// Stand-in for the vendor login-event service (com.tuya.smart.commonbiz.api.login.AbsLoginEventService): told
// when the user logs out. The registered stand-in (LoginEventService) signs the user out.
package com.tuya.smart.commonbiz.api.login;

import android.content.Context;
import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsLoginEventService extends ApiServiceBase {
    private final java.util.List<LoginEventCallback> callbacks = new java.util.ArrayList<>();

    public abstract void onLogout(Context context);

    public void registerLoginEventCallback(LoginEventCallback callback) {
        callbacks.add(callback);
    }

    public interface LoginEventCallback {
        void onLogin();

        void onLogout();
    }
}
