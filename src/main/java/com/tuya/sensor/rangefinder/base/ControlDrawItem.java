/*
 * Adds an on-canvas frame with two icon handles to a rotatable item, and hit tests those handles.
 * The constructor loads and resizes a close icon and a zoom icon. drawShadow rotates the canvas
 * and calls drawHandles, which runs only while the item is enabled. It calls updateBounds to
 * rebuild the padded frame, then paints the frame with the close icon on its top-left corner and
 * the zoom icon on its bottom-right corner. hitStartHandle and hitEndHandle read that same frame,
 * so they follow the geometry of the last updateBounds call. A separate selected flag is kept
 * alongside, but none of the drawing or hit-test code here reads it.
 */
package com.tuya.sensor.rangefinder.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import com.tuya.sensor.rangefinder.Dimens;
import com.tuya.sensor.rangefinder.R;
import com.tuya.sensor.rangefinder.core.ITyDrawInfo;

import unnamed.BitmapUtils;
import unnamed.GeometryUtil;
import unnamed.Tracer;

/**
 * Subclasses supply only fillBounds; rect, pivot, scale and rotation come from RotatableDrawItem.
 */
public abstract class ControlDrawItem extends RotatableDrawItem {

    /**
     * Padded frame at view scale; only updateBounds writes it, and drawHandles, hitStartHandle and
     * hitEndHandle read it.
     */
    private RectF bounds = new RectF();

    private Bitmap zoomIcon;
    /**
     * Kept apart from the inherited enabled flag: setSelected does not change enabled, and
     * drawHandles checks isEnabled, not this.
     */
    private boolean selected = false;
    private ITyDrawInfo info;

    /**
     * One paint is reused for the frame, the discs and the icons, so each step sets its own style
     * and colour and clears the colour filter after each icon.
     */
    private final Paint paint = new Paint();
    private Bitmap closeIcon;

    /**
     * Visible within the package; each holds the last 60 by 60 square built by hitStartHandle or
     * hitEndHandle.
     */
    RectF startHandleRect = new RectF();
    RectF endHandleRect = new RectF();
    /**
     * Scratch copies of bounds, taken back out of view scale before the handle squares are built
     * on their corners.
     */
    private RectF startHitRect = new RectF();
    private RectF endHitRect = new RectF();

    /**
     * Java runs the superclass constructor first, and it calls computeRect and so this subclass's
     * fillBounds before this class's field initialisers, including bounds and paint, have run.
     */
    public ControlDrawItem(ITyDrawInfo info, int rotate, float x, float y) {
        super(info, rotate, x, y);

        this.info = info;

        BitmapUtils.recycleBitmap(closeIcon);
        BitmapUtils.recycleBitmap(zoomIcon);
        //读取图片
        closeIcon = BitmapFactory.decodeResource(this.info.getAppContext().getResources(), R.drawable.icon_text_item_close);
        // Both icons are decoded from drawables through the context that the draw info provides.
        zoomIcon = BitmapFactory.decodeResource(this.info.getAppContext().getResources(), R.drawable.icon_text_item_zoom);


        //修改图片大小
        closeIcon = BitmapUtils.scaleBitmap(closeIcon, this.info.getAppContext().getResources().getDimension(Dimens.dp_26),
                this.info.getAppContext().getResources().getDimension(Dimens.dp_26));
        // Each icon is resized to the pixel size of the Dimens.dp_26 dimension in both directions;
        // drawHandles takes both disc radii from the close icon's width.
        zoomIcon = BitmapUtils.scaleBitmap(zoomIcon, this.info.getAppContext().getResources().getDimension(Dimens.dp_26),
                this.info.getAppContext().getResources().getDimension(Dimens.dp_26));
    }

    /**
     * Rotates about getLocation() by the item's rotation so the frame turns with the item;
     * restoreToCount(pos) undoes this rotation together with every save made after it.
     */
    @Override
    public void drawShadow(Canvas canvas) {
        int pos = canvas.save();
        canvas.rotate(getRotation(), getLocation().x, getLocation().y);
        drawHandles(canvas);
        canvas.restoreToCount(pos);
    }

