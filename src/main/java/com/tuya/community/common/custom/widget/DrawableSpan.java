/*
 * Sizes and draws the span from the drawable's bounds, so setBounds must be called before the span
 * is measured.
 */
package com.tuya.community.common.custom.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in place of the text it spans, centred on the line.
 */
public class DrawableSpan extends ReplacementSpan {
    private final Drawable drawable;

    public DrawableSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the right edge of the bounds, which equals the drawable's width only when
        // left is 0. fm is left untouched, so the line keeps the text's height.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        // For top 0, bottom 40 and a drawable 20px high, the shift down is (40 - 0 - 20) / 2 = 10.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
