package com.tuya.smart.splash.util;

import android.content.Context;

import com.tuya.smart.cmccsso.api.AbsCmccSsoService;

/** a(context): operator one-click login is available (its service is registered). */
public final class b {
    private b() {
    }

    public static boolean a(Context context) {
        return com.tuya.smart.api.a.a(AbsCmccSsoService.class.getName()) != null;
    }
}
