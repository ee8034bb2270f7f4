/*
 * Binds a presenter so that a no-argument invoke calls its onSixthAction and returns null, letting
 * the method be passed where a Function0 is expected.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function0;

public final class PresenterSixthActionRunner implements Function0 {
    public final DoorBellDirectCameraPresenter presenter;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.presenter.onSixthAction();
        return null;
    }

    public PresenterSixthActionRunner(DoorBellDirectCameraPresenter doorBellDirectCameraPresenter) {
        this.presenter = doorBellDirectCameraPresenter;
    }
}
