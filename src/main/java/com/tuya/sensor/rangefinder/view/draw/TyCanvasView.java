/*
 * Keeps the ordered list of drawn items, the cursor and the view transform, and paints them in
 * onDraw. The order is a dark fill, then in canvas space the background, the fitted photo, each
 * item in list order and the cursor last. Screen and canvas points convert through toCanvasX/Y and
 * toScreenX/Y, which depend on viewScale and the translation. init stores the bitmaps and
 * listener; at the first moment the view has a width, onReady fits the view and resets the cursor.
 * Adding, undoing and deleting items report the new count to the undo listener.
 */
package com.tuya.sensor.rangefinder.view.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tuya.sensor.rangefinder.base.DrawTouchDetector;
import com.tuya.sensor.rangefinder.base.DrawTouchGestureListener;
import com.tuya.sensor.rangefinder.core.ITyColor;
import com.tuya.sensor.rangefinder.core.ITyDrawInfo;
import com.tuya.sensor.rangefinder.core.ITyDrawInfoItem;
import com.tuya.sensor.rangefinder.core.ITyDrawPen;
import com.tuya.sensor.rangefinder.core.ITyDrawSelectableItem;
import com.tuya.sensor.rangefinder.core.ShapeType;
import com.tuya.sensor.rangefinder.core.callback.ITyDrawReadyListener;
import com.tuya.sensor.rangefinder.core.callback.ITyUndoSizeListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeUtils;

/**
 * The drawing surface: a canvas of 5000 x 5000 units (the background picture) with the photo in its
 * middle, the drawn lines, rectangle edges and text notes, and a cursor that lines start from. The
 * view shows the canvas moved by (viewTranX, viewTranY) and scaled by viewScale.
 */
public class TyCanvasView extends View implements ITyDrawInfo {
    private static final float CANVAS_SIZE = 5000f;
    /** The photo is fitted into a square of this size in the middle of the canvas. */
    private static final float PHOTO_SIZE = 1000f;

    /**
     * Drawing order and undo order: the last element is painted on top and is the first one undo
     * removes.
     */
    private final List<ITyDrawInfoItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF cursorPoint = new PointF();
    private final RectF rect = new RectF();

    private Bitmap backgroundBitmap;
    private Bitmap drawBitmap;
    private int themeColor = Color.BLUE;
    private ITyDrawReadyListener readyListener;
    private boolean ready;
    /**
     * Canvas size in units; init sets it before onReady reads it to centre the canvas.
     */
    private float bgWidth = CANVAS_SIZE;
    private float bgHeight = CANVAS_SIZE;
    private float viewScale = 1f;
    /**
     * Fixed at onReady; the per-draw unit in drawCursor and LineDrawItem follows zoom instead.
     */
    private float unitSize = 1f;
    private float viewTranX;
    private float viewTranY;
    private ShapeType shape = ShapeType.LINE;
    private float pathSize = 1f;
    private ITyColor pathColor;
    private ITyDrawPen pen;
    private boolean nodeCircle;
    private String canvasValueUnit;
    private boolean showTextMark;
    private boolean showCursor = true;
    private boolean showCursorHint = true;
    private boolean continuousDraw;
    private boolean pathDrawEnd = true;
    private ITyDrawSelectableItem currentSelectItem;
    private DrawTouchGestureListener touchListener;
    private DrawTouchDetector touchDetector;
    private ITyUndoSizeListener undoSizeListener;

    public TyCanvasView(Context context) {
        super(context);
    }

    public TyCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * background fills the canvas, drawBitmap (may be null) is the photo; the listener hears once
     * the view has its size.
     */
    public void init(Context context, String themeColor, Bitmap background, Bitmap drawBitmap, ITyDrawReadyListener listener) {
        this.themeColor = ThemeUtils.parseThemeColor(themeColor);
        this.backgroundBitmap = background;
        this.drawBitmap = drawBitmap;
        this.readyListener = listener;
        setBackgroundSize(CANVAS_SIZE, CANVAS_SIZE);
        // If the view is already laid out, onSizeChanged ran before the listener was set, so
        // readiness is raised here, and the listener must not be null.
        if (getWidth() > 0) {
            onReady();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!ready && w > 0 && readyListener != null) {
            onReady();
        } else if (ready) {
            // a new size keeps the middle of the drawing in the middle of the view
            viewTranX += (w - oldw) / 2f;
            viewTranY += (h - oldh) / 2f;
        }
    }

