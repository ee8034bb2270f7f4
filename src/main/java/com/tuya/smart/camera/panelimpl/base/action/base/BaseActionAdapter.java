/*
 * Abstract base for an action's adapter. Subclasses implement call, update and cancel, each taking
 * untyped varargs and returning T, and report through isWorking whether an operation is running.
 */
package com.tuya.smart.camera.panelimpl.base.action.base;

import unnamed.Tracer;

public abstract class BaseActionAdapter<T> {
    public BaseAction action;

    /**
     * ActionHoldHelper sets this right after creating the action and before caching the adapter.
     */
    public void setAction(BaseAction action) {
        this.action = action;
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
    }

    public abstract T call(Object... args);

    public abstract T update(Object... args);

    public abstract T cancel(Object... args);

    public abstract void release();

    /**
     * ActionHoldHelper.onPause cancels an adapter only while this returns true.
     */
    public abstract boolean isWorking();
}
