/*
 * Adapts a two-argument function: invoke casts its arguments to Boolean and List and passes them,
 * with the stored callback, to the static DoorBellDirectCameraPresenter._lambda$getReplyData$2.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PresenterReplyDataCallbackRunner implements Function2 {
    public final Function2 callback;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // If either argument has the wrong type, the cast throws ClassCastException before the
        // static method runs.
        DoorBellDirectCameraPresenter._lambda$getReplyData$2(this.callback, (Boolean) obj, (List) obj2);
        return null;
    }

    public PresenterReplyDataCallbackRunner(Function2 function2) {
        this.callback = function2;
    }
}
