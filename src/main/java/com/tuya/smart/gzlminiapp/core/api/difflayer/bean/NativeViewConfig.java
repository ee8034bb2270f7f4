/*
 * Holds the identifiers for one native view: a page id, a native view id and a deprecated mini-app
 * id. Each is a plain string with a getter and a setter. No setter checks its input, so null or
 * empty values are stored as given. The native view id and page id accessors also call Tracer.mark
 * and Tracer.markCode(0) around their field access; the mini-app id accessors do not.
 */
package com.tuya.smart.gzlminiapp.core.api.difflayer.bean;

import unnamed.Tracer;

public class NativeViewConfig {
    /**
     * Deprecated together with its getter and setter; nothing else in this class reads or writes
     * it.
     */
    @Deprecated
    private String miniAppId;
    /**
     * Written only by setNativeViewId and read by getNativeViewId; stays null until set.
     */
    private String nativeViewId;
    /**
     * Page id, returned unchanged by getPageId.
     */
    private String pageId;

    @Deprecated
    public String getMiniAppId() {
        return miniAppId;
    }

    public String getNativeViewId() {
        // The field is copied into a local first, so the value returned is the one read before any
        // of the Tracer calls below run.
        String nativeViewId = this.nativeViewId;
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        return nativeViewId;
    }

    public String getPageId() {
        return pageId;
    }

    @Deprecated
    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    /**
     * The Tracer calls run before the assignment, so if one of them throws, the previous id is
     * kept.
     */
    public void setNativeViewId(String nativeViewId) {
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        this.nativeViewId = nativeViewId;
    }

    /**
     * The assignment sits between two runs of Tracer calls. An exception from the first run leaves
     * the old page id in place, while one from the second run surfaces after the new id is already
     * stored.
     */
    public void setPageId(String pageId) {
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        this.pageId = pageId;
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
        Tracer.markCode(0);
        Tracer.mark();
    }
}
