// Stand-in for the vendor UI kit's loading helper (com.tuya.smart.uispecs.component.LoadingHelper): the
// same loading state as ProgressUtil.
package com.tuya.smart.uispecs.component;

import android.content.Context;

public final class LoadingHelper {
    private LoadingHelper() {
    }

    public static void showLoading(Context context) {
        ProgressUtil.showLoading(context);
    }

    public static void dismissLoading() {
        ProgressUtil.hideLoading();
    }
}
