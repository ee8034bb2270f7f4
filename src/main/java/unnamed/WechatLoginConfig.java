/*
 * Static helpers for WeChat login settings. The app key and secret come from ThirdPartyTool string
 * lookups, and the enable flag comes from a boolean application resource.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.sociallogin_api.R;

public class WechatLoginConfig {


    public static String getWxAppKey() {
        return ThirdPartyTool.getString("wxAppKey");
    }

    public static String getWxAppSecret() {
        return ThirdPartyTool.getString("wxAppSecret");
    }

    public static boolean isWechatLoginEnable() {
        Resources resources = MicroContext.getApplication().getResources();
        int isWechatLoginEnableId = R.bool.is_wechat_login_enable;
        boolean wechatLoginEnable = resources.getBoolean(isWechatLoginEnableId);
        return wechatLoginEnable;
    }

    /**
     * 微信appKey或appSecret未配置时返回true
     */
    public static boolean isWechatConfigured() {
        // Both values are fetched fresh on every call. If the key is empty, the secret is not
        // fetched because of short-circuit evaluation. A set key with an empty secret also yields
        // true.
        if (!TextUtils.isEmpty(getWxAppKey()) && !TextUtils.isEmpty(getWxAppSecret())) {
            return false;
        }
        return true;
    }

}
