package com.tuya.smart.jsbridge.base.component;

import unnamed.BridgeCall;

/**
 * A part of the H5 container that the page calls: the container adds it to the page's web view as
 * a JavaScript interface under its name (only on the app's own https pages).
 */
public abstract class BaseJSComponent {
    protected final BridgeCall call;

    public BaseJSComponent(BridgeCall call) {
        this.call = call;
    }

    /** The name under which the page finds it. */
    public abstract String getName();

    public boolean isFossil() {
        return false;
    }
}
