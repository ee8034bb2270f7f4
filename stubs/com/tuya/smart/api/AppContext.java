// Stand-in for the vendor app-context holder: the Application, as MicroContext holds it.
package com.tuya.smart.api;

import android.app.Application;

public final class AppContext {
    private AppContext() {
    }

    public static Application getApplication() {
        return MicroContext.getApplication();
    }
}
