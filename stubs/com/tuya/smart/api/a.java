// Stand-in for the short name of the vendor context holder (com.tuya.smart.api.a): a(name) finds a service,
// b() is the application, c() the app info, d() the service registry (see MicroContext).
package com.tuya.smart.api;

import android.app.Application;

import com.tuya.smart.api.service.ServiceFinder;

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

    public static ServiceFinder d() {
        return MicroContext.getServiceManager();
    }
}
