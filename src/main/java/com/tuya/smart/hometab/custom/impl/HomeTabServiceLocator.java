/*
 * Looks up the home-tab service registered with MicroContext and reads its enablement flag, using
 * the default implementation when nothing is registered. isHomeTabEnabled calls getHomeTabService,
 * which repeats the lookup on every call and caches nothing, so a service registered later is
 * picked up by the next query. The class keeps no fields, so calls share no state and need no
 * particular order.
 */
package com.tuya.smart.hometab.custom.impl;

import com.tuya.saas.os.custom.api.hometab.HomeTabSaaSApi;
import com.tuya.saas.os.custom.api.hometab.service.AbsHomeTabSaaSService;
import com.tuya.smart.api.MicroContext;

import unnamed.Tracer;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public class HomeTabServiceLocator {

    /**
     * Returns the registered service or the fallback, never null. When nothing is registered, each
     * call builds a new DefaultHomeTabSaaSService.
     */
    private static HomeTabSaaSApi getHomeTabService() {
        // The lookup key is the fully qualified name of AbsHomeTabSaaSService, so a service must
        // be registered under exactly that name. Anything registered there that is not an
        // AbsHomeTabSaaSService makes this cast throw ClassCastException.
        AbsHomeTabSaaSService homeTabService = (AbsHomeTabSaaSService) MicroContext.findService(AbsHomeTabSaaSService.class.getName());
        AbsHomeTabSaaSService service = null == homeTabService ? new DefaultHomeTabSaaSService() : homeTabService;
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        return service;
    }

    public static Boolean isHomeTabEnabled() {
        // isEnabled returns a primitive boolean, since the default override returns one, so
        // autoboxing here means the Boolean result is never null. With no registered service it is
        // false.
        Boolean enabled = getHomeTabService().isEnabled();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        return enabled;
    }
}
