package com.tuya.sensor.rangefinder.view.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.tuya.sensor.rangefinder.base.DrawItem;
import com.tuya.sensor.rangefinder.core.ITyDrawSelectableItem;

import unnamed.GeometryUtil;
import unnamed.UnitConverter;

/**
 * A measured line from a start to an end point, in canvas units. Type 1 is a line, type 4 one edge
 * of a rectangle (index 0..3 clockwise from the top). Its distance, once given, is kept in the unit
 * it was given in and shown in the canvas unit at the middle of the line while text marks show.
 * For the snapping code the start is getCenter() and the angle in degrees is getTextSize().
 */
public class LineDrawItem extends DrawItem implements ITyDrawSelectableItem {
    /** Half-width of the band around the line that a touch selects. */
    private static final float TOUCH_TOLERANCE = 20f;

    private final TyCanvasView canvasView;
    private final PointF start = new PointF();
    private final PointF end = new PointF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type = 1;
    private int index;
    private Float value;
    private String valueUnit;
    private boolean showCursor;
    private boolean selected;

    private LineDrawItem(TyCanvasView canvasView) {
        super(canvasView);
        this.canvasView = canvasView;
    }

    public static LineDrawItem create(TyCanvasView canvasView, float startX, float startY, float endX, float endY) {
        LineDrawItem item = new LineDrawItem(canvasView);
        item.setLine(startX, startY, endX, endY, false);
        return item;
    }

    /**
     * Moves both ends; with refresh the canvas redraws at once.
     */
    public void setLine(float startX, float startY, float endX, float endY, boolean refresh) {
        start.set(startX, startY);
        end.set(endX, endY);
        setPivot(startX, startY);
        if (refresh) {
            refresh();
        }
    }

    public void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
    }

    public boolean isShowCursor() {
        return showCursor;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    /** The measured distance of this line in unit, or null while none is given. */
    public void setValue(Float value, String unit) {
        this.value = value;
        this.valueUnit = unit;
        refresh();
    }

    public Float getValue() {
        return value;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    /** The distance in the canvas unit, as shown; empty while none is given. */
    public String getValueText() {
        if (value == null) {
            return "";
        }
        String unit = canvasView.getCanvasValueUnit();
        return UnitConverter.formatLength(UnitConverter.convertUnitByName(valueUnit, unit, value), unit);
    }

    @Override
    public PointF getCenter() {
        return start;
    }

    @Override
    public PointF getStartPoint() {
        return start;
    }

    @Override
    public PointF getEndPoint() {
        return end;
    }

    @Override
    public float getTextSize() {
        return (float) Math.toDegrees(Math.atan2(end.y - start.y, end.x - start.x));
    }

    @Override
    public String getText() {
        return getValueText();
    }

    @Override
    public boolean contains(float x, float y) {
        PointF p = GeometryUtil.rotate(360 - getTextSize(), x, y, start.x, start.y);
        float length = GeometryUtil.distance(start.x, start.y, end.x, end.y);
        float tolerance = TOUCH_TOLERANCE / getDrawInfo().getViewScale();
        return p.x >= start.x - tolerance && p.x <= start.x + length + tolerance
                && Math.abs(p.y - start.y) <= tolerance;
    }

    @Override
    public void setSelectedState(boolean isSelected) {
        selected = isSelected;
        refresh();
    }

    @Override
    public void drawContent(Canvas canvas) {
        onDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float unitSize = canvasView.getResources().getDisplayMetrics().density / canvasView.getViewScale();
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(selected ? getDrawInfo().getThemeColorId() : Color.WHITE);
        paint.setStrokeWidth((selected ? 3 : 2) * unitSize);
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
        if (canvasView.isNodeCircle()) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(start.x, start.y, 3 * unitSize, paint);
            canvas.drawCircle(end.x, end.y, 3 * unitSize, paint);
        }
        if (canvasView.isShowTextMark() && value != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.YELLOW);
            paint.setTextSize(14 * unitSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getValueText(), (start.x + end.x) / 2, (start.y + end.y) / 2 - 4 * unitSize, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
