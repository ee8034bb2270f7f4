/*
 * Captures a panel model, a map and a callback, so that a no-argument invoke hands the map and
 * callback to the model's onMapCallback.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PanelModelMapCallbackRunner implements Function0 {
    public final DoorBellDirectCameraPanelModel model;
    public final Map map;
    public final Function0 callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.model.onMapCallback(this.map, this.callback);
        return null;
    }

    /**
     * Only references are stored and the map is not copied, so changes made to it before invoke
     * are seen by onMapCallback.
     */
    public PanelModelMapCallbackRunner(DoorBellDirectCameraPanelModel doorBellDirectCameraPanelModel, Map map, Function0 function0) {
        this.model = doorBellDirectCameraPanelModel;
        this.map = map;
        this.callback = function0;
    }
}
