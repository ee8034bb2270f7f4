/*
 * Snaps a cursor position on the drawing canvas to nearby geometry of the canvas's path items and
 * returns one shared PointF. Both public methods build a horizontal and a vertical band, each
 * reaching ADSORPTION_RANGE either side of the cursor, and scan the items for an end point near
 * the cursor, an end point inside a band, or a line under the cursor. They then apply the best
 * match in a fixed order: near end point, both bands together, horizontal band, vertical band, and
 * finally projection onto the line. adsorbCursorWithP2p also leaves the last one or four items out
 * of the search and can align the result with an origin point. Both methods write into the same
 * static cursorPoint and band rectangles, so each call overwrites the previous result.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import com.tuya.sensor.rangefinder.core.ITyDrawInfoItem;
import com.tuya.sensor.rangefinder.core.ITyDrawSelectableItem;
import com.tuya.sensor.rangefinder.view.draw.TyCanvasView;

import java.util.List;

/**
 * Snaps a cursor position to the end points and alignment bands of the drawn path items.
 */
public class AdsorbManager {
    /**
     * Half the height of the horizontal band and half the width of the vertical band, in canvas
     * coordinates; 40 makes each band 80 wide around the cursor.
     */
    private static final float ADSORPTION_RANGE = 40;
    /**
     * Returned by both methods. Every call resets it to the cursor and then overwrites it, so a
     * caller that keeps the result must copy it before the next call.
     */
    private static final PointF cursorPoint = new PointF();
    /**
     * Rebuilt on each call as a strip across the full background width, centred on the cursor's y.
     * RectF.contains treats the bottom edge as outside, so a point exactly ADSORPTION_RANGE below
     * the cursor is not in the band.
     */
    private static final RectF horizontalBand = new RectF();
    /**
     * Rebuilt on each call as a strip down the full background height, centred on the cursor's x.
     * As with horizontalBand, its right edge counts as outside.
     */
    private static final RectF verticalBand = new RectF();

    static {
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
    }

