/*
 * Turns the "global_user_event" event into a UserSession login or logout. invokeEvent reads the
 * bundle's "login" flag and calls onLogin when it is true and onLogout otherwise, both on the
 * shared instance from UserSession.getInstance(). After that branch, invokeEvent runs a fixed
 * sequence of Tracer.mark(0) and Tracer.flush() calls, and route runs only such a sequence.
 */
package com.tuya.smart.beacon;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.EventRouter;
import unnamed.Tracer;
import unnamed.UserSession;

/**
 * Subclass of EventRouter that overrides both invokeEvent and route; only invokeEvent acts on its
 * arguments.
 */
public class TuyaBeaconLoginEvent extends EventRouter {
    @Override
    public void invokeEvent(String eventName, Bundle bundle) {
        String str = "invokeEvent() called with: eventName = [" + eventName + "], bundle = [" + bundle + "]";
        // TextUtils.equals is null-safe, so a null eventName simply fails the match. Any event
        // name other than "global_user_event" skips the session update and goes straight to the
        // Tracer calls.
        if (TextUtils.equals(eventName, "global_user_event")) {
            // Bundle.getBoolean yields false when "login" is absent, so a matching event whose
            // bundle lacks the key logs the session out. A null bundle with a matching name throws
            // NullPointerException before any session or Tracer call.
            if (bundle.getBoolean("login")) {
                UserSession.getInstance().onLogin();
            } else {
                UserSession.getInstance().onLogout();
            }
        }
        // This Tracer sequence runs after the session branch for every event, whether the name
        // matched or not.
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
    }

    /**
     * Does not read context, uri, bundle or requestCode and starts no navigation of its own; its
     * whole body is a fixed sequence of Tracer calls.
     */
    @Override
    public void route(Context context, String uri, Bundle bundle, int requestCode) {
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
    }
}
