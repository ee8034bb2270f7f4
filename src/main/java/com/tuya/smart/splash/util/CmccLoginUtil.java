package com.tuya.smart.splash.util;

import android.content.Context;

import com.tuya.smart.cmccsso.api.AbsCmccSsoService;

/** isAvailable(context): operator one-click login is available (its service is registered). */
public final class CmccLoginUtil {
    private CmccLoginUtil() {
    }

    public static boolean isAvailable(Context context) {
        return com.tuya.smart.api.a.a(AbsCmccSsoService.class.getName()) != null;
    }
}