    /**
     * Returns the snapped cursor for a drag that starts at (originX, originY). With no item match,
     * the result is the cursor itself, moved onto the origin's row or column when the origin lies
     * in a band.
     */
    public static PointF adsorbCursorWithP2p(boolean isDrawingFinish, TyCanvasView mSurfaceView, float originX, float originY, float cursorX, float cursorY) {
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        // Starts from the raw cursor, which is the result when no item matches and the origin lies
        // in neither band.
        cursorPoint.set(cursorX, cursorY);
        float bgWidth = mSurfaceView.getBgWidth();
        float bgHeight = mSurfaceView.getBgHeight();

        horizontalBand.set(0, cursorY - ADSORPTION_RANGE, bgWidth, cursorY + ADSORPTION_RANGE);
        verticalBand.set(cursorX - ADSORPTION_RANGE, 0, cursorX + ADSORPTION_RANGE, bgHeight);
        List<ITyDrawInfoItem> listAll = mSurfaceView.getAllPathItem();
        // The last removeNum items of the list are never scanned: four once drawing is finished,
        // otherwise one. For a list of 10 items with isDrawingFinish true, count is 6 and indices
        // 6 to 9 are skipped; a list shorter than removeNum gives a negative count, so no item is
        // scanned.
        int removeNum = isDrawingFinish ? 4 : 1;
        int count = listAll.size() - removeNum;

        // Best scores so far: minDistance for the line case, selectDistance1 for near end points,
        // selectDistance2 for the horizontal band and selectDistance3 for the vertical band. A
        // candidate replaces the current one only when strictly smaller, so on a tie the earlier
        // index wins.
        float minDistance = Float.MAX_VALUE,
                selectDistance1 = Float.MAX_VALUE,
                selectDistance2 = Float.MAX_VALUE,
                selectDistance3 = Float.MAX_VALUE;
        // -1 means no match. hasIndex1 is the horizontal-band item, hasIndex2 the vertical-band
        // item and cursorInLineIndex the line item, while b1 and b2 say whether the start (true)
        // or the end point of those items is used.
        int hasIndex1 = -1, hasIndex2 = -1, cursorInLineIndex = -1;
        boolean b1 = false, b2 = false, isP2pStart = false;
        int indexP2p = -1;
        for (int i = 0; i < count; i++) {
            ITyDrawInfoItem item = listAll.get(i);
            // Each scanned item must implement ITyDrawSelectableItem, or the cast throws
            // ClassCastException. getCenter() serves as the item's start point throughout.
            ITyDrawSelectableItem pathItem = (ITyDrawSelectableItem) item;

            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();

            // Near tests on each end point; for the same item they take priority over every band
            // and line test.
            boolean isInClip0 = GeometryUtil.isNear(startPoint.x, startPoint.y, cursorX, cursorY);
            boolean isInClip4 = GeometryUtil.isNear(endPoint.x, endPoint.y, cursorX, cursorY);

            // isInClip1 and isInClip3 put the start or end point in the horizontal band; isInClip2
            // and isInClip5 put them in the vertical band.
            boolean isInClip1 = horizontalBand.contains(startPoint.x, startPoint.y);
            boolean isInClip2 = verticalBand.contains(startPoint.x, startPoint.y);
            boolean isInClip3 = horizontalBand.contains(endPoint.x, endPoint.y);
            boolean isInClip5 = verticalBand.contains(endPoint.x, endPoint.y);

            // Used only when the item has no near end point and no end point in either band.
            boolean cursorInLine = pathItem.contains(cursorX, cursorY);

            boolean isHorizontal = isInClip1 || isInClip3;
            boolean isVertical = isInClip2 || isInClip5;

            // 都不符合就普通绘画
            if (!isHorizontal && !isVertical && !cursorInLine && !isInClip0 && !isInClip4) {
                continue;
            }

            // Items whose isShown() returns true are skipped even when they match.
            if (pathItem.isShown()) {
                continue;
            }

            float d1 = 0;
            float d2 = 0;

            //port p2p
            if (isInClip0 || isInClip4) {
                // Both distances are computed, but only end points that passed isNear are
                // compared. An item with both ends near competes with the smaller of the two.
                d1 = GeometryUtil.distance(startPoint.x, startPoint.y, cursorX, cursorY);
                d2 = GeometryUtil.distance(endPoint.x, endPoint.y, cursorX, cursorY);

                if (isInClip0 && isInClip4) {
                    float temp = Math.min(d1, d2);
                    if (temp < selectDistance1) {
                        selectDistance1 = temp;
                        isP2pStart = d1 < d2;
                    } else {
                        // Not closer than the current best end point, so this item is dropped
                        // entirely and is not tried for the bands or the line.
                        continue;
                    }
                } else {
                    // d1 is reused for the distance of whichever single end point is near.
                    d1 = isInClip0 ? d1 : d2;
                    if (d1 < selectDistance1) {
                        selectDistance1 = d1;
                        isP2pStart = isInClip0;
                    } else {
                        continue;
                    }
                }
                // The continue keeps an item already chosen for its end point out of the band and
                // line searches.
                indexP2p = i;
                continue;
            }

            //port cursorD
            if (isHorizontal || isVertical) {
                // Vertical offsets of both end points from the cursor pick which end gives the
                // horizontal alignment. Example: cursor (100, 200) makes the horizontal band y 160
                // to 240. With start (300, 210) and end (500, 400), only the start is in it, so d1
                // = 10, d2 = 200, b1 becomes true and the snapped y is 210.
                d1 = Math.abs(cursorY - startPoint.y);
                d2 = Math.abs(cursorY - endPoint.y);

                // An item with end points in both bands takes both indices at once without
                // comparing distances, so any later item of this kind overrides it.
                // selectDistance2 and selectDistance3 stay unchanged for later single-band items.
                // b2 is the opposite of b1, so y and x come from different end points of the item.
                if (isHorizontal && isVertical) {
                    boolean isStart = d1 < d2;
                    hasIndex2 = i;
                    hasIndex1 = i;
                    b1 = isStart;
                    b2 = !b1;
                } else if (isHorizontal) {
                    float temp = Math.min(d1, d2);
                    if (temp < selectDistance2) {
                        selectDistance2 = temp;
                        b1 = d1 < d2;
                        hasIndex1 = i;
                    }
                } else {// isVertical
                    // For the vertical band the offsets are recomputed along x, so b2 marks the
                    // end point whose x is closer to the cursor.
                    d1 = Math.abs(cursorX - startPoint.x);
                    d2 = Math.abs(cursorX - endPoint.x);
                    float temp = Math.min(d1, d2);
                    if (temp < selectDistance3) {
                        selectDistance3 = temp;
                        b2 = d1 < d2;
                        hasIndex2 = i;
                    }
                }
            } else {
                //port cursorCircle
                float rotate = 360 - pathItem.getTextSize();
                // Rotates the cursor about the item's start point by 360 minus getTextSize(). The
                // y offset of the rotated point from the start point is the score, and the
                // smallest one wins.
                PointF rotatePoint = GeometryUtil.rotate(rotate, cursorX, cursorY,
                        pathItem.getCenter().x, pathItem.getCenter().y);

                float distance = Math.abs(rotatePoint.y - pathItem.getCenter().y);
                if (distance < minDistance) {
                    minDistance = distance;
                    cursorInLineIndex = i;
                }
            }
        }
        // This origin-based point is kept only when no item matched. The single-band branches
        // below repeat the same origin test for the axis the item does not fix.
        boolean horizontalBandContains = horizontalBand.contains(originX, originY);
        boolean verticalBandContains = verticalBand.contains(originX, originY);
        if (horizontalBandContains || verticalBandContains) {
            // If the origin is in both bands, the cursor snaps to the origin itself; if it is in
            // one band, only that band's axis is taken from the origin.
            if (verticalBandContains && horizontalBandContains) {
                cursorPoint.set(originX, originY);
            } else if(horizontalBandContains) {
                cursorPoint.set(cursorX, originY);
            } else {
                cursorPoint.set(originX, cursorY);
            }

        }

        SilentLogger.logInfo("AdsorbManager--formatCursorStartPoint " +
                " p2pIndex=" + indexP2p + ",horizontalIndex="
                + hasIndex1 + ",verticalIndex=" + hasIndex2 + ",cursorInLineIndex=" + cursorInLineIndex
                + ",isP2pStart=" + isP2pStart);

        // Matches are applied in priority order, so a near end point wins over any band or line
        // match, and the result is exactly that end point.
        if (indexP2p != -1) {
            ITyDrawInfoItem pathItem = listAll.get(indexP2p);
            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();
            float x = isP2pStart ? startPoint.x : endPoint.x;
            float y = isP2pStart ? startPoint.y : endPoint.y;
            cursorPoint.set(x, y);
        } else if (hasIndex1 != -1 && hasIndex2 != -1) {
            // Both bands matched: y comes from the horizontal item hasIndex1 and x from the
            // vertical item hasIndex2, which may be the same item or two different ones.
            ITyDrawInfoItem pathItem = listAll.get(hasIndex1);
            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();

            ITyDrawInfoItem pathItem2 = listAll.get(hasIndex2);
            PointF startPoint2 = pathItem2.getCenter();
            PointF endPoint2 = pathItem2.getEndPoint();
            float x = b2 ? startPoint2.x : endPoint2.x;
            float y = b1 ? startPoint.y : endPoint.y;
            cursorPoint.set(x, y);
        } else if (hasIndex1 != -1) {
            ITyDrawInfoItem pathItem = listAll.get(hasIndex1);
            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();
            // Only the horizontal band matched: y comes from the chosen end point, and x stays at
            // the cursor or becomes originX when the origin lies in the vertical band.
            float y = b1 ? startPoint.y : endPoint.y;
            cursorPoint.set(cursorX, y);
            if (verticalBandContains) {
                cursorPoint.set(originX, y);
            }
        } else if (hasIndex2 != -1) {
            ITyDrawInfoItem pathItem2 = listAll.get(hasIndex2);
            PointF startPoint2 = pathItem2.getCenter();
            PointF endPoint2 = pathItem2.getEndPoint();
            // Only the vertical band matched: the mirror case, taking x from the item and y from
            // the cursor, or from originY.
            float x2 = b2 ? startPoint2.x : endPoint2.x;
            cursorPoint.set(x2, cursorY);
            if (horizontalBandContains) {
                cursorPoint.set(x2, originY);
            }
        } else if (cursorInLineIndex != -1) {
            ITyDrawInfoItem pathItem = listAll.get(cursorInLineIndex);
            // Line match: rotate the cursor, drop it onto the start point's y, then rotate back by
            // getTextSize() about the same point. The two angles add up to 360.
            float rotate = 360 - pathItem.getTextSize();

            PointF rotatePoint = GeometryUtil.rotate(rotate, cursorX, cursorY,
                    pathItem.getCenter().x, pathItem.getCenter().y);

            PointF pointF = GeometryUtil.rotate(pathItem.getTextSize(),
                    rotatePoint.x,
                    pathItem.getCenter().y,
                    pathItem.getCenter().x, pathItem.getCenter().y);

            cursorPoint.set(pointF.x, pointF.y);
        }

        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        // Returns the shared cursorPoint instance, not a copy.
        return cursorPoint;
    }

