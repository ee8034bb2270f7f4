package unnamed;

import android.text.TextUtils;
import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;

/**
 * The Line sign-in settings of the app: its key, and whether the entry is off (no key set).
 */
public class LineLoginConfig {
    public static String getAppKey() {
        return ThirdPartyTool.getString("lineAppKey");
    }

    public static boolean isDisabled() {
        return TextUtils.isEmpty(getAppKey());
    }
}
