/*
 * Captures a panel model, a map and a callback, so that a later no-argument invoke hands the
 * stored map and callback to the model's onMapAltCallback.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PanelModelMapAltCallbackRunner implements Function0 {
    public final DoorBellDirectCameraPanelModel model;
    public final Map map;
    public final Function0 callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.model.onMapAltCallback(this.map, this.callback);
        // Returns null regardless of what the model does, so a Function0 caller never receives a
        // result from this runner.
        return null;
    }

    public PanelModelMapAltCallbackRunner(DoorBellDirectCameraPanelModel doorBellDirectCameraPanelModel, Map map, Function0 function0) {
        this.model = doorBellDirectCameraPanelModel;
        this.map = map;
        this.callback = function0;
    }
}
