package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.tuya.sensor.rangefinder.base.ControlDrawItem;
import com.tuya.sensor.rangefinder.base.DrawItem;
import com.tuya.sensor.rangefinder.core.ITyDrawSelectableItem;

/**
 * Plane geometry of the rangefinder drawing: distances, rotations about a point, rectangles.
 */
public class GeometryUtil {
    /** Two points closer than this (canvas units) count as the same point for snapping. */
    private static final float NEAR_DISTANCE = 40;

    /** Notes (items with handles) can be moved and scaled. */
    public static boolean isEditableItem(ITyDrawSelectableItem item) {
        return item instanceof ControlDrawItem;
    }

    /** Notes (items with handles) answer a double tap and their handles. */
    public static boolean isClickableItem(ITyDrawSelectableItem item) {
        return item instanceof ControlDrawItem;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static boolean isNear(float x1, float y1, float x2, float y2) {
        return distance(x1, y1, x2, y2) < NEAR_DISTANCE;
    }

    /** A square of side size centred on (centerX, centerY). */
    public static RectF squareRect(float centerX, float centerY, int size) {
        float half = size / 2f;
        return new RectF(centerX - half, centerY - half, centerX + half, centerY + half);
    }

    /** (x, y) turned by degrees about (px, py). */
    public static PointF rotate(float degrees, float x, float y, float px, float py) {
        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        float dx = x - px;
        float dy = y - py;
        return new PointF((float) (px + dx * cos - dy * sin), (float) (py + dx * sin + dy * cos));
    }

    public static PointF rotatePoint(int degrees, float x, float y, float px, float py) {
        return rotate(degrees, x, y, px, py);
    }

    /** Scales rect by scale with (px, py) held fixed. */
    public static void scaleRectAround(RectF rect, float scale, float px, float py) {
        rect.set(px + (rect.left - px) * scale, py + (rect.top - py) * scale,
                px + (rect.right - px) * scale, py + (rect.bottom - py) * scale);
    }

    public static Rect toRect(RectF rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /** True while the item lies at least partly on the canvas. */
    public static boolean isInView(DrawItem item) {
        RectF canvas = new RectF(0, 0, item.getDrawInfo().getBgWidth(), item.getDrawInfo().getBgHeight());
        PointF location = item.getLocation();
        return canvas.contains(location.x, location.y) || canvas.contains(item.getPivotX(), item.getPivotY());
    }
}
