/*
 * Offers overloads that run from text alone up to text with icon, duration, gravity and x and y
 * offsets.
 */
package com.tuya.smart.ipc.panel.api.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The toasts of the camera panels: text, duration, icon, gravity and offsets.
 */
public interface IToast {
    void showToast(Context context, String text);

    void showToast(Context context, String text, int duration);

    void showToast(Context context, String text, Drawable icon);

    void showToast(Context context, String text, Drawable icon, int duration);

    void showToast(Context context, String text, int duration, int gravity);

    /**
     * The only overload that takes offsets. Gravity and offsets are ints, as the platform's
     * Toast.setGravity takes them.
     */
    void showToast(Context context, String text, Drawable icon, int duration, int gravity, int xOffset, int yOffset);
}
