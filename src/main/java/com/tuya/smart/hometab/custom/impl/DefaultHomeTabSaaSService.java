/*
 * Supplies a fallback home-tab service whose enablement check reports the tab as disabled; it
 * holds no state, so every instance answers the same way.
 */
package com.tuya.smart.hometab.custom.impl;

import com.tuya.saas.os.custom.api.hometab.service.AbsHomeTabSaaSService;

import unnamed.Tracer;

/**
 * 未注册定制服务时使用的默认实现，固定返回 false
 */
public class DefaultHomeTabSaaSService extends AbsHomeTabSaaSService {
    /**
     * Overrides the abstract service's check. The answer is the literal false at the end, so no
     * value from the Tracer calls before it is used, and callers that reach this instance always
     * see the tab as disabled.
     */
    @Override
    public boolean isEnabled() {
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
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        return false;
    }
}
