// Stand-in for the vendor context holder (com.tuya.smart.api.ContextHolder): the Application, as MicroContext holds it.
package com.tuya.smart.api;

import android.content.Context;

public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return MicroContext.getApplication();
    }
}
