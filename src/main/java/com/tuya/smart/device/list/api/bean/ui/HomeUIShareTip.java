/*
 * A stateless share-tip row among the home list items, compared purely by class. isSameObject and
 * hasSameContent each return whether the argument is a HomeUIShareTip. Any two instances are one
 * row with unchanged content, and diff produces no payload. The Tracer calls in both comparison
 * methods run after the result is fixed and do not touch it.
 */
package com.tuya.smart.device.list.api.bean.ui;

import com.tuya.smart.device.list.api.bean.Diff;

import unnamed.Tracer;

public class HomeUIShareTip implements IHomeUIItem, Diff {

    /**
     * Identity by type only, since there are no fields to tell instances apart. For example, two
     * separately constructed HomeUIShareTip objects match, while a HomeUIDeviceLocalTip or null
     * does not, because instanceof is false for null.
     */
    @Override
    public boolean isSameObject(Object object) {
        // The result is captured here before the Tracer calls. The value returned at the end is
        // exactly this check, whatever runs in between.
        boolean __result = object instanceof HomeUIShareTip;
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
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
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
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
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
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
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        return __result;
    }

    /**
     * Content equality is also by type alone, so for any argument it agrees with isSameObject.
     * Once an item counts as the same object, it always counts as unchanged too.
     */
    @Override
    public boolean hasSameContent(Object object) {
        Tracer.tick();
        // This is computed after one Tracer call and before the rest. Only this instanceof test
        // decides the returned value.
        boolean __result = object instanceof HomeUIShareTip;
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        return __result;
    }

    /**
     * Always null. With no state, there is never anything to report between an old and a new share
     * tip.
     */
    @Override
    public Object diff(Object oldItem) {
        return null;
    }
}
