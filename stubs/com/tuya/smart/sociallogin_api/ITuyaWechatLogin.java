// Stand-in for the vendor WeChat sign-in (com.tuya.smart.sociallogin_api.ITuyaWechatLogin); a(...) starts it.
package com.tuya.smart.sociallogin_api;

import android.app.Activity;
import com.tuya.smart.sociallogin_api.callback.ITuyaSocialLoginListener;

public interface ITuyaWechatLogin {
    void a(Activity activity, String countryCode, String appKey, boolean bind, ITuyaSocialLoginListener listener);
}
