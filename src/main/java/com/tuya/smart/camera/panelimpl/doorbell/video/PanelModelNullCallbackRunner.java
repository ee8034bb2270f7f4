/*
 * Holds one callback and, when invoked with no arguments, passes it to the static
 * DoorBellDirectCameraPanelModel._lambda$null$0, then returns null.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function0;

public final class PanelModelNullCallbackRunner implements Function0 {
    public final Function0 callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DoorBellDirectCameraPanelModel._lambda$null$0(this.callback);
        return null;
    }

    public PanelModelNullCallbackRunner(Function0 function0) {
        this.callback = function0;
    }
}
