// Stand-in for the vendor Twitter sign-in (com.tuya.smart.sociallogin_api.ITuyaTwitterLogin): init with the
// app key and secret, a(...) starts it.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;
import com.tuya.smart.sociallogin_api.callback.ITuyaSocialLoginListener;

public interface ITuyaTwitterLogin {
    void init(String appKey, String appSecret);

    void a(Activity activity, String countryCode, ITuyaSocialLoginListener listener);
}
