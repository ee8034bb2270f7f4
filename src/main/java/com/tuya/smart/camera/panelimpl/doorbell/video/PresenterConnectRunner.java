/*
 * A stateless no-argument function that calls the static
 * DoorBellDirectCameraPresenter._lambda$connect$5 and returns null.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import kotlin.jvm.functions.Function0;

public final class PresenterConnectRunner implements Function0 {
    /**
     * One shared instance is enough because the runner has no fields, and the private constructor
     * prevents others.
     */
    public static final PresenterConnectRunner INSTANCE = new PresenterConnectRunner();

    private PresenterConnectRunner() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DoorBellDirectCameraPresenter._lambda$connect$5();
        return null;
    }
}