    /**
     * The canvas is scaled by the inverse of the view scale, while updateBounds scales the frame
     * by the view scale about the same pivot. The two cancel for rect's edges, but the padding,
     * stroke and icons end up shrunk by the view scale relative to the incoming canvas.
     */
    public void drawHandles(Canvas canvas) {
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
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
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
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
        Tracer.end();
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
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        if (isEnabled() && !isShown() && GeometryUtil.isInView(this)) {
            canvas.save();
            canvas.scale(1f / getDrawInfo().getViewScale(), 1f / getDrawInfo().getViewScale(), getPivotX(), getPivotY());    // avoid scale the handles
            // Rebuilding bounds here also refreshes the frame that the handle hit tests read
            // afterwards.
            updateBounds();
            paint.setShader(null);
            paint.setColor(info.getThemeColorId());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getSize() * info.getUnitSize());
            canvas.drawRect(bounds, paint);

            //关闭图标
            RectF closeRect = new RectF(0, 0, closeIcon.getWidth(), closeIcon.getHeight());
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // Black disc under the close icon, centred on the frame's top-left corner; the radius
            // uses integer division, so a 27-pixel-wide icon gives 13.
            canvas.drawCircle(bounds.left, bounds.top, closeIcon.getWidth() / 2, paint);
            // SRC_ATOP keeps the icon's alpha and paints its visible pixels in the theme colour,
            // so the icon shows in that colour on the black disc.
            paint.setColorFilter(new PorterDuffColorFilter(info.getThemeColorId(), PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(closeIcon, bounds.left - closeRect.width() / 2, bounds.top - closeRect.height() / 2, paint);
            // Cleared so the shared paint does not tint the next shapes.
            paint.setColorFilter(null);

            //缩放图标
            RectF zoomRect = new RectF(0, 0, closeIcon.getWidth(), closeIcon.getHeight());
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // Same disc and tint for the zoom icon, centred on the bottom-right corner; its radius
            // and offsets use the close icon's dimensions.
            canvas.drawCircle(bounds.right, bounds.bottom, closeIcon.getWidth() / 2, paint);
            paint.setColorFilter(new PorterDuffColorFilter(info.getThemeColorId(), PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(zoomIcon, bounds.right - zoomRect.width() / 2, bounds.bottom - zoomRect.height() / 2, paint);
            paint.setColorFilter(null);
        }
        // restore canvas scale
        canvas.restore();
    }

    /**
     * Starts from rect at the item's scale, scales it by the view scale about the pivot, and pads
     * each side by 34 so the icons, centred on the corners, sit outside the item. Example: a
     * scaled frame from (100, 100) to (200, 150) becomes (66, 66) to (234, 184).
     */
    public void updateBounds() {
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
        // computeRect writes the inherited rect, the same object getRect() returns, so bounds
        // copies current values and not those from the last rotation or scale change.
        computeRect(rect);
        bounds.set(getRect());
        // scale to view coordinates
        GeometryUtil.scaleRectAround(bounds, getDrawInfo().getViewScale(), getPivotX(), getPivotY());

        // enlarge bounds so the handle icons fit around the item
        bounds.left -= 34;
        bounds.top -= 34;
        bounds.right += 34;
        bounds.bottom += 34;
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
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
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
    }

    /**
     * Builds a 60 by 60 square centred on the top-left corner of bounds and tests the point
     * against it; for a corner at (10, 20) the square runs from (-20, -10) to (40, 50). Only
     * updateBounds sets bounds, so the result follows the frame from the last draw, and before any
     * draw bounds is all zeros.
     */
    public boolean hitStartHandle(float x, float y) {

        startHitRect.set(bounds);
        // Dividing by the view scale undoes the scaling that updateBounds applied and brings the
        // corners back to the item's coordinates; the 34 padding is divided along with it.
        GeometryUtil.scaleRectAround(startHitRect, 1f / getDrawInfo().getViewScale(), getPivotX(), getPivotY());    // un-scale
        float ofs = 30;
        RectF rect = startHitRect;
        float x1 = rect.left;
        float y1 = rect.top;
        startHandleRect.set(x1 - ofs, y1 - ofs, x1 + ofs, y1 + ofs);
        // RectF.contains counts the left and top edges but not the right and bottom ones, so a
        // point at exactly x1 + ofs misses.
        return startHandleRect.contains(x, y);


    }

    /**
     * Mirror of hitStartHandle for the bottom-right corner, where the zoom icon is drawn, with the
     * same half-width of 30.
     */
    public boolean hitEndHandle(float x, float y) {
        endHitRect.set(bounds);
        GeometryUtil.scaleRectAround(endHitRect, 1f / getDrawInfo().getViewScale(), getPivotX(), getPivotY());    // un-scale
        float offset = 30;
        RectF rect = endHitRect;
        {
            float x2 = rect.right;
            float y2 = rect.bottom;
            {
                // endHandleRect keeps this square after the call; with the corner at (200, 150) it
                // spans (170, 120) to (230, 180).
                endHandleRect.set(x2 - offset, y2 - offset, x2 + offset, y2 + offset);
                boolean result = endHandleRect.contains(x, y);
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
                Tracer.begin(0);
                Tracer.begin(0);
                Tracer.end();
                Tracer.begin(0);
                Tracer.end();
                Tracer.begin(0);
                Tracer.begin(0);
                Tracer.end();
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
                Tracer.begin(0);
                Tracer.begin(0);
                Tracer.end();
                Tracer.begin(0);
                Tracer.end();
                Tracer.end();
                Tracer.end();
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
                Tracer.begin(0);
                Tracer.end();
                Tracer.end();
                Tracer.begin(0);
                Tracer.begin(0);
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
                return result;
            }
        }
    }

    /**
     * Returns the flag stored by setSelected; it is independent of isEnabled, which decides
     * whether handles are drawn.
     */
    public boolean isSelected() {
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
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
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        return selected;
    }

    /**
     * Only stores the flag; unlike setSelectedState it neither changes enabled nor calls refresh,
     * so the handles are not shown or hidden through this call.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.begin(0);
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
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
        Tracer.begin(0);
        Tracer.end();
        Tracer.end();
        Tracer.begin(0);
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
        Tracer.begin(0);
    }
}
