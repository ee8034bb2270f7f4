/*
 * Holds the text, colours and bounds of a chart's marker box, set through its setters, and paints
 * the box on a canvas when draw is called. Bounds must be set before draw, since they start empty.
 * The text sizes and colours come only from setContent.
 */
package com.tuya.sensor.charts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The box over the selected point of a chart: value and unit on the first line, time on the
 * second, on a rounded background in the point's warning color.
 */
public class MarkView {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float offset;
    private String value = "";
    private String unit = "";
    private String time = "";
    private int padding;
    private boolean valid = true;

    public MarkView(Context context) {
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setContent(String value, String unit, String time, int valueTextSize,
                           int defaultTextSize, int valueTextColor, int defaultTextColor,
                           int padding) {
        this.value = value;
        this.unit = unit;
        this.time = time;
        this.padding = padding;
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueTextColor);
        defaultPaint.setTextSize(defaultTextSize);
        defaultPaint.setColor(defaultTextColor);
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    public void draw(Canvas canvas) {
        // an invalid reading keeps its box but greys it out
        bgPaint.setAlpha(valid ? 255 : 128);
        // offset serves as the corner radius on both axes.
        canvas.drawRoundRect(bounds, offset, offset, bgPaint);
        // Subtracting the ascent, which is negative, places the top of the value text padding
        // below the box's top edge.
        float valueBaseline = bounds.top + padding - valuePaint.ascent();
        canvas.drawText(value, bounds.left + padding, valueBaseline, valuePaint);
        // The unit follows the value directly, on the value's baseline but drawn with the default
        // paint.
        canvas.drawText(unit, bounds.left + padding + valuePaint.measureText(value), valueBaseline, defaultPaint);
        // The second line starts below the value's descent plus the time text's own ascent, so the
        // two lines do not overlap.
        float timeBaseline = valueBaseline + valuePaint.descent() - defaultPaint.ascent();
        canvas.drawText(time, bounds.left + padding, timeBaseline, defaultPaint);
    }
}
