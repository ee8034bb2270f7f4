/*
 * Gives a draw item a pivot, a rotation and a scaled, axis-aligned rect for hit testing.
 * Subclasses report unscaled bounds through fillBounds. computeRect scales those bounds by the
 * item scale about the pivot into rect, and that runs on construction, on rotation, on scale
 * change and on every contains call. contains undoes the rotation on the touch point instead of
 * rotating rect. setSelectedState drives the enabled flag that ControlDrawItem checks before
 * drawing its handles.
 */
package com.tuya.sensor.rangefinder.base;

import android.graphics.PointF;
import android.graphics.RectF;

import com.tuya.sensor.rangefinder.core.ITyDrawInfo;
import com.tuya.sensor.rangefinder.core.ITyDrawSelectableItem;

import unnamed.GeometryUtil;
import unnamed.Tracer;

public abstract class RotatableDrawItem extends DrawItem implements ITyDrawSelectableItem {

    /**
     * Written by setSelectedState and read through isEnabled; it starts false, so ControlDrawItem
     * draws no handles on a new item until this is set.
     */
    public boolean enabled = false;
    /**
     * Holds the bounds at the item scale, in the same coordinates as the pivot; it is rewritten in
     * place, never replaced.
     */
    public final RectF rect = new RectF(); // bounds used for hit testing

    /**
     * Reassigned with the result of rotatePoint on each contains call.
     */
    private PointF rotatedPoint = new PointF();
    /**
     * Copy of rect that contains tests the point against.
     */
    private final RectF touchRect = new RectF();


    /**
     * The pivot is set before computeRect because computeRect scales about it; fillBounds here
     * runs the subclass's code before the subclass's own fields are initialised.
     */
    public RotatableDrawItem(ITyDrawInfo info, int rotate, float x, float y) {
        super(info);
        setPivot(x, y);
        setItemRotate(rotate, 0);
        computeRect(rect);
    }

    /**
     * Re-centres the item on its pivot at the new scale. fillBounds writes the unscaled size into
     * rect, the location becomes the pivot minus half that size, and computeRect then replaces
     * rect with the scaled bounds. Example: pivot (100, 80) with unscaled bounds 40 by 20 puts the
     * location at (80, 70).
     */
    @Override
    public void onScaleChanged(float scale) {
        super.onScaleChanged(scale);
        fillBounds(getRect());
        setLocation(
                getPivotX() - getRect().width() / 2f,
                getPivotY() - getRect().height() / 2f, false);
        computeRect(getRect());

    }


    /**
     * The state goes into enabled, not a separate selected field, and refresh is called
     * afterwards.
     */
    @Override
    public void setSelectedState(boolean selected) {
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        this.enabled = selected;
        refresh();
    }

    public RectF getRect() {
        return rect;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Overwrites out with the subclass's unscaled bounds scaled by getScale() about the pivot; no
     * rotation is applied, so the result stays axis-aligned.
     */
    protected void computeRect(RectF out) {
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        fillBounds(out);
        GeometryUtil.scaleRectAround(out, getScale(), getPivotX(), getPivotY());
    }

    /**
     * After the superclass stores the rotation, rect is recomputed and refresh is called; rect
     * itself stays unrotated, and contains accounts for the angle.
     */
    @Override
    public void setRotation(float rot) {
        super.setRotation(rot);
        computeRect(rect);
        refresh();
    }

    /**
     * rect is recomputed on every call, so the test uses the current scale and pivot even when no
     * rotation or scale change has happened since.
     */
    @Override
    public boolean contains(float x, float y) {
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        computeRect(rect); // for rotated hit test

        // Rotating by 360 minus the rotation undoes the item's rotation about its pivot, so the
        // point can be tested against the unrotated rect. The cast drops the fraction: a rotation
        // of 30.6 gives 329.
        float degrees = 360.0f - getRotation();
        float pointX = x;
        float pointY = y;
        float px = getPivotX();
        float py = getPivotY();
        rotatedPoint = GeometryUtil.rotatePoint((int) degrees, pointX, pointY, px, py);
        touchRect.set(rect);
        // Coordinates are truncated to int before the test, so (10.9, 5.2) is checked as (10, 5);
        // as with RectF.contains generally, the left and top edges count but the right and bottom
        // do not.
        return touchRect.contains((int) rotatedPoint.x, (int) rotatedPoint.y);
    }

    // fills the item's unscaled bounds
    protected abstract void fillBounds(RectF frame);
}
