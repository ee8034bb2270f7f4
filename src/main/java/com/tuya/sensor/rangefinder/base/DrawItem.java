/*
 * Holds the placement state that every drawn item shares: top-left location, pivot, item scale,
 * rotation, size, colour, pen and type. drawContent draws a subclass's onDraw inside a canvas
 * frame built from that state. It saves the canvas, moves to the location, then rotates and scales
 * around the pivot taken relative to the location, so onDraw works in item-local coordinates.
 * Restoring afterwards keeps the transform from leaking into the next item. setLocation, reset and
 * setBounds end in refresh, which asks the owning ITyDrawInfo to redraw. The plain field setters
 * do not refresh, so their callers must.
 */
package com.tuya.sensor.rangefinder.base;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.tuya.sensor.rangefinder.core.DrawPen;
import com.tuya.sensor.rangefinder.core.DrawType;
import com.tuya.sensor.rangefinder.core.ITyColor;
import com.tuya.sensor.rangefinder.core.ITyDrawInfo;
import com.tuya.sensor.rangefinder.core.ITyDrawPen;
import com.tuya.sensor.rangefinder.core.OnChangeListener;
import com.tuya.sensor.rangefinder.view.draw.TyBaseDrawItem;

/**
 * Base of everything drawn on the surface: a location (top-left), a pivot that scaling and the
 * handles turn around, an item scale, a rotation, a size (stroke width in unit sizes) and a colour.
 * The callers hand the item scale to setRotation (and read it with getScale), and read the pivot
 * through getAlpha (x) and getWidth (y).
 */
public abstract class DrawItem implements TyBaseDrawItem {
    /**
     * Owner that refresh forwards to; when it is null, refresh does nothing.
     */
    private final ITyDrawInfo drawInfo;
    private final PointF location = new PointF();
    /**
     * Pivot in canvas coordinates, not relative to location; drawContent subtracts the location to
     * use it inside the moved frame.
     */
    private float pivotX;
    private float pivotY;
    private float scale = 1f;
    private float rotation;
    private float size = 1f;
    private ITyColor color;
    private ITyDrawPen pen = DrawPen.BRUSH;
    private DrawType drawType = DrawType.LINE;
    private boolean editable = true;
    private boolean movable = true;
    private OnChangeListener changeListener;

    public DrawItem(ITyDrawInfo drawInfo) {
        this.drawInfo = drawInfo;
    }

    public ITyDrawInfo getDrawInfo() {
        return drawInfo;
    }

    public void setPivot(float x, float y) {
        pivotX = x;
        pivotY = y;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    /**
     * rotate is added to startAngle and kept within 0..360.
     */
    public void setItemRotate(int rotate, int startAngle) {
        // Example: startAngle 350 and rotate 20 give 370 % 360 = 10.
        rotation = (startAngle + rotate) % 360;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    /** Sets the item scale. */
    @Override
    public void setRotation(float scale) {
        this.scale = scale;
    }

    @Override
    public void setScale(float scale) {
        setRotation(scale);
    }

    @Override
    public float getScale() {
        return scale;
    }

    /** Sets the size (stroke width in unit sizes, text size of notes). */
    public void onScaleChanged(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    @Override
    public void setLocation(float x, float y, boolean changePivot) {
        // Shifting the pivot by the same delta keeps rotation and scale turning around the same
        // point of the item: moving the location from (10,10) to (15,30) moves a pivot at (20,20)
        // to (25,40).
        if (changePivot) {
            pivotX += x - location.x;
            pivotY += y - location.y;
        }
        location.set(x, y);
        refresh();
    }

    public PointF getLocation() {
        return location;
    }

    public void setPosition(float x, float y) {
        setLocation(x, y, true);
    }

    public PointF getPosition() {
        return location;
    }

    public void setColor(ITyColor color) {
        this.color = color;
    }

    public ITyColor getStyleConfig() {
        return color;
    }

    public void setDrawType(DrawType drawType) {
        this.drawType = drawType;
    }

    public DrawType getDrawType() {
        return drawType;
    }

    public void refresh() {
        if (drawInfo != null) {
            drawInfo.refresh();
        }
    }

    /** Draws the item in its own frame: moved to its location, rotated and scaled around the pivot. */
    protected abstract void onDraw(Canvas canvas);

    @Override
    public void drawContent(Canvas canvas) {
        // The save count lets restoreToCount undo all three transforms, along with any saves
        // onDraw leaves open.
        int count = canvas.save();
        canvas.translate(location.x, location.y);
        // Rotation is applied before scale, both around the pivot expressed in the translated
        // frame; location (100,50) and pivot (120,60) turn around local (20,10).
        canvas.rotate(rotation, pivotX - location.x, pivotY - location.y);
        canvas.scale(scale, scale, pivotX - location.x, pivotY - location.y);
        onDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void drawShadow(Canvas canvas) {
    }

    @Override
    public int getId() {
        // The id comes from hashCode, so items are told apart as objects rather than by content
        // unless a subclass overrides hashCode.
        return hashCode();
    }

    @Override
    public PointF getCenter() {
        // A new PointF on each call, so changing the result does not move the pivot; getLocation
        // and getStartPoint instead hand out the live location object.
        return new PointF(pivotX, pivotY);
    }

    @Override
    public PointF getStartPoint() {
        return location;
    }

    @Override
    public PointF getEndPoint() {
        return location;
    }

    @Override
    public ITyDrawPen getPen() {
        return pen;
    }

    @Override
    public float getAlpha() {
        return pivotX;
    }

    @Override
    public float getWidth() {
        return pivotY;
    }

    @Override
    public float getStrokeWidth() {
        return size;
    }

    @Override
    public int getType() {
        return drawType.ordinal();
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public float getTextSize() {
        return size;
    }

    @Override
    public boolean isFilled() {
        return false;
    }

    /** Items are never hidden; callers skip an item whose isShown() is true. */
    @Override
    public boolean isShown() {
        return false;
    }

    @Override
    public boolean isDrawing() {
        return false;
    }

    @Override
    public boolean isEditing() {
        return editable;
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void reset() {
        // Location, pivot and size stay as they are; only scale and rotation go back.
        scale = 1f;
        rotation = 0;
        refresh();
    }

    @Override
    public void setBounds(float centerX, float centerY, float scale, float rotation, boolean isRescale) {
        // centerX and centerY become the pivot directly; isRescale is not used here.
        setPivot(centerX, centerY);
        this.scale = scale;
        this.rotation = rotation;
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
    }

    @Override
    public void clear() {
        // Called by the canvas when it removes an item, which detaches the item's change listener.
        changeListener = null;
    }

    @Override
    public void setText(String text) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    @Override
    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }
}
