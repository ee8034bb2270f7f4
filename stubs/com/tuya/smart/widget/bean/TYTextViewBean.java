// Stand-in for the vendor UI kit's themed text-view settings (com.tuya.smart.widget.bean.TYTextViewBean):
// plain values, all unset (0) unless a theme parser fills them.
package com.tuya.smart.widget.bean;

import android.content.Context;

public class TYTextViewBean {
    public int borderWidth;
    public int cornerRadius = -1;
    public int borderBGColor;
    public int backgroundColor;
    public int color;
    public int textSize;
    public int typeStyle;
    public int lineSpace;
    public int gravity;
    public int textOverflow = -1;
    public int numberOfLines;
    public int[] padding;

    public int getBorderWidth(Context context) {
        return borderWidth;
    }

    public int getCornerRadius(Context context, int defValue) {
        return cornerRadius == -1 ? defValue : cornerRadius;
    }

    public int getBorderBGColor() {
        return borderBGColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getColor() {
        return color;
    }

    public boolean hasPaddingConfig() {
        return padding != null;
    }

    public int getLeftPadding(Context context) {
        return padding[0];
    }

    public int getTopPadding(Context context) {
        return padding[1];
    }

    public int getRightPadding(Context context) {
        return padding[2];
    }

    public int getBottomPadding(Context context) {
        return padding[3];
    }

    public int getTextSize(Context context) {
        return textSize;
    }

    public int getTypeStype() {
        return typeStyle;
    }

    public int getLineSpace(Context context) {
        return lineSpace;
    }

    public int gravity(int defValue) {
        return gravity == 0 ? defValue : gravity;
    }

    public int getTextOverflow() {
        return textOverflow;
    }

    public int getNumberOfLines() {
        return numberOfLines;
    }
}
