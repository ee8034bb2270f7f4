// Stand-in for the vendor utils' loading indicator under its short name (com.tuya.smart.utils.n):
// e(context, text) shows it, c() hides it; the UI kit's loading dialog (ProgressUtils) does both.
package com.tuya.smart.utils;

import android.content.Context;

import com.tuya.smart.uispecs.component.ProgressUtils;

public final class n {
    private n() {
    }

    public static void e(Context context, String text) {
        ProgressUtils.showLoading(context, text);
    }

    public static void c() {
        ProgressUtils.hideLoading();
    }
}
