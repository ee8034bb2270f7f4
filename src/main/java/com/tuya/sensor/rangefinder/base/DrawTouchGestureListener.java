/*
 * Turns touch gestures on a drawing canvas view into edits. A tap selects the topmost item under
 * the finger. A drag moves or rescales the selected item, moves the cursor, draws a line or a
 * four-edge rectangle from the cursor, or pans the canvas. A pinch zooms the canvas or scales the
 * selected item. The detector calls onDown first to record the press, then onScrollBegin, onScroll
 * and onScrollEnd for a drag, or the scale callbacks for a pinch; these calls share the selection,
 * the shape in progress, the canvas anchor and the previous scroll and focus samples.
 * setCanvasView must run before any gesture, since every callback uses the canvas.
 */
package com.tuya.sensor.rangefinder.base;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.tuya.sensor.rangefinder.core.ITyDrawInfoItem;
import com.tuya.sensor.rangefinder.core.ITyDrawSelectableItem;
import com.tuya.sensor.rangefinder.core.ShapeType;
import com.tuya.sensor.rangefinder.core.callback.ItemClickListener;
import com.tuya.sensor.rangefinder.view.draw.TyCanvasView;

import java.util.List;

import unnamed.AdsorbManager;
import unnamed.GeometryUtil;
import unnamed.SilentLogger;

public class DrawTouchGestureListener extends TouchGestureDetector.OnTouchGestureListener {
    /** 是否自动校正边界 **/
    public static boolean autoClampEnabled = true;

    private ItemClickListener itemClickListener;

    /**
     * Current selection or null; it is changed only through setSelectedItem, which keeps the item
     * flags, the canvas and the listener in step.
     */
    private ITyDrawSelectableItem selectedItem;
    /**
     * Line created when a drag starts on the cursor and cleared in onScrollEnd; while it is
     * non-null, onScroll draws instead of panning, in rectangle mode too.
     */
    private com.tuya.sensor.rangefinder.view.draw.LineDrawItem drawItem;
    /**矩形的四条边**/
    private com.tuya.sensor.rangefinder.view.draw.LineDrawItem topEdgeItem, rightEdgeItem, bottomEdgeItem, leftEdgeItem;
    private TyCanvasView canvasView;

    /**
     * Canvas start point of the selected item when the drag began; moveSelectedItem adds the
     * finger's canvas displacement to it.
     */
    private float scrollStartX;
    private float scrollStartY;

    /**
     * Screen position of the last press, boxed so it is null before any onDown; onScrollBegin and
     * moveSelectedItem unbox it, so they need onDown to have run.
     */
    private Float downX, downY;
    private float lastX, lastY;
    /**
     * Previous pan and pinch samples in screen pixels; null means no baseline, so the first sample
     * after onDown or onScaleBegin moves nothing.
     */
    private Float prevScrollX, prevScrollY, prevFocusX, prevFocusY;

    private float focusX;
    private float focusY;
    /**
     * Distance from the selected item's reference point to the finger at the previous sample;
     * scaleSelectedItem divides by it, so onDown must have set it to a nonzero value.
     */
    private float baseScaleDistance = 0; // 单独定义变量存储基准距离

    /**
     * Fixed canvas corner of the shape being drawn: first the press point, then replaced by the
     * cursor position once drawing starts.
     */
    private float anchorX; // 记录起始点画面的X坐标
    private float anchorY; // 记录起始点画面的Y坐标
    /**
     * Written only by onScrollBegin in cursor mode; onScroll and onScrollEnd read it to tell a
     * cursor drag apart from other drags.
     */
    boolean pressedInsideRect = false; // Track if the press started inside the cursor's hit rectangle

    public boolean isRectMode() {
        return canvasView.getTyShape() == ShapeType.RECT;
    }

