// Stand-in for the vendor application holder (com.tuya.smart.api.BaseApplicationContext).
package com.tuya.smart.api;

import android.app.Application;

public final class BaseApplicationContext {
    private BaseApplicationContext() {
    }

    public static Application getAppContext() {
        return MicroContext.getApplication();
    }
}
