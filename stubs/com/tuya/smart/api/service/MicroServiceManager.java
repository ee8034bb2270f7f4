// Stand-in for the vendor service registry (com.tuya.smart.api.service.MicroServiceManager): ServiceFinder's
// services.
package com.tuya.smart.api.service;

public final class MicroServiceManager {
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    public <T> T findServiceByInterface(String name) {
        return ServiceFinder.getInstance().findServiceByInterface(name);
    }
}