    public void setCanvasView(TyCanvasView view) {
        this.canvasView = view;
    }
    @Override
    public boolean onScale(ScaleGestureDetectorApi27 detector) {
        SilentLogger.logDebug("DrawOnTouchGesture--onScale");
        focusX = detector.getFocusX();
        focusY = detector.getFocusY();
        panByFocusDelta();

        applyScaleFactor(detector.getScaleFactor());

        prevFocusX = focusX;
        prevFocusY = focusY;
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
        // Without this, the first event of a new pinch would pan by the gap between the old and
        // new focus.
        prevFocusX = null;
        prevFocusY = null;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetectorApi27 detector) {
        SilentLogger.logDebug("DrawOnTouchGesture--onScaleEnd");
        super.onScaleEnd(detector);
        // Zooming out can leave the canvas short of the screen edges; clamping pulls it back.
        clampViewTranslation();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        SilentLogger.logInfo("DrawOnTouchGesture--onSingleTapUp");
        lastX = event.getX();
        lastY = event.getY();
        float x = canvasView.toCanvasX(lastX);
        float y = canvasView.toCanvasY(lastY);
        List<ITyDrawInfoItem> allItemList = canvasView.getAllPathAndTextItem();
        boolean isFirst = false;
        // Walks from the last item to the first, so the item drawn on top wins. Example: with
        // items 0 to 2 where items 1 and 2 contain the tap and neither isShown, item 2 is selected
        // and items 1 and 0 get setSelectedState(false).
        for (int i = allItemList.size() - 1; i >= 0; i--) {
            ITyDrawSelectableItem selectableItem = (ITyDrawSelectableItem) allItemList.get(i);
            if (selectableItem.contains(x, y) && !isFirst && !selectableItem.isShown()) {
                setSelectedItem(selectableItem);
                isFirst = true;
            } else {
                selectableItem.setSelectedState(false);
            }
        }
        // A tap on empty space clears the selection. The listener is told false here as well as by
        // any call made inside setSelectedItem.
        if (!isFirst && selectedItem != null) {
            setSelectedItem(null);
            if (itemClickListener != null) {
                itemClickListener.onCheckedChanged(false);
            }
        }
        canvasView.refresh();
        return true;
    }

