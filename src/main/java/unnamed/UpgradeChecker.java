/*
 * Decides whether to show an update download dialog. It returns early when there is no update bean
 * or when a level-specific gate fails. UpdateUtil.e is called with the context, the bean and a
 * listener only when UpdateUtil.d() also returns true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.upgrade.UpdateUtil;

public class UpgradeChecker {

    public static void checkUpgrade(final UpgradeInfo info, final Context attachedContext) {
        if (info.getUpdateBean() == null) {
            return;
        }
        // Level 0 stops only when a URL is present; level 0 with an empty or null URL falls
        // through.
        if (info.getUpdateBean().getUpgradeLevel() == 0 && !TextUtils.isEmpty(info.getUpdateBean().getUrl())) {
            return;
        }
        // Level 1 continues only when the stored flag update_new_version_not_cache is true.
        if (info.getUpdateBean().getUpgradeLevel() == 1 && !TYSecurityPreferenceGlobalUtil.getBoolean("update_new_version_not_cache")) {
            return;
        }
        if (!UpdateUtil.d()) {
            return;
        }
        UpdateUtil.e(attachedContext, info.getUpdateBean(), new UpdateUtil.UpdateDownloadDialogListener() {
            // Cancelling the dialog triggers no further action.
            @Override
            public void onCancel() {
            }
        });
    }

}
