package com.tuya.smart.uispecs;

/** Names for the UI-spec layout resources that the code reads. */
public final class Layouts {
    public static final int uispecs_dialog_loading = R.layout.uispecs_dialog_loading;
    public static final int uispecs_view_simple_toast = R.layout.uispecs_view_simple_toast;
    public static final int uispecs_view_toast = R.layout.uispecs_view_toast;

    private Layouts() {
    }
}
