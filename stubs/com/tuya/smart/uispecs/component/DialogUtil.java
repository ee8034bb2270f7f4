// Stand-in for the vendor UI kit's loading dialog (com.tuya.smart.uispecs.component.DialogUtil): the same
// indicator as ProgressUtil.
package com.tuya.smart.uispecs.component;

import android.content.Context;

public final class DialogUtil {
    private DialogUtil() {
    }

    public static void showLoading(Context context) {
        ProgressUtil.showLoading(context);
    }

    public static void dismissLoading() {
        ProgressUtil.hideLoading();
    }
}
