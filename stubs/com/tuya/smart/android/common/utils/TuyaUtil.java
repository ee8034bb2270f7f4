// Stand-in for the vendor util (com.tuya.smart.android.common.utils.TuyaUtil).
package com.tuya.smart.android.common.utils;

import android.content.Context;

public final class TuyaUtil {
    /** The language of the device, such as "en". */
    public static String getLang(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
