// Stand-in for the short name of the vendor context holder (com.tuya.smart.api.a): a(name) finds a service,
// b() is the application, c() the app info, d() the service registry (service.b).
package com.tuya.smart.api;

import android.app.Application;

import com.tuya.smart.api.service.b;

public final class a {
    public static <T> T a(String name) {
        return MicroContext.findService(name);
    }

    public static Application b() {
        return MicroContext.getApplication();
    }

    public static MicroContext.AppInfo c() {
        return MicroContext.getAppInfo();
    }

    public static b d() {
        return b.b();
    }
}
