/*
 * Pairs a presenter with a one-argument callback fixed at construction, so that a no-argument
 * invoke passes that callback to onCallbackAction and returns null.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PresenterCallbackActionRunner implements Function0 {
    public final DoorBellDirectCameraPresenter presenter;
    /**
     * Because the callback is set once, each distinct callback needs its own runner instance.
     */
    public final Function1 callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.presenter.onCallbackAction(this.callback);
        return null;
    }

    public PresenterCallbackActionRunner(DoorBellDirectCameraPresenter doorBellDirectCameraPresenter, Function1 function1) {
        this.presenter = doorBellDirectCameraPresenter;
        this.callback = function1;
    }
}
