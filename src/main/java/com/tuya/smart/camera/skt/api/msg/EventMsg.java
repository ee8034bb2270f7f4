/*
 * Carries one camera event request: device id, event type, parameter map, async flag, task
 * observer and handler. All six are set once in the constructor and only read back through
 * getters, since the class has no setters. Through IHandler.getCamera, the handler gives access to
 * the camera P2P object.
 */
package com.tuya.smart.camera.skt.api.msg;

import com.tuya.smart.camera.skt.api.ITaskObserver;
import com.tuya.smart.camera.skt.api.TYCameraEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.Tracer;

public class EventMsg {

    private String devId;

    private TYCameraEvent event;

    private Map<String, Object> params;

    /**
     * Only stored and returned by isAsync; nothing in this class acts on it.
     */
    private boolean isAsync;

    private ITaskObserver observerProxy;

    private IHandler handler;

    /**
     * Stores each argument as given, with no null checks and no copying, so the caller's params
     * map stays shared with this message.
     */
    public EventMsg(String devId, TYCameraEvent event, Map<String, Object> params, boolean isAsync, ITaskObserver observerProxy, IHandler handler) {
        this.devId = devId;
        this.event = event;
        this.params = params;
        this.isAsync = isAsync;
        this.observerProxy = observerProxy;
        this.handler = handler;
    }

    public String getDevId() {
        // The field is read into a local before the Tracer calls, so the id returned is the one
        // held when the method was entered.
        String devId = this.devId;
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        return devId;
    }

    public TYCameraEvent getEvent() {
        // Same pattern as getDevId: the event is captured before the Tracer calls.
        TYCameraEvent event = this.event;
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        return event;
    }

    public IHandler getHandler() {
        return handler;
    }

    public @NotNull ITaskObserver getObserverProxy() {
        return observerProxy;
    }

    public @NotNull Map<String, Object> getParams() {
        return params;
    }

    public boolean isAsync() {
        return isAsync;
    }
}
