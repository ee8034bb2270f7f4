/*
 * Reads the tw key and secret from ThirdPartyTool and reports whether either is absent.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;

public class ThirdPartyCredentials {

    /**
     * 从ThirdPartyTool读取twAppKey
     * @return twAppKey
     */
    public static String getTwAppKey() {
        return ThirdPartyTool.getString("twAppKey");
    }

    /**
     * 从ThirdPartyTool读取twAppSecret
     * @return twAppSecret
     */
    public static String getTwAppSecret() {
        return ThirdPartyTool.getString("twAppSecret");
    }

    /**
     * 检查twAppKey或twAppSecret是否缺失
     * @return 任一为空时返回true
     */
    public static boolean isTwCredentialMissing() {
        // TextUtils.isEmpty treats null and "" alike, and the secret lookup is skipped when the
        // key is already empty.
        return TextUtils.isEmpty(
                getTwAppKey())
                || TextUtils.isEmpty(getTwAppSecret()
        );
    }
}
