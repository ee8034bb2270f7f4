// Stand-in for the SDK's common util (com.tuya.smart.android.common.utils.TyCommonUtil): the
// app's language, as the mini-app container reads it; the screen's metrics and px to dp.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public final class TyCommonUtil {
    private TyCommonUtil() {
    }

    public static String getLang(Context context) {
        return TuyaUtil.getLang(context);
    }

    public static android.util.DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
