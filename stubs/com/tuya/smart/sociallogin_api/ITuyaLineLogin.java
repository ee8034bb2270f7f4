// Stand-in for the vendor LINE sign-in (com.tuya.smart.sociallogin_api.ITuyaLineLogin); a(...) starts it.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;
import com.tuya.smart.sociallogin_api.callback.ITuyaSocialLoginListener;

public interface ITuyaLineLogin {
    void a(Activity activity, String countryCode, String appKey, boolean bind, ITuyaSocialLoginListener listener);
}
