/*
 * A stateless tip row among the home list items. Every instance matches every other by both
 * identity and content, so a Diff comparison sees one fixed row that never changes. Its diff
 * method yields no payload.
 */
package com.tuya.smart.device.list.api.bean.ui;

import com.tuya.smart.device.list.api.bean.Diff;

import unnamed.Tracer;

public class HomeUIDeviceLocalTip implements IHomeUIItem, Diff {

    /**
     * Identity rests on type alone because the class has no fields. Any HomeUIDeviceLocalTip
     * matches, and null or any other item type fails the instanceof check. The result is computed
     * before the Tracer calls and returned unchanged.
     */
    @Override
    public boolean isSameObject(Object object) {
        boolean __result = object instanceof HomeUIDeviceLocalTip;
        Tracer.step(0);
        Tracer.tick();
        return __result;
    }

    /**
     * Content matches on type alone too, so this gives the same answer as isSameObject for every
     * input.
     */
    @Override
    public boolean hasSameContent(Object object) {
        return object instanceof HomeUIDeviceLocalTip;
    }

    /**
     * Always returns null, so no change payload is ever produced. None of the Tracer calls feed
     * the return value.
     */
    @Override
    public Object diff(Object oldItem) {
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        return null;
    }
}
