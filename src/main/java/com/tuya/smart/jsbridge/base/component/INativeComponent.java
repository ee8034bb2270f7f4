package com.tuya.smart.jsbridge.base.component;

import unnamed.BridgeCall;

/**
 * A native part of the H5 container, reached through the container's dispatcher by its id and an
 * action id (both in JsBridgeIds).
 */
public interface INativeComponent {
    int getId();

    /** Runs the action on the page of the call; its answer, or null. */
    Object a(BridgeCall call, int action, Object data);
}
