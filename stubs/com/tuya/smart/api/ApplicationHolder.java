// Stand-in for the vendor application holder (com.tuya.smart.api.ApplicationHolder).
package com.tuya.smart.api;

import android.app.Application;

public final class ApplicationHolder {
    public static Application getApplication() {
        return MicroContext.getApplication();
    }
}
