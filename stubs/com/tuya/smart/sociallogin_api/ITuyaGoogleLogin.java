// Stand-in for the vendor Google sign-in (com.tuya.smart.sociallogin_api.ITuyaGoogleLogin); a(...) starts it.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;
import com.tuya.smart.sociallogin_api.callback.ITuyaSocialLoginListener;

public interface ITuyaGoogleLogin {
    void a(Activity activity, String countryCode, String appKey, ITuyaSocialLoginListener listener);
}
