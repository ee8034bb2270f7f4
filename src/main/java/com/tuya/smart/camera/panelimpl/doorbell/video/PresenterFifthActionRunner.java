/*
 * Binds a presenter so that a no-argument invoke calls its onFifthAction and returns null, letting
 * the method be passed where a Function0 is expected.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function0;

public final class PresenterFifthActionRunner implements Function0 {
    public final DoorBellDirectCameraPresenter presenter;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.presenter.onFifthAction();
        return null;
    }

    public PresenterFifthActionRunner(DoorBellDirectCameraPresenter doorBellDirectCameraPresenter) {
        this.presenter = doorBellDirectCameraPresenter;
    }
}
