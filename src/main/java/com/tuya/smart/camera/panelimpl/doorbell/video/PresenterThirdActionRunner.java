/*
 * Binds a presenter so that a no-argument invoke calls its onThirdAction and returns null, letting
 * the method be passed where a Function0 is expected.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function0;

public final class PresenterThirdActionRunner implements Function0 {
    public final DoorBellDirectCameraPresenter presenter;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.presenter.onThirdAction();
        return null;
    }

    public PresenterThirdActionRunner(DoorBellDirectCameraPresenter doorBellDirectCameraPresenter) {
        this.presenter = doorBellDirectCameraPresenter;
    }
}