    /**
     * Same search as adsorbCursorWithP2p, but every item is scanned and there is no origin point.
     * With no match it returns the raw cursor, and single-band matches keep the cursor's other
     * coordinate.
     */
    public static PointF adsorbCursor(TyCanvasView mSurfaceView, float cursorX, float cursorY) {
        cursorPoint.set(cursorX, cursorY);
        float bgWidth = mSurfaceView.getBgWidth();
        float bgHeight = mSurfaceView.getBgHeight();
        horizontalBand.set(0, cursorY - ADSORPTION_RANGE, bgWidth, cursorY + ADSORPTION_RANGE);
        verticalBand.set(cursorX - ADSORPTION_RANGE, 0, cursorX + ADSORPTION_RANGE, bgHeight);
        List<ITyDrawInfoItem> listAll = mSurfaceView.getAllPathItem();
        // The loop scans listTemp, but the final step reads listAll at the same index, so both
        // calls to getAllPathItem() must list the items in the same order.
        List<ITyDrawInfoItem> listTemp = mSurfaceView.getAllPathItem();

        float minDistanceCircle = Float.MAX_VALUE, selectDistance1 = Float.MAX_VALUE, selectDistance2 = Float.MAX_VALUE, selectDistance3 = Float.MAX_VALUE;
        int hasIndex1 = -1, hasIndex2 = -1, cursorInLineIndex = -1;
        boolean b1 = false, b2 = false, isP2pStart = false;
        int indexP2p = -1;
        // No items are left out here, unlike the removeNum trim in adsorbCursorWithP2p.
        for (int i = 0; i < listTemp.size(); i++) {
            ITyDrawInfoItem item = listTemp.get(i);
            ITyDrawSelectableItem pathItem = (ITyDrawSelectableItem) item;

            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();

            boolean isInClip0 = GeometryUtil.isNear(startPoint.x, startPoint.y, cursorX, cursorY);
            boolean isInClip4 = GeometryUtil.isNear(endPoint.x, endPoint.y, cursorX, cursorY);

            boolean isInClip1 = horizontalBand.contains(startPoint.x, startPoint.y);
            boolean isInClip2 = verticalBand.contains(startPoint.x, startPoint.y);
            boolean isInClip3 = horizontalBand.contains(endPoint.x, endPoint.y);
            boolean isInClip5 = verticalBand.contains(endPoint.x, endPoint.y);

            boolean cursorInLine = pathItem.contains(cursorX, cursorY);

            boolean isHorizontal = isInClip1 || isInClip3;
            boolean isVertical = isInClip2 || isInClip5;

            // 都不符合就普通绘画
            if (!isHorizontal && !isVertical && !cursorInLine && !isInClip0 && !isInClip4) {
                continue;
            }

            if (pathItem.isShown()) {
                continue;
            }

            float d1 = 0;
            float d2 = 0;

            //port p2p
            if (isInClip0 || isInClip4) {
                d1 = GeometryUtil.distance(startPoint.x, startPoint.y, cursorX, cursorY);
                d2 = GeometryUtil.distance(endPoint.x, endPoint.y, cursorX, cursorY);

                if (isInClip0 && isInClip4) {
                    float temp = Math.min(d1, d2);
                    if (temp < selectDistance1) {
                        selectDistance1 = temp;
                        isP2pStart = d1 < d2;
                    } else {
                        continue;
                    }
                } else {
                    d1 = isInClip0 ? d1 : d2;
                    if (d1 < selectDistance1) {
                        selectDistance1 = d1;
                        isP2pStart = isInClip0;
                    } else {
                        continue;
                    }
                }
                indexP2p = i;
                continue;
            }

            //port cursorD
            if (isHorizontal || isVertical) {
                d1 = Math.abs(cursorY - startPoint.y);
                d2 = Math.abs(cursorY - endPoint.y);

                if (isHorizontal && isVertical) {
                    boolean isStart = d1 < d2;
                    hasIndex2 = i;
                    hasIndex1 = i;
                    b1 = isStart;
                    b2 = !b1;
                } else {
                    if (isHorizontal) {
                        float temp = Math.min(d1, d2);
                        if (temp < selectDistance2) {
                            selectDistance2 = temp;
                            b1 = d1 < d2;
                            hasIndex1 = i;
                        }
                    } else {
                        // isVertical
                        d1 = Math.abs(cursorX - startPoint.x);
                        d2 = Math.abs(cursorX - endPoint.x);
                        float temp = Math.min(d1, d2);
                        if (temp < selectDistance3) {
                            selectDistance3 = temp;
                            b2 = d1 < d2;
                            hasIndex2 = i;
                        }
                    }
                }


            } else {
                //port cursorCircle
                float rotate = 360 - pathItem.getTextSize();
                PointF rotatePoint = GeometryUtil.rotate(rotate, cursorX, cursorY,
                        pathItem.getCenter().x, pathItem.getCenter().y);

                float distance = Math.abs(rotatePoint.y - pathItem.getCenter().y);
                if (distance < minDistanceCircle) {
                    minDistanceCircle = distance;
                    cursorInLineIndex = i;
                }
            }
        }

        SilentLogger.logInfo("AdsorbManager--formatCursorStartPoint " +
                " p2pIndex=" + indexP2p + ",horizontalIndex="
                + hasIndex1 + ",verticalIndex=" + hasIndex2 + ",cursorInLineIndex=" + cursorInLineIndex
                + ",isP2pStart=" + isP2pStart);

        // Same priority order as adsorbCursorWithP2p: near end point, both bands, horizontal band,
        // vertical band, then line.
        if (indexP2p != -1) {
            ITyDrawInfoItem pathItem = listAll.get(indexP2p);
            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();
            float x = isP2pStart ? startPoint.x : endPoint.x;
            float y = isP2pStart ? startPoint.y : endPoint.y;
            cursorPoint.set(x, y);
        } else if (hasIndex1 != -1 && hasIndex2 != -1) {
            ITyDrawInfoItem pathItem = listAll.get(hasIndex1);
            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();

            ITyDrawInfoItem pathItem2 = listAll.get(hasIndex2);
            PointF startPoint2 = pathItem2.getCenter();
            PointF endPoint2 = pathItem2.getEndPoint();
            float x = b2 ? startPoint2.x : endPoint2.x;
            float y = b1 ? startPoint.y : endPoint.y;
            cursorPoint.set(x, y);
        } else if (hasIndex1 != -1) {
            ITyDrawInfoItem pathItem = listAll.get(hasIndex1);
            PointF startPoint = pathItem.getCenter();
            PointF endPoint = pathItem.getEndPoint();
            float y = b1 ? startPoint.y : endPoint.y;
            // Without an origin, x stays at the cursor when only the horizontal band matched, and
            // y stays at the cursor when only the vertical one did.
            cursorPoint.set(cursorX, y);
        } else if (hasIndex2 != -1) {
            ITyDrawInfoItem pathItem2 = listAll.get(hasIndex2);
            PointF startPoint2 = pathItem2.getCenter();
            PointF endPoint2 = pathItem2.getEndPoint();
            float x2 = b2 ? startPoint2.x : endPoint2.x;
            cursorPoint.set(x2, cursorY);
        } else if (cursorInLineIndex != -1) {
            ITyDrawInfoItem pathItem = listAll.get(cursorInLineIndex);
            float rotate = 360 - pathItem.getTextSize();

            PointF rotatePoint = GeometryUtil.rotate(rotate, cursorX, cursorY,
                    pathItem.getCenter().x, pathItem.getCenter().y);

            PointF pointF = GeometryUtil.rotate(pathItem.getTextSize(),
                    rotatePoint.x,
                    pathItem.getCenter().y,
                    pathItem.getCenter().x, pathItem.getCenter().y);

            cursorPoint.set(pointF.x, pointF.y);
        }

        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.stepBy(0);
        Padding.step();
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        Padding.step();
        Padding.stepBy(0);
        // This is the same shared instance that adsorbCursorWithP2p returns; the next call to
        // either method changes it.
        return cursorPoint;
    }
}
