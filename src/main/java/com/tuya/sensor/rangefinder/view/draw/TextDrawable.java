/*
 * Draws a single text label as a drawable item on an Android canvas. Each constructor stores the
 * draw info and text, then calls initStyle, which sets the draw type, scale and color from that
 * draw info, before the rotation and position are set. fillBounds measures the text with paint2 at
 * 15 times the draw info's unit size and shifts the result by the item's position. onDraw draws
 * with the same paint and size, so the drawn text matches the measured bounds. setText2 swaps the
 * text and calls refresh, while several overrides return fixed values or ignore their arguments.
 */
package com.tuya.sensor.rangefinder.view.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.tuya.sensor.rangefinder.base.ControlDrawItem;
import com.tuya.sensor.rangefinder.core.DrawType;
import com.tuya.sensor.rangefinder.core.ITyDrawInfo;

import unnamed.GeometryUtil;
import unnamed.Tracer;

public class TextDrawable extends ControlDrawItem {
    /**
     * Shared by fillBounds and onDraw, and each of them sets the text size and fill style before
     * use, so measuring and drawing always use the same font size.
     */
    private final Paint paint2 = new Paint();
    /**
     * Held in this class because initStyle reads it, so it must be assigned before initStyle runs
     * in either constructor.
     */
    private final ITyDrawInfo drawInfo;
    private String text;

    /**
     * Treats x and y as the label's centre and fixes the rotation at 1. For example, if getRect
     * reports 60 by 20 and the point is (100, 50), the position becomes (70, 40).
     */
    public TextDrawable(ITyDrawInfo drawInfo, String text, float x, float y) {
        super(drawInfo, 0, 0, 0);
        this.drawInfo = drawInfo;

        this.text = text;
        // Runs after text and drawInfo are assigned, because it reads drawInfo and must not see it
        // unset.
        initStyle();
        setRotation(1);
        setPosition(x - getRect().width() / 2, y - getRect().height() / 2);
    }

    /**
     * Unlike the centring constructor, this uses x and y directly as the position and applies the
     * given rotation.
     */
    public TextDrawable(ITyDrawInfo drawInfo, String text, float x, float y, float rotation) {
        super(drawInfo, 0, 0, 0);
        this.drawInfo = drawInfo;

        this.text = text;
        initStyle();
        setRotation(rotation);
        setPosition(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The font size scales with the unit size; a unit size of 2 gives 15 × 2 = 30.
        float stdSize = getDrawInfo().getUnitSize();
        // Runs before the size, style and color are set below, so those three settings always
        // override whatever the style config put on the paint.
        getStyleConfig().config(this, paint2);
        paint2.setTextSize(15 * stdSize);  // 设置字体大小
        paint2.setStyle(Paint.Style.FILL);
        // The save and restore pair keeps the translation below from carrying over to later
        // drawing on the same canvas.
        canvas.save();
        // drawText places the baseline at y = 0, so shifting down by the rect height over the
        // scale moves the glyphs into the rect. For example, a height of 40 and a scale of 2 give
        // a shift of 20.
        canvas.translate(0, getRect().height() / getScale());

        // The int -1 is 0xFFFFFFFF as ARGB, which is opaque white.
        paint2.setColor(-1);
        canvas.drawText(text, 0, 0, paint2);

        canvas.restore();
    }

    @Override
    protected void fillBounds(RectF bounds) {
        // For null or empty text the incoming bounds are left as they were and nothing is
        // measured.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float stdSize = getDrawInfo().getUnitSize();

        // This must match the size used in onDraw, or the bounds would not fit the drawn text.
        paint2.setTextSize(15 * stdSize);  // 设置字体大小
        paint2.setStyle(Paint.Style.FILL);

        // The RectF is turned into a Rect only so getTextBounds can fill it, and that call
        // overwrites every field.
        Rect rect = GeometryUtil.toRect(bounds);
        paint2.getTextBounds(text, 0, text.length(), rect);
        // getTextBounds reports the box relative to the baseline, so the top is usually negative.
        bounds.set(rect.left, rect.top, rect.right, rect.bottom);
        // Shifts the box down by its own height from the position, matching the shift in onDraw.
        // For example, text bounds (0, -22, 50, 6) have a height of 28, and at position (10, 100)
        // the offset is (10, 128), giving (10, 106, 60, 134).
        bounds.offset(getPosition().x, getPosition().y + bounds.height());
    }

    @Override
    public int getId() {
        // Every instance reports the same id.
        return 0;
    }

    /**
     * Returns the text field as it stands when read, after the Tracer calls above.
     */
    public String getText2() {
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        String string = this.text;
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        return string;
    }

    /**
     * Accepts any string, including null or empty, in which case fillBounds later leaves the
     * bounds unchanged. refresh is called after the assignment so it works with the new text.
     */
    public void setText2(String text) {
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        this.text = text;
        refresh();
    }

    /**
     * Returns 0 for every instance, separate from the DrawType.TEXT value that initStyle sets
     * through setDrawType.
     */
    @Override
    public int getType() {
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        return 0;
    }

    /**
     * The four coordinates and isResize are never read or stored here, so calling this does not
     * change the item's bounds, which come from measuring the text.
     */
    @Override
    public void setBounds(float left, float top, float right, float bottom, boolean isResize) {
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
    }

    /**
     * The flag is never read or stored, so visibility is not changed by this method.
     */
    @Override
    public void setVisible(boolean b) {
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
    }

    /**
     * Returns false for every instance, whatever its state.
     */
    @Override
    public boolean isEditing() {
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        return false;
    }

    /**
     * Public, so it can be called again to re-read the text size and color from drawInfo. The text
     * size is passed to onScaleChanged, so it acts as the item's scale, and the color set here
     * comes before onDraw sets the paint color on each draw.
     */
    public void initStyle() {
        setDrawType(DrawType.TEXT);
        onScaleChanged(drawInfo.getTyTextSize());
        setColor(drawInfo.getTyTextColor());
    }
}
