// Stand-in for the vendor micro-service registry (com.tuya.smart.api.service.ServiceFinder): services are
// looked up by the name of their abstract class; the Application registers them from assets/service_map.txt.
// A service is made (and its onCreate called) on its first look-up.
package com.tuya.smart.api.service;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ServiceFinder {
    private static final ServiceFinder INSTANCE = new ServiceFinder();

    private final Map<String, String> implementations = new HashMap<>();
    private final Map<String, Object> services = new HashMap<>();

    public static ServiceFinder getInstance() {
        return INSTANCE;
    }

    public synchronized void registerService(String name, String implementation) {
        implementations.put(name, implementation);
        services.remove(name);
    }

    /** The service registered under the name, made once; null when none is registered or it cannot be made. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T findService(String name) {
        Object service = services.get(name);
        if (service == null && implementations.containsKey(name)) {
            try {
                service = Class.forName(implementations.get(name)).getDeclaredConstructor().newInstance();
                services.put(name, service);
                if (service instanceof ApiServiceBase) {
                    ((ApiServiceBase) service).onCreate();
                }
            } catch (Exception | LinkageError e) {
                Log.e("ServiceFinder", "cannot make service " + name, e);
            }
        }
        return (T) service;
    }

    public <T> T findServiceByInterface(String name) {
        return findService(name);
    }

    public Object findServiceByName(String name) {
        return findService(name);
    }

    public <T> T findServiceByKey(String name) {
        return findService(name);
    }
}
