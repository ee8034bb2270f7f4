// Stand-in for the short name of the vendor service registry (com.tuya.smart.api.service.b): b() is
// ServiceFinder.getInstance(), a(name) its findService.
package com.tuya.smart.api.service;

public final class b {
    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    public <T> T a(String name) {
        return ServiceFinder.getInstance().findService(name);
    }
}
