/*
 * Adapts a one-argument function to the presenter: invoke casts its argument to Boolean, forwards
 * it to onBooleanAction and returns null.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function1;

public final class PresenterBooleanActionRunner implements Function1 {
    public final DoorBellDirectCameraPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast
        // unchanged.
        this.presenter.onBooleanAction((Boolean) obj);
        return null;
    }

    public PresenterBooleanActionRunner(DoorBellDirectCameraPresenter doorBellDirectCameraPresenter) {
        this.presenter = doorBellDirectCameraPresenter;
    }
}
