// Stand-in for the vendor QQ sign-in (com.tuya.smart.sociallogin_api.ITuyaQQLogin); a(...) starts it.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;
import com.tuya.smart.sociallogin_api.callback.ITuyaSocialLoginListener;

public interface ITuyaQQLogin {
    void a(Activity activity, String countryCode, String appKey, ITuyaSocialLoginListener listener);
}
