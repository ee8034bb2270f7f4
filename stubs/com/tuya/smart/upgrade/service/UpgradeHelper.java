// Stand-in for the vendor upgrade module's helper (com.tuya.smart.upgrade.service.UpgradeHelper): onCloseDialog
// reports a closed sensitive-region prompt to the vendor's statistics, which this build does not have.
package com.tuya.smart.upgrade.service;

import com.tuya.smart.upgrade.bean.UpdateBean;

public final class UpgradeHelper {
    private UpgradeHelper() {
    }

    public static void onCloseDialog(UpdateBean bean, String displayName) {
    }
}