    @Override
    public void onScrollBegin(MotionEvent event) {
        SilentLogger.logInfo("DrawOnTouchGesture--onScrollBegin");
        lastX = event.getX();
        lastY = event.getY();
        // Needs downX and downY from onDown; unboxing them while null would throw.
        anchorX = canvasView.toCanvasX(downX);
        anchorY = canvasView.toCanvasY(downY);
        float eventScrollX = canvasView.toCanvasX(lastX);
        float eventScrollY = canvasView.toCanvasY(lastY);

        // Dragging an editable selected item keeps the selection and remembers where the item
        // started.
        if (GeometryUtil.isEditableItem(selectedItem)) {
            PointF point = selectedItem.getStartPoint();
            this.scrollStartX = point.x;
            this.scrollStartY = point.y;
        } else {
            // Any other drag clears the selection first, so panning and drawing do not act on a
            // stale item.
            setSelectedItem(null);
            // 先处理光标模式下的点击逻辑，这个优先级最高。
            boolean isCursorMode = canvasView.isCursorMode();
            RectF hitRect = getCursorHitRect();

            if (isCursorMode) {
                // In cursor mode only a press inside the hit rectangle starts a cursor drag. No
                // shape is created, and the method returns without refreshing.
                if (hitRect.contains(eventScrollX, eventScrollY)) {
                    pressedInsideRect = true; // Start of the press inside the cursor's hit rectangle
                    canvasView.resetDrawState();
                } else {
                    pressedInsideRect = false; // The press was outside the cursor's hit rectangle
                }
                return; // Exit early as we're handling a cursor mode press
            }

            // 只有在非光标模式下，才判断是否点击在光标附近。
            if (!hitRect.contains(eventScrollX, eventScrollY)) {
                return; // 没有点中光标，不开始绘制
            }

            canvasView.setContinuousDraw(false); // 取消连续绘制
            // The shape starts exactly at the cursor, not at the finger, so the anchor is moved
            // there.
            anchorX = canvasView.getCursorPoint().x;
            anchorY = canvasView.getCursorPoint().y;
            // Created in both modes; in rectangle mode it is never added to the canvas but keeps
            // drawItem non-null.
            drawItem = com.tuya.sensor.rangefinder.view.draw.LineDrawItem.create(
                    canvasView, anchorX, anchorY, eventScrollX, eventScrollY);
            drawItem.setShowCursor(!canvasView.isCursorHidden());

            // 画布的光标显示状态跟随 drawItem
            canvasView.setShowCursor(drawItem.isShowCursor());
            canvasView.resetDrawState();

            // 初始化新的绘图
            canvasView.setCurrentPathDrawEnd(false);

            if (isRectMode()) {
                // Creates the four edges from the anchor to the press point; in line mode the edge
                // fields keep their previous values.
                updateRectEdges(eventScrollX, eventScrollY);
            }
            // 将四条边添加到 canvasView 中
            if (isRectMode()) {
                // Indices 0 to 3 follow the order top, right, bottom, left, and all four edges get
                // the same type value.
                topEdgeItem.setIndex(0);
                rightEdgeItem.setIndex(1);
                bottomEdgeItem.setIndex(2);
                leftEdgeItem.setIndex(3);

                topEdgeItem.setType(4);
                rightEdgeItem.setType(4);
                bottomEdgeItem.setType(4);
                leftEdgeItem.setType(4);

                // 将边缘项目添加到 canvasView 中
                canvasView.addItem(topEdgeItem);
                canvasView.addItem(rightEdgeItem);
                canvasView.addItem(bottomEdgeItem);
                canvasView.addItem(leftEdgeItem);
            } else {
                canvasView.addItem(drawItem); // 添加绘制项目
            }
        }
        // 处理完所有逻辑后，再刷新画布
        canvasView.refresh();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        SilentLogger.logInfo("DrawOnTouchGesture--onScroll");
        lastX = e2.getX();
        lastY = e2.getY();
        float x = canvasView.toCanvasX(lastX);
        float y = canvasView.toCanvasY(lastY);

        if (GeometryUtil.isEditableItem(selectedItem)) {
            // 选中 end 控制点时缩放，否则移动
            if (((ControlDrawItem) selectedItem).isSelected()) {
                scaleSelectedItem(x, y);
            } else if (selectedItem instanceof ControlDrawItem) {
                moveSelectedItem(x, y);
            }
        } else {
            if (canvasView.isCursorMode() && pressedInsideRect) { // 光标在画板上移动
                canvasView.setShowCursorHint(false); // 隐藏提示
                // The cursor follows the finger at a fixed vertical offset; the method returns
                // before the refresh at the end.
                canvasView.moveCursorTo(x, y - 150);
                canvasView.resetDrawState(); // 重置绘制状态
                return false;
            }

            if (this.drawItem != null) {
                // Keeps onScrollEnd from clamping the view after a drawing drag.
                autoClampEnabled = false;
                // The finger point goes through AdsorbManager, and the returned point is used as
                // the moving end instead of the raw finger position.
                PointF adsorbPoint = AdsorbManager.adsorbCursorWithP2p(isRectMode(), this.canvasView, anchorX, anchorY, x, y);
                float adsorbedX = adsorbPoint.x;
                float adsorbedY = adsorbPoint.y;

                if (isRectMode()) {
                    // Sorts the corners so the edges stay clockwise. Example: anchor (100,200) and
                    // point (40,260) give top (40,200)-(100,200), right (100,200)-(100,260),
                    // bottom (100,260)-(40,260) and left (40,260)-(40,200).
                    float minX = Math.min(anchorX, adsorbedX);
                    float minY = Math.min(anchorY, adsorbedY);
                    float maxX = Math.max(anchorX, adsorbedX);
                    float maxY = Math.max(anchorY, adsorbedY);

                    // 更新四条边的坐标
                    topEdgeItem.setLine(minX, minY, maxX, minY, false);
                    rightEdgeItem.setLine(maxX, minY, maxX, maxY, false);
                    bottomEdgeItem.setLine(maxX, maxY, minX, maxY, false);
                    leftEdgeItem.setLine(minX, maxY, minX, minY, false);

                    canvasView.moveCursorTo(adsorbedX, adsorbedY);
                    canvasView.setShowCursorHint(false); // 隐藏提示
                    canvasView.moveCursorTo(adsorbedX, adsorbedY);
                    canvasView.resetDrawState(); // 重置绘制状态
                } else {
                    drawItem.setLine(anchorX, anchorY, adsorbedX, adsorbedY, true); // 更新drawItem的坐标
                }
            } else {
                // No shape is in progress, so the drag pans the canvas, and clamping is turned
                // back on for the end of the drag.
                autoClampEnabled = true;
                panCanvas(); // 在空白区域上移动
                return false;
            }
        }
        canvasView.refresh();
        return true;
    }

