/*
 * Adapts a one-argument function to the presenter: invoke casts its argument to String, forwards
 * it to onStringAction and returns null.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function1;

public final class PresenterStringActionRunner implements Function1 {
    public final DoorBellDirectCameraPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, while null passes through the
        // cast.
        this.presenter.onStringAction((String) obj);
        return null;
    }

    public PresenterStringActionRunner(DoorBellDirectCameraPresenter doorBellDirectCameraPresenter) {
        this.presenter = doorBellDirectCameraPresenter;
    }
}
