package com.tuya.smart.uispecs;

/** Names for the UI-spec style resources that the code reads. */
public final class Styles {
    public static final int LoadingStyleDialog = R.style.LoadingStyleDialog;

    private Styles() {
    }
}
