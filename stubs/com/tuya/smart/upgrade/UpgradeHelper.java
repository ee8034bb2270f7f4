// Stand-in for the vendor upgrade module's firmware-upgrade entry (com.tuya.smart.upgrade.UpgradeHelper): the
// cloud stand-in serves no firmware, so startUpgrade starts nothing.
package com.tuya.smart.upgrade;

import android.content.Context;

public final class UpgradeHelper {
    private UpgradeHelper() {
    }

    public static UpgradeHelper getInstance(Context context) {
        return new UpgradeHelper();
    }

    public void startUpgrade() {
    }
}
