package unnamed;

import android.text.TextUtils;
import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;

/**
 * The Twitter sign-in settings of the app: its key, and whether the entry is off (no key set).
 */
public class TwitterLoginConfig {
    public static String getAppKey() {
        return ThirdPartyTool.getString("twitterAppKey");
    }

    public static String getAppSecret() {
        return ThirdPartyTool.getString("twitterAppSecret");
    }

    public static boolean isDisabled() {
        return TextUtils.isEmpty(getAppKey());
    }
}
