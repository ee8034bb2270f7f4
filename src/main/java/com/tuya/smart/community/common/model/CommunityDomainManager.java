/*
 * Offers one static lookup, getDefaultDomain, that callers use without creating an instance. It
 * calls AppState.fetch() and a run of Tracer calls that pass only the constant 0, then returns
 * result, which keeps its declared value because no statement reassigns it.
 */
package com.tuya.smart.community.common.model;

import androidx.annotation.Keep;

import com.syteno.stencil.app.AppState;

import unnamed.Tracer;

/**
 * Keep tells code shrinkers not to strip or rename this class, so it survives even where no caller
 * in the shrunk code refers to it.
 */
@Keep
public class CommunityDomainManager {
    public static String getDefaultDomain() {
        String result = "";
        Tracer.mark();
        Tracer.mark();
        // The fetched value is discarded: this call and the Tracer calls run only for their own
        // effects, and result is not built from any of them.
        AppState.fetch();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        return result;
    }
}
