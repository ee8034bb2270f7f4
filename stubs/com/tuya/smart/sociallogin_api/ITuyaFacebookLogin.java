// Stand-in for the vendor Facebook sign-in (com.tuya.smart.sociallogin_api.ITuyaFacebookLogin); a(...) starts it.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;
import com.tuya.smart.sociallogin_api.callback.ITuyaSocialLoginListener;

public interface ITuyaFacebookLogin {
    void a(Activity activity, String countryCode, ITuyaSocialLoginListener listener);
}
