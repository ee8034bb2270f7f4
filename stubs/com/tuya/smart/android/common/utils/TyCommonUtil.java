// Stand-in for the SDK's common util (com.tuya.smart.android.common.utils.TyCommonUtil): the
// app's language, as the mini-app container reads it.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public final class TyCommonUtil {
    private TyCommonUtil() {
    }

    public static String getLang(Context context) {
        return TuyaUtil.getLang(context);
    }
}
