/*
 * Provides static factories that return a TelemetryLoggingClient for a given Context. The
 * one-argument form delegates to the two-argument form, passing the shared default options in
 * TelemetryLoggingOptions.zaa, which are built with no api value set. The two-argument form
 * constructs a zao from the context and options and returns it as the client. The Tracer.trace
 * calls before and after that step pass only constants, and nothing they return is used in
 * building the client.
 */
package com.google.android.gms.common.internal;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.service.zao;

import unnamed.Tracer;

/**
 * Static-only holder: the private constructor at the end stops instances from being made, so
 * callers reach the factories through the class name.
 */
@KeepForSdk
public class TelemetryLogging {
    /**
     * Same as getClient(context, TelemetryLoggingOptions.zaa). Every caller of this overload
     * shares one default options object, whose api is null, so that object's zaa() yields an empty
     * Bundle.
     */
    @KeepForSdk
    public static TelemetryLoggingClient getClient(Context context) {
        return getClient(context, TelemetryLoggingOptions.zaa);
    }

    /**
     * Creates a new zao on each call, so two calls with the same arguments return distinct client
     * objects. The options are passed through as given, with no null check at this level.
     */
    @KeepForSdk
    public static TelemetryLoggingClient getClient(Context context, TelemetryLoggingOptions options) {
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
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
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
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        // The one step that builds the result: context and options go straight to the zao
        // constructor, and the object it returns is what this method hands back.
        zao client = new zao(context, options);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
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
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        return client;
    }

    /**
     * Private, so the class acts only as a namespace for the getClient factories.
     */
    private TelemetryLogging() {}
}