    @Override
    public void onScrollEnd(MotionEvent e2) {
        // Update the last known coordinates
        lastX = e2.getX();
        lastY = e2.getY();
        // pressedInsideRect is not cleared here; it keeps its value until the next cursor-mode
        // onScrollBegin.
        if (canvasView.isCursorMode() && pressedInsideRect) { // 移动结束，基于初始点的状态来决定是否连续绘制
            // 光标移动结束
            canvasView.setShowCursor(true);
            canvasView.setCurrentPathDrawEnd(true); // 终结当前路径
            canvasView.setContinuousDraw(false); // 取消连续绘制
        } else {
            // 自动校正边界
            if (autoClampEnabled) {
                clampViewTranslation();
            }
            // Only the references are dropped; items already added to the canvas stay on it.
            if (this.drawItem != null) {
                drawItem = null;
            }

            // The edges are non-null only after a rectangle drag, so the cursor is hidden only in
            // that case.
            if (this.topEdgeItem != null) {
                // Clear the rectangle edges
                this.topEdgeItem = null;
                this.rightEdgeItem = null;
                this.bottomEdgeItem = null;
                this.leftEdgeItem = null;

                // Clear the cursor settings
                canvasView.setShowCursor(false);
                canvasView.setShowCursorHint(false);

                // 重置绘制状态
                canvasView.resetDrawState();
            }
            // 移动结束，重置绘制状态
            canvasView.refresh();
            canvasView.setCurrentPathDrawEnd(true);
        }
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        SilentLogger.logInfo("DrawOnTouchGesture--onDoubleTap");
        // The cast assumes any clickable item is a ControlDrawItem.
        if (null != itemClickListener && GeometryUtil.isClickableItem(selectedItem)) {
            itemClickListener.onItemClick((ControlDrawItem) selectedItem);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        SilentLogger.logInfo("DrawOnTouchGesture--onDown");
        downX = e.getX();
        downY = e.getY();
        lastX = e.getX();
        lastY = e.getY();

        // Resets the pan baseline so panCanvas does not jump by the gap since the previous drag.
        prevScrollX = null;
        prevScrollY = null;

        float eventScrollX = canvasView.toCanvasX(lastX);
        float eventScrollY = canvasView.toCanvasY(lastY);
        ControlDrawItem tyBaseControlDrawItem = (ControlDrawItem) selectedItem;
        if (null == tyBaseControlDrawItem) {
            return true;
        }
        if (!GeometryUtil.isClickableItem(tyBaseControlDrawItem)) {
            return true;
        }
        // 当前控制item, 按下点击, 可以变为选中then 移动, star end 控制点
        //当按下时判断当前是否点中end或start这俩个控制圆点
        if (tyBaseControlDrawItem.hitStartHandle(eventScrollX, eventScrollY)) {
            canvasView.onStartHandlePressed(selectedItem);
        } else {
            baseScaleDistance = GeometryUtil.distance(selectedItem.getAlpha(), selectedItem.getWidth(),
                    eventScrollX, eventScrollY);
            //判断选中end还是 默认start 的时候, 此时可以移动
            boolean isSelectedEndItem = tyBaseControlDrawItem.hitEndHandle(eventScrollX, eventScrollY);
            tyBaseControlDrawItem.setSelected(isSelectedEndItem);
        }
        return true;
    }

    /**
     * 设置当前选中的对象
     *
     * @param selectableDrawItem 新选中的对象，可能为null
     */
    public void setSelectedItem(ITyDrawSelectableItem selectableDrawItem) {
        ITyDrawSelectableItem previousItem = selectedItem;
        // 设置新选中状态
        this.selectedItem = selectableDrawItem; // 选中当前点击的项（可能为null）

        // 取消上一个选中状态
        if (previousItem != null) {
            previousItem.setSelectedState(false);
            if (null != itemClickListener) {
                canvasView.setCurrentSelectItem(null);
                itemClickListener.onCheckedChanged(false);
            }
        }

        if (this.selectedItem != null) {
            selectedItem.setSelectedState(true);
            if (null != itemClickListener) {
                canvasView.setCurrentSelectItem(selectedItem);
                itemClickListener.onCheckedChanged(true);
            }
        } else {
            canvasView.setCurrentSelectItem(null);
        }
    }

    public void moveSelectedItem(float eventScrollX, float eventScrollY) {
        // Example: the item started at (50,50), the press was at canvas (100,100) and the finger
        // is now at (130,90), so the item moves to (80,40).
        com.tuya.sensor.rangefinder.view.draw.TyBaseDrawItem tyBaseDrawItem = (com.tuya.sensor.rangefinder.view.draw.TyBaseDrawItem) selectedItem;
        float offsetX = scrollStartX + eventScrollX - canvasView.toCanvasX(downX);
        float offsetY = scrollStartY + eventScrollY - canvasView.toCanvasY(downY);
        tyBaseDrawItem.setLocation(offsetX, offsetY, true);
    }

    public void scaleSelectedItem(float eventScrollX, float eventScrollY) {
        // 1. 计算当前手指距离中心点的距离
        float currentDistance = GeometryUtil.distance(selectedItem.getAlpha(), selectedItem.getWidth(), eventScrollX, eventScrollY);

        // 2. 使用基准距离计算缩放比例
        float lastScale = selectedItem.getScale();
        // Multiplies by the step ratio and then makes the current distance the new base, so each
        // step is incremental. Example: scale 1.2, base 50, distance 60 give 1.44, and the next
        // base is 60. The result is passed to setRotation.
        float newScale = lastScale * (currentDistance / baseScaleDistance);

        // 3. 设置新的缩放比例
        baseScaleDistance = currentDistance;
        selectedItem.setRotation(newScale);
    }


    public void panCanvas() {
        if (prevScrollX != null && prevScrollY != null) {
            float scrollDx = this.lastX - prevScrollX;
            float scrollDy = this.lastY - prevScrollY;
            // Movements of at most 1 px on both axes are dropped, not accumulated, because the
            // baseline is updated anyway. Example: (200,300) to (200.5,300.8) pans nothing.
            if (Math.abs(scrollDx) > 1 || Math.abs(scrollDy) > 1) {
                // Panning is skipped while a TyBaseDrawItem is selected.
                if (this.selectedItem == null ||
                        !(this.selectedItem instanceof com.tuya.sensor.rangefinder.view.draw.TyBaseDrawItem)) {
                    float n = this.canvasView.getViewTranX() + scrollDx;
                    float n2 = this.canvasView.getViewTranY() + scrollDy;
                    this.canvasView.setViewTranX(n);
                    this.canvasView.setViewTranY(n2);
                }
            }
        }
        prevScrollX = this.lastX;
        prevScrollY = this.lastY;
    }

    public void panByFocusDelta() {
        // Same 1 px threshold as panCanvas, but the baseline is updated by onScale, not here, and
        // only when nothing is selected.
        if (prevFocusX != null && prevFocusY != null) {
            float focusDx = focusX - prevFocusX;
            float focusDy = focusY - prevFocusY;
            if (Math.abs(focusDx) > 1 || Math.abs(focusDy) > 1) {
                if (this.selectedItem == null) {
                    float n = this.canvasView.getViewTranX() + focusDx;
                    float n2 = this.canvasView.getViewTranY() + focusDy;
                    this.canvasView.setViewTranX(n);
                    this.canvasView.setViewTranY(n2);
                }
            }
        }
    }

    public void applyScaleFactor(float scaleFactor) {
        // 检查缩放比例是否明显偏离1
        if (Math.abs(1 - scaleFactor) > 0.005f) {
            if (this.selectedItem == null) {
                scaleFactor *= this.canvasView.getViewScale();
                this.canvasView.setViewScale(scaleFactor, this.canvasView.toCanvasX(focusX), this.canvasView.toCanvasY(focusY));
            } else if (GeometryUtil.isEditableItem(this.selectedItem)) {
                scaleFactor *= this.selectedItem.getScale();
                this.selectedItem.setRotation(scaleFactor);
            }
        }
    }

    // 根据起始点和当前点创建边框的四条边
    public void updateRectEdges(float eventScrollX, float eventScrollY) {
        // Builds new edge items each call; only the top edge has its cursor turned off.
        float left = Math.min(anchorX, eventScrollX);
        float top = Math.min(anchorY, eventScrollY);
        float right = Math.max(anchorX, eventScrollX);
        float bottom = Math.max(anchorY, eventScrollY);

        // 更新四条边的坐标信息
        topEdgeItem = com.tuya.sensor.rangefinder.view.draw.LineDrawItem.create(canvasView, left, top, right, top);
        topEdgeItem.setShowCursor(false); // 顶部边不展示光标
        rightEdgeItem = com.tuya.sensor.rangefinder.view.draw.LineDrawItem.create(canvasView, right, top, right, bottom);
        bottomEdgeItem = com.tuya.sensor.rangefinder.view.draw.LineDrawItem.create(canvasView, right, bottom, left, bottom);
        leftEdgeItem = com.tuya.sensor.rangefinder.view.draw.LineDrawItem.create(canvasView, left, bottom, left, top);
    }

    public RectF getCursorHitRect() {
        int baseHitAreaSize = 40;  // 基本命中区域大小
        int hitAreaSize;  // 最终命中区域大小

        float currentZoom = canvasView.getViewScale(); // 获取当前缩放级别

        // 根据缩放级别调整命中区域大小
        hitAreaSize = (int) ((1.0f / currentZoom) * baseHitAreaSize);

        // 获取光标的位置并构建命中区域
        float cursorX = canvasView.getCursorPoint().x;
        float cursorY = canvasView.getCursorPoint().y;

        RectF rect = GeometryUtil.squareRect(
                cursorX,
                cursorY,
                hitAreaSize
        );

        return rect;
    }

    public void clampViewTranslation() {
        // Keeps the canvas range from 0 to 5000 covering the view. If canvas 0 maps to a positive
        // screen position, the view shifts back by that amount, so toScreenX(0) = 30 lowers tranX
        // by 30. If canvas 5000 maps inside the width or height, the view shifts so that edge
        // reaches the screen edge. Each if-else chain has the same effect as checking each axis on
        // its own.
        float maxScreenX = 0;
        float maxScreenY = 0;
        float maxCanvasX = 5000;
        float maxCanvasY = 5000;

        float minDx = canvasView.toScreenX(maxScreenX);
        float minDy = canvasView.toScreenY(maxScreenY);
        float maxDx = canvasView.toScreenX(maxCanvasX);
        float maxDy = canvasView.toScreenY(maxCanvasY);

        if (minDx > 0 && minDy > 0) {
            canvasView.setViewTranX(canvasView.getViewTranX() - minDx);
            canvasView.setViewTranY(canvasView.getViewTranY() - minDy);
        } else if (minDx > 0) {
            canvasView.setViewTranX(canvasView.getViewTranX() - minDx);
        } else if (minDy > 0) {
            canvasView.setViewTranY(canvasView.getViewTranY() - minDy);
        }

        if (maxDx < canvasView.getWidth() && maxDy < canvasView.getHeight()) {
            canvasView.setViewTranX(canvasView.getViewTranX() + canvasView.getWidth() - maxDx);
            canvasView.setViewTranY(canvasView.getViewTranY() + canvasView.getHeight() - maxDy);
        } else if (maxDx < canvasView.getWidth()) {
            canvasView.setViewTranX(canvasView.getViewTranX() + canvasView.getWidth() - maxDx);
        } else if (maxDy < canvasView.getHeight()) {
            canvasView.setViewTranY(canvasView.getViewTranY() + canvasView.getHeight() - maxDy);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
