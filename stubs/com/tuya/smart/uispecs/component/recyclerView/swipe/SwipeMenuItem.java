// Stand-in for the UI kit's swipe-menu item (com.tuya.smart.uispecs...swipe).
package com.tuya.smart.uispecs.component.recyclerView.swipe;

import android.content.Context;

/**
 * Only the text can be read back and the item is never drawn, unlike the UI kit, which draws it in
 * the swipe menu.
 */
public class SwipeMenuItem {
    private final Context context;
    private int background;
    private int width;
    private int height;
    private String text;
    private int textColor;
    private int textSize;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        background = resId;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int size) {
        textSize = size;
        return this;
    }

    public String getText() {
        return text;
    }
}