    private void onReady() {
        ready = true;
        // Fits the 1000-unit photo square into the shorter side, so a 1080 x 1920 view gets
        // viewScale 1.08.
        viewScale = Math.min(getWidth(), getHeight()) / PHOTO_SIZE;
        unitSize = getResources().getDisplayMetrics().density / viewScale;
        // Centres the canvas: with width 1080 and scale 1.08, viewTranX = 540 - 2500 * 1.08 =
        // -2160.
        viewTranX = getWidth() / 2f - bgWidth / 2f * viewScale;
        viewTranY = getHeight() / 2f - bgHeight / 2f * viewScale;
        // resetCursor needs the transform set above to find the view's middle in canvas units.
        resetCursor();
        readyListener.onReady(this);
    }

    public void setDrawBitmap(Bitmap bitmap) {
        this.drawBitmap = bitmap;
        refresh();
    }

    public void setDefaultTouchDetector(DrawTouchGestureListener listener) {
        this.touchListener = listener;
        // The listener is given this view before the detector is built around it.
        listener.setCanvasView(this);
        this.touchDetector = new DrawTouchDetector(getContext(), listener);
    }

    public void setUndoItemSizeListener(ITyUndoSizeListener listener) {
        this.undoSizeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDetector == null) {
            return super.onTouchEvent(event);
        }
        // The detector always sees the event, and the view claims every event whatever the result,
        // so Android keeps sending the rest of the gesture.
        return touchDetector.onTouchEvent(event) || true;
    }

    // ---- items

    public void addItem(ITyDrawInfoItem item) {
        items.add(item);
        notifyUndoSize();
        refresh();
    }

    public void addItems(List<ITyDrawInfoItem> list) {
        items.addAll(list);
        notifyUndoSize();
        refresh();
    }

    /** Every line and rectangle edge, in the order drawn. */
    public List<ITyDrawInfoItem> getAllPathItem() {
        List<ITyDrawInfoItem> list = new ArrayList<>();
        for (ITyDrawInfoItem item : items) {
            if (item instanceof LineDrawItem) {
                list.add(item);
            }
        }
        return list;
    }

    /** Every item, lines and notes, in the order drawn. */
    public List<ITyDrawInfoItem> getAllPathAndTextItem() {
        return new ArrayList<>(items);
    }

    /**
     * Takes away the last drawn item; a rectangle goes as a whole (its edges down to index 0).
     */
    public void undo() {
        while (!items.isEmpty()) {
            ITyDrawInfoItem item = items.remove(items.size() - 1);
            removed(item);
            // Stops after anything that is not a rectangle edge, or after edge 0. Edges 3, 2 and 1
            // keep the loop going, so one undo removes all four edges when they were added in
            // order 0 to 3.
            if (!(item instanceof LineDrawItem) || item.getType() != 4 || ((LineDrawItem) item).getIndex() == 0) {
                break;
            }
        }
        notifyUndoSize();
        refresh();
    }

    /** Takes away the selected item. */
    public void deleteSelected(boolean refresh) {
        // With nothing selected, only the optional refresh runs.
        if (currentSelectItem != null) {
            items.remove(currentSelectItem);
            removed(currentSelectItem);
            notifyUndoSize();
        }
        if (refresh) {
            refresh();
        }
    }

    /** The close handle of a selected note takes the note away. */
    public void onStartHandlePressed(ITyDrawSelectableItem item) {
        items.remove(item);
        removed(item);
        notifyUndoSize();
        refresh();
    }

    private void removed(ITyDrawInfoItem item) {
        // A removed item that is selected is deselected through the touch listener before its
        // change listener is dropped.
        if (item == currentSelectItem && touchListener != null) {
            touchListener.setSelectedItem(null);
        }
        item.clear();
    }

    private void notifyUndoSize() {
        if (undoSizeListener != null) {
            // The count covers the whole list, so one rectangle counts as four.
            undoSizeListener.onUndoItemSizeChange(items.size());
        }
    }

    public void setCurrentSelectItem(ITyDrawSelectableItem item) {
        this.currentSelectItem = item;
    }

    public ITyDrawSelectableItem getCurrentSelectItem() {
        return currentSelectItem;
    }

    /** Gives the selected line its measured distance, in the canvas unit. */
    public void setScaleValue(float value) {
        // Only lines take a value; with a note or nothing selected, the call does nothing. The
        // value is stored in the current canvas unit, so a later unit change converts it for
        // display.
        if (currentSelectItem instanceof LineDrawItem) {
            ((LineDrawItem) currentSelectItem).setValue(value, canvasValueUnit);
        }
    }

    // ---- cursor and drawing state

    /** The cursor back to the middle of the view, with its hint: dragging it moves it. */
    public void resetCursor() {
        PointF center = getScreenCenterPoint();
        cursorPoint.set(center.x, center.y);
        showCursor = true;
        showCursorHint = true;
        refresh();
    }

    public PointF getScreenCenterPoint() {
        // The canvas point under the middle of the view, found through the current transform.
        return new PointF(toCanvasX(getWidth() / 2f), toCanvasY(getHeight() / 2f));
    }

    public PointF getCursorPoint() {
        return cursorPoint;
    }

    public void moveCursorTo(float x, float y) {
        cursorPoint.set(x, y);
    }

    /** While the cursor shows its hint, a drag from it moves it; afterwards a drag from it draws. */
    public boolean isCursorMode() {
        return showCursorHint;
    }

    public boolean isCursorHidden() {
        return !showCursor;
    }

    public void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
    }

    public void setShowCursorHint(boolean showCursorHint) {
        this.showCursorHint = showCursorHint;
    }

    public void setContinuousDraw(boolean continuousDraw) {
        this.continuousDraw = continuousDraw;
    }

    /**
     * When a line ends, the cursor moves to its end point, where the next line starts.
     */
    public void setCurrentPathDrawEnd(boolean end) {
        // Acts only on the step from drawing to ended. The cursor then jumps to the end of a
        // finished plain line (type 1), while rectangle edges leave it in place.
        if (end && !pathDrawEnd && !items.isEmpty()) {
            ITyDrawInfoItem last = items.get(items.size() - 1);
            if (last instanceof LineDrawItem && last.getType() == 1) {
                cursorPoint.set(last.getEndPoint().x, last.getEndPoint().y);
                showCursor = true;
            }
            notifyUndoSize();
        }
        pathDrawEnd = end;
        refresh();
    }

    public void resetDrawState() {
        refresh();
    }

    // ---- view transform

    public float toCanvasX(float screenX) {
        // Inverse of toScreenX: with viewScale 2 and viewTranX 100, screen x 300 maps to canvas x
        // 100.
        return (screenX - viewTranX) / viewScale;
    }

    public float toCanvasY(float screenY) {
        return (screenY - viewTranY) / viewScale;
    }

    public float toScreenX(float canvasX) {
        return canvasX * viewScale + viewTranX;
    }

    public float toScreenY(float canvasY) {
        return canvasY * viewScale + viewTranY;
    }

    public float getViewTranX() {
        return viewTranX;
    }

    public float getViewTranY() {
        return viewTranY;
    }

    public void setViewTranX(float viewTranX) {
        this.viewTranX = viewTranX;
        refresh();
    }

    public void setViewTranY(float viewTranY) {
        this.viewTranY = viewTranY;
        refresh();
    }

    /** Scales the view so that canvas point (pivotX, pivotY) stays where it is on the screen. */
    public void setViewScale(float scale, float pivotX, float pivotY) {
        float screenX = toScreenX(pivotX);
        float screenY = toScreenY(pivotY);
        viewScale = scale;
        // Example: zooming from 1 to 2 around canvas x 50, which sits at screen x 150 with tran
        // 100, gives a new tran of 150 - 100 = 50, and 50 * 2 + 50 is still 150.
        viewTranX = screenX - pivotX * scale;
        viewTranY = screenY - pivotY * scale;
        refresh();
    }

    // ---- style

    public void setTyShape(ShapeType shape) {
        this.shape = shape;
    }

    public ShapeType getTyShape() {
        return shape;
    }

    public void setTyPathSize(float size) {
        this.pathSize = size;
    }

    public void setTyPathColor(ITyColor color) {
        this.pathColor = color;
    }

    public void setTyPen(ITyDrawPen pen) {
        this.pen = pen;
    }

    public void setNodeCircle(boolean nodeCircle) {
        this.nodeCircle = nodeCircle;
    }

    public boolean isNodeCircle() {
        return nodeCircle;
    }

    public void setCanvasValueUnit(String unit) {
        this.canvasValueUnit = unit;
        refresh();
    }

    public boolean isShowTextMark() {
        return showTextMark;
    }

    public void setShowTextMark(boolean showTextMark) {
        this.showTextMark = showTextMark;
        refresh();
    }

    public void release() {
        for (ITyDrawInfoItem item : items) {
            item.clear();
        }
        items.clear();
        backgroundBitmap = null;
        drawBitmap = null;
        // With the detector gone, onTouchEvent falls back to plain View handling.
        touchDetector = null;
    }

    // ---- ITyDrawInfo

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    public Context getAppContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void setBackgroundSize(float width, float height) {
        this.bgWidth = width;
        this.bgHeight = height;
    }

    @Override
    public float getBgWidth() {
        return bgWidth;
    }

    @Override
    public float getBgHeight() {
        return bgHeight;
    }

    @Override
    public float getViewScale() {
        return viewScale;
    }

    @Override
    public ITyColor getTyTextColor() {
        return pathColor;
    }

    @Override
    public float getTyTextSize() {
        return pathSize;
    }

    @Override
    public int getThemeColorId() {
        return themeColor;
    }

    @Override
    public String getCanvasValueUnit() {
        return canvasValueUnit;
    }

    /** Canvas units of one dp at the first view scale: notes keep their size on the canvas. */
    @Override
    public float getUnitSize() {
        return unitSize;
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dark fill covers any screen area outside the canvas after panning or zooming out.
        canvas.drawColor(Color.DKGRAY);
        int count = canvas.save();
        canvas.translate(viewTranX, viewTranY);
        canvas.scale(viewScale, viewScale);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            rect.set(0, 0, bgWidth, bgHeight);
            canvas.drawBitmap(backgroundBitmap, null, rect, null);
        }
        if (drawBitmap != null && !drawBitmap.isRecycled()) {
            // The longer side fits 1000 units: a 4000 x 3000 photo becomes 1000 x 750 and is
            // centred at 2000..3000 by 2125..2875 on a 5000-unit canvas.
            float fit = PHOTO_SIZE / Math.max(drawBitmap.getWidth(), drawBitmap.getHeight());
            float w = drawBitmap.getWidth() * fit;
            float h = drawBitmap.getHeight() * fit;
            rect.set((bgWidth - w) / 2, (bgHeight - h) / 2, (bgWidth + w) / 2, (bgHeight + h) / 2);
            canvas.drawBitmap(drawBitmap, null, rect, null);
        }
        for (ITyDrawInfoItem item : items) {
            // Notes (TextDrawable) are skipped while text marks are off; lines still draw, and
            // LineDrawItem leaves out its value label then.
            if (item instanceof TextDrawable && !showTextMark) {
                continue;
            }
            item.drawContent(canvas);
            item.drawShadow(canvas);
        }
        // The cursor is drawn last so it stays above all items.
        if (showCursor) {
            drawCursor(canvas);
        }
        canvas.restoreToCount(count);
    }

    private void drawCursor(Canvas canvas) {
        // Dividing density by viewScale keeps the cursor the same screen size at any zoom, with a
        // 10 dp ring and 16 dp arms.
        float unit = getResources().getDisplayMetrics().density / viewScale;
        paint.setShader(null);
        paint.setColor(themeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * unit);
        canvas.drawCircle(cursorPoint.x, cursorPoint.y, 10 * unit, paint);
        canvas.drawLine(cursorPoint.x - 16 * unit, cursorPoint.y, cursorPoint.x + 16 * unit, cursorPoint.y, paint);
        canvas.drawLine(cursorPoint.x, cursorPoint.y - 16 * unit, cursorPoint.x, cursorPoint.y + 16 * unit, paint);
    }
}
