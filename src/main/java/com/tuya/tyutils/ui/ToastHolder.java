package com.tuya.tyutils.ui;

/** Keeps the toast implementation handed to AppHolder. */
public final class ToastHolder {
    private static IToast toast;

    private ToastHolder() {
    }

    public static void setToast(IToast toast) {
        ToastHolder.toast = toast;
    }
}
