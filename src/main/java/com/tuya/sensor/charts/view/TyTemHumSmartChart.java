/*
 * Draws a temperature or humidity trend chart as a custom view. It shows a dashed top and bottom
 * baseline, time labels under the chart, an average line drawn with a drawable, the reading curve,
 * max and min labels, and a floating mark box for one selected timestamp. An IChart controller
 * supplies the data: onDraw first asks it to lay out points through scrollToPosition, and the draw
 * methods then read its metrics, interval points and readings. The warning range, the calibration
 * setting and the Fahrenheit flag shape the labels, the curve's warning colors and the mark box
 * color. The draw order carries state: getAvgTop sets avgAtCenter before drawCurves reads it,
 * getValueStr sets warnLevel before the mark color is chosen, and the bottom baseline is painted
 * last so it erases the curve under it.
 */
package com.tuya.sensor.charts.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tuya.sensor.SensorType;
import com.tuya.sensor.TemHumReading;
import com.tuya.sensor.charts.ChartInterval;
import com.tuya.sensor.charts.ChartLog;
import com.tuya.sensor.charts.ChartPoint;
import com.tuya.sensor.charts.WarnLevel;
import com.tuya.sensor.charts.bean.AvgLineType;
import com.tuya.sensor.charts.bean.WarnType;
import com.tuya.sensor.charts.core.IChart;
import com.tuya.sensor.tuyachartsdemo.ColorRes;
import com.tuya.sensor.tuyachartsdemo.DimenRes;
import com.tuya.sensor.tuyachartsdemo.StringRes;
import com.tuya.sensor.tuyachartsdemo.StyleableRes;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartMath;
import unnamed.TimeFormatter;

/**
 * onDraw draws nothing until setChart supplies a controller, but onTouchEvent and setChartType
 * call the controller directly, so setChart must come first.
 */
public class TyTemHumSmartChart extends View {
    private IChart chartControl;

    /**
     * Calibration setting. ChartMath.calibrationOffset turns it into the amount added to the max,
     * min and avg labels and to the metrics getWarningTop compares. getValueStr passes it to the
     * per-type correction.
     */
    private int deviceCali = 0;

    private Paint baselinePaint;
    private Paint desTextPaint;
    /**
     * One descriptive text line's full height (font bottom minus top) and the offset added to a
     * line's top y to get the y passed to drawText. Both are computed once in initPaint.
     */
    private int textHeight;
    private int textPadding;

    /**
     * 实时曲线
     */
    private Paint curvePaint;

    /**
     * 区间线
     */
    private Paint intervalPaint;

    private int baseLineColor = Color.BLACK;
    private int baseLineWidth = 1;

    /**
     * 顶部左上角描述文字与顶部基线的间距
     */
    private int topDesTextSpace = 4;
    private int desTextColor = Color.GRAY;
    private int desTextSize = 12;
    /**
     * Selects tem or hum. In getWarnLevel and getWarningTop, every value that isn't tem is treated
     * as humidity, with bounds held to 0..100.
     */
    private SensorType softTemHumType;

    // 数据显示的单位
    private String chartUnit = "";
    // 如果无数据则显示自定义文字
    private String defaultText="";

    /**
     * Sum of the value line height and the default line height from initPaint. It sets the mark
     * box height and part of the band reserved above the top baseline.
     */
    private int markViewTextHeight;

    /**
     * Mark box color when the selected value raises no warning. It is loaded from a color resource
     * in the constructor.
     */
    private int markViewBgColor;

    /**
     * 设备实时温湿度曲线颜色
     */
    private int curveLineColor = Color.WHITE;
    private int curveLineWidth = 4;
    private int warnHighColor = Color.RED;
    private int warnLowColor = Color.RED;
    private MarkView markView;
    private int intervalLineWidth = 1;
    private int intervalLineColor = Color.CYAN;
    private int intervalTextSpace = 4;
    private int markValueTextColor = Color.WHITE;
    /**
     * mark默认文字颜色
     */
    private int markDefaultTextColor = ContextCompat.getColor(getContext(), ColorRes.desc_text_color);
    /**
     * markValue value字体大小
     */
    private int markValueTextSize = 30;
    private int markDefaultTextSize = 12;
    private int markTextPadding = 8;
    /**
     * Fixed once in initPaint, so the chart's top does not move with the view size. The band above
     * it holds the mark box.
     */
    private int topBaselineY;

    /**
     * 温湿度的Max min avg 显示的前缀
     */
    private String maxPrefix, minPrefix, avgPrefix;

    /**
     * 绘制曲线路径
     */
    private final Path curvePath = new Path();

    private Paint markValuePaint;
    private Paint markDefaultPaint;

    private Drawable avgDrawable;
    private boolean isConvertUnit;

    /**
     * Timestamp of the point shown in the mark box, where 0 means none. drawMarkView resets it to
     * 0 when the point has no reading or lies outside the view.
     */
    private long pointTimestamp;

    /**
     * 数据点的数值小数位数
     */
    private int decimalPlaces = 2;

    /**
     * Result of the last getValueStr call. It stays null until a reading is found, and
     * getPointInTimeColor depends on drawMarkView calling getValueStr first.
     */
    private WarnLevel warnLevel;

    /**
     * DST_OUT erases destination pixels wherever the source is drawn. drawCurves uses it to cut
     * bands out of a colored copy of the curve inside a saved layer.
     */
    private final Xfermode clearXfermode =
            new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    /**
     * Reused every frame for the warning bands, so drawing allocates no rectangles.
     */
    private final Rect clipTopRect = new Rect();
    private final Rect clipAvgRect = new Rect();
    private final Rect clipBottomRect = new Rect();
    /**
     * Scratch control points for the cubic segments in drawCurve.
     */
    private final Point tmpPoint = new Point();
    private final Point tmpPoint2 = new Point();

    /**
     * Pixel distance between the top and bottom baselines. It is recomputed at the start of each
     * onDraw and used to map value ratios to y positions.
     */
    private int curveDrawHeight;

    public TyTemHumSmartChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Java runs field initializers like this one after the View superclass constructor, so
     * getResources and getContext already work here. initAttributes later uses these values as its
     * XML defaults.
     */
    public float markViewOffset = getResources().getDimension(DimenRes.dp_10);

    /***
     *
     * @param warningValue 实时温湿度数值
     * @return 数据点当前的告警等级
     */
    private WarnLevel getWarnLevel(float warningValue) {
        // Builds the low and high warning bounds from minValue and maxValue through ChartMath, in
        // the same way as getWarningTop.
        float lowBound, highBound;
        int lowerLimit, upperLimit;

        if (SensorType.tem.equals(softTemHumType)) {
            // For temperature the limits are the full int range, so the clamp below leaves any
            // real reading alone. Humidity bounds are held to 0..100.
            lowerLimit = -Integer.MAX_VALUE;
            upperLimit = Integer.MAX_VALUE;
            lowBound = ChartMath.tempBound(isConvertUnit, minValue, true);
            highBound = ChartMath.tempBound(isConvertUnit, maxValue, false);
        } else {
            lowerLimit = 0;
            upperLimit = 100;
            lowBound = ChartMath.humBound(minValue, true);
            highBound = ChartMath.humBound(maxValue, false);
        }
        lowBound = ChartMath.clampValue(lowBound, lowerLimit, upperLimit);
        highBound = ChartMath.clampValue(highBound, lowerLimit, upperLimit);
        // The value and both bounds are rounded to decimalPlaces before comparing, so the color
        // follows the printed value. Comparisons are inclusive: a value printed as 30.00 against a
        // high bound of 30 gives WARN_HIGH.
        warningValue = ChartMath.roundTo(warningValue, decimalPlaces);
        lowBound = ChartMath.roundTo(lowBound, decimalPlaces);
        highBound = ChartMath.roundTo(highBound, decimalPlaces);
        if (warningValue <= lowBound) {
            return WarnLevel.WARN_LOW;
        } else if (warningValue >= highBound) {
            return WarnLevel.WARN_HIGH;
        }
        return WarnLevel.NO_WARN;
    }

    /**
     * 绘制实时温湿度曲线
     *
     * @param canvas     画布
     * @param data       数据点
     * @param lineColor  曲线颜色
     */
    private void drawCurve(Canvas canvas, List<Point> data, int lineColor) {
        // pointCount is reset on each call and ends as the number of connected segments in this
        // call's path. drawCurves may call this up to three times per frame.
        pointCount = 0;
        curvePath.reset();
        final int size = data.size();
        for (int i = 0; i < size; i++) {
            Point curPoint = data.get(i);
            // A y of -1 marks a missing reading. It breaks the line, so no segment is drawn into
            // or out of that point.
            if (curPoint.y != -1) {
                if (i != size - 1) {
                    Point nextPoint = data.get(i + 1);
                    if (nextPoint.y != -1) {
                        pointCount += 1;
                        // Both control points sit at the horizontal midpoint, the first at the
                        // current height and the second at the next height. This gives a smooth
                        // S-shaped step with flat ends: (0,100) to (20,50) uses controls (10,100)
                        // and (10,50).
                        int midX = (curPoint.x + nextPoint.x) / 2;
                        tmpPoint.x = midX;
                        tmpPoint.y = curPoint.y;
                        tmpPoint2.x = midX;
                        tmpPoint2.y = nextPoint.y;
                        curvePath.moveTo(curPoint.x, curPoint.y);
                        curvePath.cubicTo(
                                tmpPoint.x,
                                tmpPoint.y,
                                tmpPoint2.x,
                                tmpPoint2.y,
                                nextPoint.x,
                                nextPoint.y
                        );
                    } else {
                        // A valid point whose next neighbour is missing gets a 0.5 px circle, so
                        // the stroke still shows a dot.
                        curvePath.moveTo(curPoint.x, curPoint.y);
                        curvePath.addCircle(curPoint.x, curPoint.y, 0.5f, Path.Direction.CW);
                    }
                } else {
                    // The last point always gets a dot, whether or not a segment ended on it.
                    curvePath.moveTo(curPoint.x, curPoint.y);
                    curvePath.addCircle(curPoint.x, curPoint.y, 0.5f, Path.Direction.CW);
                }
            }
        }
        curvePaint.setColor(lineColor);
        curvePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(curvePath, curvePaint);
    }

    /**
     * 平均值水平线基线绘制
     *
     * @param canvas 画布
     */
    private void drawAvgLine(Canvas canvas) {
        // Skipped when there is no data or only placeholder data. getAvgTop is then not called, so
        // avgAtCenter keeps its previous value.
        if (!(chartControl.hasData() && !chartControl.isFakeData())) {
            return;
        }
        int avgTop = getAvgTop();
        int viewWidth = getWidth();
        int bottom = getBottomBaselineY();
        int lineTop = avgTop;
        // The drawable gets a 5 px band starting at the average y. If that band would pass the
        // bottom baseline, it is moved up to end on it.
        int lineBottom = avgTop + 5;
        if (lineBottom > bottom) {
            lineBottom = bottom;
            lineTop = bottom - 5;
        }
        avgDrawable.setBounds(0, lineTop, viewWidth, lineBottom);
        avgDrawable.draw(canvas);
        String text = getAvgStr();
        // The label normally goes above the line. It goes below the line when the line is within
        // one text line of the top baseline, and two lines above it when the line is near the
        // bottom baseline.
        AvgLineType tempType = getAvgLineType(lineTop);
        if (AvgLineType.nearMax.equals(tempType)) {
            canvas.drawText(
                    text,
                    0,
                    (lineTop + textHeight + topDesTextSpace + intervalTextSpace + 5) - textPadding,
                    desTextPaint
            );
        } else if (AvgLineType.nearMin.equals(tempType)) {
            canvas.drawText(
                    text,
                    0,
                    lineTop - textHeight * 2 - topDesTextSpace - intervalTextSpace + textPadding,
                    desTextPaint
            );
        } else {
            canvas.drawText(
                    text,
                    0,
                    (lineTop - textHeight + textPadding) - topDesTextSpace,
                    desTextPaint
            );
        }
    }

    /**
     * 底部基线的绘制
     *
     * @param canvas 画布
     */
    private void drawBaseLine(Canvas canvas) {
        int deforceY = getBottomBaselineY();
        // Erases a strip a little wider than the curve stroke along the bottom baseline, removing
        // curve pixels there before the dashed line is drawn. CLEAR acts on the view's software
        // layer set in the constructor.
        baselinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        baselinePaint.setStrokeWidth(curveLineWidth + 2);
        canvas.drawLine(0, deforceY, getWidth(), deforceY, baselinePaint);
        // The xfermode and width are restored because the same paint draws the top baseline on the
        // next frame.
        baselinePaint.setXfermode(null);
        baselinePaint.setStrokeWidth(baseLineWidth);
        canvas.drawLine(0, deforceY, getWidth(), deforceY, baselinePaint);
    }

    /**
     * 绘制实时温湿度曲线
     *
     * @param canvas 画布
     */
    private void drawCurves(Canvas canvas) {
        curvePaint.setColor(curveLineColor);
        // The stroke color is reset to curveLineColor first, even when nothing is drawn afterward.
        if (!(chartControl.hasData())) {
            return;
        }
        // Placeholder data is drawn only when the controller asks for it.
        if (chartControl.isFakeData() && !chartControl.shouldDrawFakeCurve()) {
            return;
        }
        List<Point> original = chartControl.getCurvePoints(softTemHumType);
        if (original == null || original.isEmpty()) {
            return;
        }
        List<Point> data = new ArrayList<>(original);
        // When getAvgTop found max, min and avg equal, every point is moved to the controller's
        // center y, so a flat series sits mid-chart.
        if (avgAtCenter) {
            int convertedValue = chartControl.getCenterY();
            for (Point point : data) {
                point.y = convertedValue;
            }
        }
        // getWarningTop returns either a sentinel pair or band edges. -1,-1 means plain color,
        // -2,-2 means all data at or above the high bound, and -3,-3 means all data at or below
        // the low bound. Otherwise the pair holds real y values, with -1 in a slot whose bound
        // lies outside the data.
        int[] warnYData = getWarningTop();
        int warnTopY = warnYData[0];
        int warnBottomY = warnYData[1];
        if (warnTopY == -1 && warnBottomY == -1) {
            curvePaint.setStyle(Paint.Style.STROKE);
            drawCurve(canvas, data, curveLineColor);
        } else if (warnTopY == -2 && warnBottomY == -2) {
            curvePaint.setStyle(Paint.Style.STROKE);
            drawCurve(canvas, data, warnHighColor);
        } else if (warnTopY == -3 && warnBottomY == -3) {
            curvePaint.setStyle(Paint.Style.STROKE);
            drawCurve(canvas, data, warnLowColor);
        } else {
            // A missing edge is replaced by the matching baseline, so the band reaches that side
            // of the chart.
            if (warnTopY == -1) {
                warnTopY = getTopBaselineY();
            }
            if (warnBottomY == -1) {
                warnBottomY = getBottomBaselineY();
            }

            // clipTopRect spans from the high edge down to the low edge. clipAvgRect spans from
            // the view top down to the low edge, because warnTopY plus that rect's height equals
            // warnBottomY.
            clipTopRect.set(0, warnTopY, getWidth(), warnBottomY);
            clipAvgRect.set(0, 0, getWidth(), warnTopY + clipTopRect.height());
            clipBottomRect.set(0, warnBottomY, getWidth(), getHeight());

            curvePaint.setStyle(Paint.Style.STROKE);
            // Three passes build the colors. The plain curve is drawn first. A layer then adds the
            // high-colored curve minus the middle band, leaving high color above the high edge. A
            // final layer adds the low-colored curve minus everything above the low edge, covering
            // the high color left below it.
            drawCurve(canvas, data, curveLineColor);
            int layerId;
            // API 28 and later use the saveLayer overload without save flags; older versions pass
            // ALL_SAVE_FLAG.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layerId = canvas.saveLayer(0, 0,
                        getWidth(), getHeight(), curvePaint);
            } else {
                layerId = canvas.saveLayer(0, 0,
                        getWidth(), getHeight(), curvePaint,
                        Canvas.ALL_SAVE_FLAG);
            }
            drawCurve(canvas, data, warnHighColor);
            curvePaint.setXfermode(clearXfermode);
            curvePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(clipTopRect, curvePaint);
            // Cleared straight after the cut, because the next saveLayer and stroke pass share
            // this paint.
            curvePaint.setXfermode(null);
            canvas.restoreToCount(layerId);

            curvePaint.setXfermode(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(),
                        curvePaint);
            } else {
                layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(),
                        curvePaint, Canvas.ALL_SAVE_FLAG);
            }
            drawCurve(canvas, data, warnLowColor);
            curvePaint.setXfermode(clearXfermode);
            curvePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(clipAvgRect, curvePaint);
            curvePaint.setXfermode(null);
            canvas.restoreToCount(layerId);
        }
    }

    /**
     * 绘制最大值最小值
     *
     * @param canvas 画布
     */
    private void drawMaxMinText(Canvas canvas) {
        float temMaxY;
        float temMinY;

        // Real values appear only for non-placeholder data. Otherwise each label shows its prefix,
        // defaultText and the unit.
        boolean showValue = !chartControl.isFakeData() && chartControl.hasData();

        // The max label sits just above the top baseline. The min label's top is placed so its
        // line ends a few pixels above the bottom baseline.
        temMaxY = getTopBaselineY() -
                textHeight + textPadding -
                topDesTextSpace;
        temMinY = (
                (getHeight() - 6) -
                        textHeight * 2 -
                        intervalTextSpace -
                        baseLineWidth + textPadding
        );

        String text = showValue ? getMaxStr() : getMaxStrDefault();
        canvas.drawText(
                text,
                0,
                temMaxY,
                desTextPaint
        );

        text = showValue ? getMinStr() : getMinStrDefault();
        canvas.drawText(
                text,
                0,
                temMinY,
                desTextPaint
        );
    }

    /**
     * 绘制X轴的文本
     *
     * @param canvas 画布
     */
    private void drawIntervalText(Canvas canvas) {
        List<ChartPoint> intervalTimePoints = chartControl.getIntervalPoints();
        if (intervalTimePoints == null || intervalTimePoints.isEmpty()) {
            return;
        }
        int top = getTopBaselineY();
        int bottom = getBottomBaselineY();

        // All time labels share one baseline just below the bottom baseline, and each is centered
        // on its point's x by half its measured width.
        int textY = bottom + textPadding + intervalTextSpace;
        intervalPaint.setColor(intervalLineColor);
        for (ChartPoint point : intervalTimePoints) {
            int x = point.getX();
            String time = formatTime(point.getTime());
            float textLength = desTextPaint.measureText(time);
            int textX = (int) (x - textLength / 2);
            canvas.drawText(time, textX, textY, desTextPaint);
        }
    }

    /**
     * 平均温湿度文字内容
     *
     * @return 平均温湿度文字，和对应的单位
     */
    private String getAvgStr() {
        // The value metrics hold max, min and avg at indexes 0, 1 and 2. The calibration offset is
        // added and rounded, humidity is then fixed to whole units, and Fahrenheit conversion
        // follows when enabled.
        float value = ChartMath.roundValue(chartControl.getValueMetrics(softTemHumType)[2] +
                ChartMath.calibrationOffset(deviceCali));
        if (SensorType.hum.equals(softTemHumType)) {
            value = ChartMath.fixDecimals(value, 0);
        }
        if (isConvertUnit) {
            value = ChartMath.celsiusToFahrenheit(value);
        }
        String avg;
        // With zero decimal places the int cast truncates toward zero, so 23.7 prints as 23 and
        // -0.5 as 0.
        if (decimalPlaces == 0) {
            avg = avgPrefix + (int) value + chartUnit;
        } else {
            avg = avgPrefix + ChartMath.roundTo(value, decimalPlaces) + chartUnit;
        }
        return avg;
    }

    /**
     * 获取平均值线的高度位置
     *
     * @return 平均值线的高度位置
     */
    private int getAvgTop() {
        float max;
        float min;
        float avg;
        float[] metrics = chartControl.getDrawMetrics(softTemHumType);
        max = metrics[0];
        min = metrics[1];
        avg = metrics[2];
        float ratio;
        // The ratio is the average's distance below max as a share of the range, capped at 1. Max
        // 30, min 20 and avg 27.5 give 0.25, so with curveDrawHeight 200 and top baseline 158 the
        // line sits at 208. Flat data uses 0.5 and sets avgAtCenter for drawCurves.
        if (ChartMath.isEqualFloat(max, min) && ChartMath.isEqualFloat(max, avg)) {
            ratio = 0.5f;
            avgAtCenter = true;
        } else {
            ratio = Math.min(1, Math.abs(max - avg) / Math.abs(max - min));
            avgAtCenter = false;
        }
        return ((int) (curveDrawHeight * ratio)) + getTopBaselineY();
    }

    /**
     * 得到底部基线的高度
     *
     * @return 底部基线的高度
     */
    private int getBottomBaselineY() {
        // Leaves room below for one time-label line, its spacing and 3 px.
        return getHeight() - textHeight - intervalTextSpace - 3;
    }

    /**
     * 当前传感器实时的最大值字符
     *
     * @return 最大值 格式化 前缀+数字+单位
     */
    private String getMaxStr() {
        float value = ChartMath.roundValue(chartControl.getValueMetrics(softTemHumType)[0] +
                ChartMath.calibrationOffset(deviceCali));
        // Humidity max is capped at 100 after calibration, while getMinStr holds the min to
        // 0..100. Fahrenheit conversion then applies to either type whenever isConvertUnit is set.
        if (SensorType.hum.equals(softTemHumType)) {
            value = Math.min(100, value);
        }
        if (isConvertUnit) {
            value = ChartMath.celsiusToFahrenheit(value);
        }
        String max;
        if (decimalPlaces == 0) {
            max = maxPrefix + (int) value + chartUnit;
        } else {
            max = maxPrefix +
                    ChartMath.roundTo(value, decimalPlaces) + chartUnit;
        }
        return max;
    }
    /**
     * Shown for placeholder or absent data. defaultText comes from the sensorDataDefText attribute
     * and stays empty if that attribute is unset.
     */
    private String getMaxStrDefault() {
        String max = "";
        max = maxPrefix+defaultText+chartUnit;
        return max;
    }
    /**
     * 当前传感器实时的最小值字符
     *
     * @return 最小值 格式化 前缀+数字+单位
     */
    private String getMinStr() {
        float value = ChartMath.roundValue(chartControl.getValueMetrics(softTemHumType)[1] +
                ChartMath.calibrationOffset(deviceCali));
        if (SensorType.hum.equals(softTemHumType)) {
            value = Math.min(Math.max(0, value), 100);
        }
        if (isConvertUnit) {
            value = ChartMath.celsiusToFahrenheit(value);
        }
        String min;
        if (decimalPlaces == 0) {
            min = minPrefix + (int) value + chartUnit;
        } else {
            min = minPrefix + ChartMath.roundTo(value, decimalPlaces)
                    + chartUnit;
        }
        return min;
    }
    private String getMinStrDefault() {
        String min = "";
        min = minPrefix+defaultText+chartUnit;
        return min;
    }
    /**
     * 根据当前告警等级返回标记点颜色
     *
     * @return 告警等级所对应的颜色
     */
    private int getPointInTimeColor() {
        // A switch on a null warnLevel would throw. Its only caller, drawMarkView, reaches it only
        // after getValueStr has found a reading and set the level.
        switch (warnLevel) {
            case WARN_LOW:
                return warnLowColor;
            case WARN_HIGH:
                return warnHighColor;
            default:
                return markViewBgColor;
        }
    }

    /**
     * 返回顶部基线的Y坐标
     *
     * @return 顶部基线的Y坐标
     */
    private int getTopBaselineY() {
        return topBaselineY;
    }

    /**
     * 获取告警区域的上下边界Y坐标
     *
     * @return 告警区域的上下边界Y坐标，负数表示特殊情况
     */
    private int[] getWarningTop() {
        int top, bottom;
        int lowerLimit, upperLimit;
        float warnLow, warnHigh, temMax, temMin;
        // Reads the same draw metrics getAvgTop uses to place the average line. The calibration
        // offset is added and temperature is converted when isConvertUnit is set, so both sides
        // match the bounds' scale.
        float[] metricArr = chartControl.getDrawMetrics(softTemHumType);
        temMax = metricArr[0];
        temMin = metricArr[1];
        float duration = ChartMath.calibrationOffset(deviceCali);
        if (SensorType.tem.equals(softTemHumType)) {
            lowerLimit = -Integer.MAX_VALUE;
            upperLimit = Integer.MAX_VALUE;
            warnLow = ChartMath.tempBound(
                    isConvertUnit,
                    minValue,
                    true
            );
            warnHigh = ChartMath.tempBound(
                    isConvertUnit,
                    maxValue,
                    false
            );
            temMax = ChartMath.roundValue(temMax + duration);
            temMax = isConvertUnit
                    ? ChartMath.celsiusToFahrenheit(temMax)
                    : temMax;
            temMin = ChartMath.roundValue(temMin + duration);
            temMin = isConvertUnit
                    ? ChartMath.celsiusToFahrenheit(temMin)
                    : temMin;
        } else {
            lowerLimit = 0;
            upperLimit = 100;
            warnLow = ChartMath.humBound(minValue, true);
            warnHigh = ChartMath.humBound(maxValue, false);
            temMax = ChartMath.roundValue(temMax + duration);
            temMin = ChartMath.roundValue(temMin + duration);
        }

        // Bounds are clamped as in getWarnLevel, then compared with the data extremes to pick a
        // WarnType case.
        warnLow = ChartMath.clampValue(warnLow, lowerLimit, upperLimit);
        warnHigh = ChartMath.clampValue(warnHigh, lowerLimit, upperLimit);
        WarnType warnType = getWarnType(temMax, temMin, warnLow, warnHigh);
        if (WarnType.WarnAllHigh.equals(warnType)) {
            return new int[]{-2, -2};
        } else if (WarnType.WarnAllLow.equals(warnType)) {
            return new int[]{-3, -3};
        } else if (WarnType.WarnHighLowNoIn.equals(warnType)) {
            return new int[]{-1, -1};
        }

        float range;
        float lowRatio;
        float highRatio;
        // Edges are mapped like the average line, by distance below max over the range. Max 30,
        // min 10, high 25 and low 15 give highRatio 0.25 and lowRatio 0.75, so with height 200 and
        // top 158 the band runs from 214 to 302. The ±6 matches the inset onDraw gives
        // scrollToPosition.
        range = Math.abs(temMax - temMin);
        lowRatio = Math.abs(temMax - warnLow) / range;
        highRatio = Math.abs(temMax - warnHigh) / range;
        if (WarnType.WarnHighLowIn.equals(warnType)) {
            top = ((int) (highRatio * curveDrawHeight)) + getTopBaselineY() + 6;
            bottom = ((int) (lowRatio * curveDrawHeight)) + getTopBaselineY() - 6;
            return new int[]{top, bottom};
        } else if (WarnType.WarnLowIn.equals(warnType)) {
            bottom = ((int) (lowRatio * curveDrawHeight)) + getTopBaselineY() - 6;
            return new int[]{-1, bottom};
        } else if (WarnType.WarnHighIn.equals(warnType)) {
            top = ((int) (highRatio * curveDrawHeight)) + getTopBaselineY() + 6;
            return new int[]{top, -1};
        } else {
            return new int[]{-1, -1};
        }
    }

    /**
     * Uses the dashed baseline paint. onDraw runs this first, while the paint still has no
     * xfermode and its normal width.
     */
    private void drawTopBaseline(Canvas canvas) {
        float baselineY = getTopBaselineY();
        canvas.drawLine(0, baselineY, getWidth(), baselineY, baselinePaint);
    }

    /**
     * Set by getAvgTop during drawAvgLine and read by drawCurves later in the same onDraw.
     */
    private boolean avgAtCenter;
    private AvgLineType getAvgLineType(int avgTopPosition) {
        // The threshold is one text line plus both spacings: textHeight 18 with spacings of 4 and
        // 4 makes the line nearMax within 26 px of the top baseline. nearMax is tested first, so
        // on a short chart where both hold it wins.
        int lineCenterTop = textHeight + topDesTextSpace + intervalTextSpace;
        int tempTop = getTopBaselineY();
        int tempBottom = getBottomBaselineY();
        if (Math.abs(tempTop - avgTopPosition) < lineCenterTop) {
            return AvgLineType.nearMax;
        } else if (Math.abs(tempBottom - avgTopPosition) < lineCenterTop) {
            return AvgLineType.nearMin;
        }
        return AvgLineType.normal;
    }

    /**
     * Same truncate-or-round rule as the max, min and avg labels, without prefix or unit.
     */
    private String formatValue(float value) {
        String data;
        if (decimalPlaces == 0) {
            data = "" + (int) value;
        } else {
            data = "" + ChartMath.roundTo(value, decimalPlaces);
        }
        return data;
    }

    /**
     * X轴时间格式化
     * 根据当前图表的时间间隔选择时间格式
     *
     * @param time 时间戳
     * @return X带表轴的时间点
     */
    private String formatTime(long time) {
        String format;
        String datetime = TimeFormatter.formatDate(time);
        // Hour and 8-hour intervals use formatDate, the day-step intervals use formatTime,
        // year_1_month uses formatDateTime, and any other interval falls back to formatDate.
        ChartInterval chartInterval = chartControl.getInterval();
        switch (chartInterval) {
            case hour_15_min:
            case hour_30_min:
            case hour_1_hour:
            case hour_2_hour:
            case hour_4_hour:
            case day_8_hour:
                format = TimeFormatter.formatDate(time);
                break;
            case week_1_day:
                format = TimeFormatter.formatTime(time);
                break;
            case week_2_day:
            case month_5_day:
            case month_15_day:
                format = TimeFormatter.formatTime(time);
                break;

            case year_1_month:
                format = TimeFormatter.formatDateTime(time);
                break;
            default:
                format = datetime;
        }
        return format;
    }

    /***
     * 获取温湿度警告类型
     *
     * @param maxData  数据最大值
     * @param minData  数据最小值
     * @param warnLow  告警下限
     * @param warnHigh 告警上限
     */
    private WarnType getWarnType(float maxData, float minData, float warnLow, float warnHigh) {
        // isUpper means the high bound is at or below the data max; isLower means the low bound is
        // at or above the data min. Checks run in order and the first match wins: data 10..20 with
        // bounds 5 and 25 gives WarnHighLowNoIn, and with bounds 12 and 18 gives WarnHighLowIn.
        boolean isUpper = Float.compare(warnHigh, maxData) <= 0;
        boolean isLower = Float.compare(warnLow, minData) >= 0;

        if (!isUpper && !isLower) {
            return WarnType.WarnHighLowNoIn;
        }

        if (isUpper && isLower) {
            return WarnType.WarnHighLowIn;
        }

        // Only the low bound falls inside the data: it lies in [min, max) while the high bound is
        // above max.
        if (!isUpper && warnLow < maxData && warnLow >= minData) {
            return WarnType.WarnLowIn;
        }

        // Only the high bound falls inside the data: above min and at or below max, with the low
        // bound at or below min.
        if (isUpper && warnHigh > minData && warnLow <= minData) {
            return WarnType.WarnHighIn;
        }

        // The remaining cases put the whole range on one side of a bound: data 10..20 with bounds
        // 0 and 8 gives WarnAllHigh.
        if (warnHigh <= minData) {
            return WarnType.WarnAllHigh;
        }

        if (warnLow >= maxData) {
            return WarnType.WarnAllLow;
        }

        // Null when no case matches, for example when the low bound is above the high bound;
        // getWarningTop then draws the plain color.
        return null;
    }

    /**
     * Raw warning range from setValueRange. getWarnLevel and getWarningTop turn it into bounds
     * through ChartMath.tempBound or humBound.
     */
    private float minValue = -1000, maxValue = 1000;

    /**
     * 已连接的曲线段数
     */
    int pointCount = 0;

    /**
     * Each attribute falls back to the field's current value, so the initializers above act as
     * defaults. This runs before initPaint, which builds the paints from these values.
     */
    private void initAttributes(AttributeSet attrs) {
        final TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs,
                        StyleableRes.SyteNoChart
                );
        baseLineColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_baseLineColor,
                baseLineColor
        );
        baseLineWidth = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_baseLineWidth,
                baseLineWidth
        );
        curveLineColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_curveLineColor,
                curveLineColor
        );
        curveLineWidth = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_curveLineWidth,
                curveLineWidth
        );
        warnHighColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_warningHighCurveLineColor,
                warnHighColor
        );
        warnLowColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_warningLowCurveLineColor,
                warnLowColor
        );
        desTextColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_desTextColor,
                desTextColor
        );
        desTextSize = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_desTextSize,
                desTextSize
        );
        // A missing suffix attribute sets the unit to an empty string rather than keeping an
        // earlier value.
        CharSequence unit = typedArray.getText(StyleableRes.SyteNoChart_ty_textSuffix);
        if (unit != null) {
            chartUnit = unit.toString();
        } else {
            chartUnit = "";
        }
        CharSequence defStr = typedArray.getText(StyleableRes.SyteNoChart_ty_sensorDataDefText);
        if (defStr != null) {
            defaultText = defStr.toString();
        }

        intervalLineColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_intervalLineColor,
                intervalLineColor
        );
        intervalLineWidth = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_intervalLineWidth,
                intervalLineWidth
        );
        intervalTextSpace = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_intervalTextVerticalSpace,
                intervalTextSpace
        );
        topDesTextSpace = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_topDesTextVerticalSpace,
                topDesTextSpace
        );
        markValueTextColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_markView_value_TextColor,
                markValueTextColor
        );
        markDefaultTextColor = typedArray.getColor(
                StyleableRes.SyteNoChart_ty_markView_default_TextColor,
                markDefaultTextColor
        );
        markValueTextSize = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_markView_value_TextSize,
                markValueTextSize
        );
        markDefaultTextSize = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_markView_default_TextSize,
                markDefaultTextSize
        );
        markTextPadding = typedArray.getDimensionPixelSize(
                StyleableRes.SyteNoChart_ty_mark_view_text_Padding,
                markTextPadding
        );
        // Null when the attribute is absent. drawAvgLine uses it without a check whenever real
        // data exists, so either this attribute or setAverageDrawable must supply it.
        avgDrawable = typedArray.getDrawable(StyleableRes.SyteNoChart_ty_avgLineDrawable);

        // The attribute holds a SensorType ordinal and defaults to the first constant; a value
        // past the enum's size throws ArrayIndexOutOfBoundsException.
        softTemHumType = SensorType.values()[typedArray.getInt(StyleableRes.SyteNoChart_ty_chart_type, 0)];
        // The typed array must not be read after recycle, so every attribute is read above this
        // line.
        typedArray.recycle();
    }

    private void initPaint() {
        baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        baselinePaint.setColor(baseLineColor);
        baselinePaint.setStrokeWidth(baseLineWidth);
        // Dashes 3 dp on and 2 dp off, used for both baselines.
        baselinePaint.setPathEffect(
                new DashPathEffect(
                        new float[]{
                                getResources().getDimension(DimenRes.dp_3),
                                getResources().getDimension(DimenRes.dp_2)
                        },
                        0
                )
        );

        desTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        desTextPaint.setColor(desTextColor);
        desTextPaint.setTextSize(desTextSize);

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setColor(curveLineColor);
        curvePaint.setStrokeWidth(curveLineWidth);

        intervalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        intervalPaint.setStrokeWidth(intervalLineWidth);
        intervalPaint.setColor(intervalLineColor);

        markValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markValuePaint.setColor(markValueTextColor);
        markValuePaint.setTextSize(markValueTextSize);
        markValuePaint.setTypeface(Typeface.DEFAULT_BOLD);

        markDefaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markDefaultPaint.setTextSize(markDefaultTextSize);
        markDefaultPaint.setTypeface(Typeface.DEFAULT_BOLD);

        Paint.FontMetrics fontMetrics = desTextPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        float top = fontMetrics.top;
        float descent = fontMetrics.descent;
        float ascent = fontMetrics.ascent;
        // With font top -14, bottom 4, ascent -11 and descent 3, textHeight is 18 and textPadding
        // is 9 + 7 - 4 = 12. The draw methods add textPadding when turning a line's top y into a
        // drawText y.
        textHeight = (int) (bottom - top);
        textPadding = (int) (textHeight / 2 +
                (descent - ascent) / 2f - bottom
        );

        ChartLog.log("TyTemHumSmartChart--initPaint" +
                " " + " desTextBottom=" + bottom +
                ",desTextTop=" + top + ",desTextHeight=" + textHeight +
                ",desPadding=" + textPadding + ",desTextHeight=" +
                textHeight + ",desTextAscent=" + ascent +
                ",desTextDescent=" + descent);

        Paint.FontMetrics markValueFontMetrics = markValuePaint.getFontMetrics();
        Paint.FontMetrics markDefaultFontMetrics = markDefaultPaint.getFontMetrics();
        float markValueHeight = markValueFontMetrics.descent - markValueFontMetrics.ascent;
        float markDefaultHeight = markDefaultFontMetrics.descent - markDefaultFontMetrics.ascent;
        markViewTextHeight = (int) markValueHeight + (int) markDefaultHeight;
        markView = new MarkView(getContext());
        // Reserves the band above the chart for the mark box: twice the mark padding, the mark
        // text height, 80 px, twice the baseline width and 10 px. Padding 8, text height 50 and
        // width 1 give 158.
        topBaselineY = markTextPadding * 2 + markViewTextHeight + 80 +
                baseLineWidth * 2 + 10;
        ChartLog.log("TyTemHumSmartChart--initPaint" +
                " " + " mTopBaseLineY=" + topBaselineY +
                ",mMarkViewTextBottomPadding=" + markTextPadding +
                ",mMarkViewTextHeight=" + markViewTextHeight);

        // Each prefix gets a trailing space, so a label reads prefix, value, unit.
        maxPrefix = getContext().getString(StringRes.ty_max_prefix) + " ";
        minPrefix = getContext().getString(StringRes.ty_min_prefix) + " ";
        avgPrefix = getContext().getString(StringRes.ty_avg_prefix) + " ";
    }

    /**
     * 获取图表控制类
     *
     * @return 图表控制类
     */
    public IChart getChartControl() {
        return chartControl;
    }

    /**
     * 图表绘制单位
     *
     * @return 单位
     */
    public String getChartUnit() {
        return chartUnit;
    }

    /**
     * 获取当前图表的数据类型
     *
     * @return 当前图表的数据类型
     */
    public SensorType getCurrentType() {
        return softTemHumType;
    }
    
    public int getCurveLineColor() {
        return curveLineColor;
    }

    /**
     * 获取当前点的时间
     *
     * @return 当前点的时间
     */
    public String getMarkViewTimeStr() {
        // Returns an empty string when no point is selected or the controller has no reading for
        // it. drawMarkView treats that as the signal to hide the mark.
        long timeStamp = pointTimestamp;
        TemHumReading reading = chartControl.getReading(timeStamp);
        if (timeStamp == 0 || reading == null) {
            return "";
        }
        return TimeFormatter.formatMonthDay(reading.getTime());
    }

    /**
     * 获取当前点的时间
     *
     * @return 当前点的时间
     */
    public long getPointTimestamp() {
        return pointTimestamp;
    }

    /**
     * 获取当前点的值
     *
     * @return 当前点的值
     */
    public float getValueStr() {
        // Returns -1 for no selection or no reading, leaving warnLevel unchanged. Otherwise
        // temperature goes through tempWithCali with the unit flag, humidity through fixDecimals
        // with deviceCali, and warnLevel is updated as a side effect.
        long timeStamp = pointTimestamp;
        TemHumReading reading = chartControl.getReading(timeStamp);
        if (timeStamp == 0 || reading == null) {
            return -1F;
        }
        float value = reading.getValue(softTemHumType);
        if (SensorType.tem.equals(softTemHumType)) {
            value = ChartMath.tempWithCali(isConvertUnit, value, deviceCali);
        } else {
            value = ChartMath.fixDecimals(value, deviceCali);
        }
        warnLevel = getWarnLevel(value);
        return value;
    }

    public void drawMarkView(Canvas canvas) {
        // The order matters. getValueStr sets warnLevel, which chooses the box color below, and an
        // empty time string is what hides the mark when there is no reading.
        String valueStr = formatValue(getValueStr());
        String timeStr = getMarkViewTimeStr();
        if (TextUtils.isEmpty(valueStr) || TextUtils.isEmpty(timeStr)) {
            setPointTimestamp(0);
            return;
        }
        long timeStamp = pointTimestamp;
        int leftMarkX = chartControl.getPointX(timeStamp);
        TemHumReading reading = chartControl.getReading(timeStamp);
        // reading is not null here, because getMarkViewTimeStr returned text only after the same
        // lookup for this timestamp succeeded.
        boolean isValid = reading.isValid();
        // A point outside the view clears the selection instead of drawing a box for it.
        if (leftMarkX < 0 || leftMarkX > getWidth()) {
            setPointTimestamp(0);
            return;
        }
        ChartLog.log("TyTemHumSmartChart--drawTyMarkView " + " init");
        int desTextW = (int) markValuePaint.measureText(valueStr)
                + (int) markDefaultPaint.measureText(chartUnit);
        int markTimeW = (int) markDefaultPaint.measureText(timeStr);
        //图标实际要绘制的导航的宽度
        int desTextWidth = desTextW;
        // The box width fits the wider of the value-plus-unit line and the time line, plus padding
        // on both sides; its height is fixed by the two text lines.
        int markViewWidth = Math.max(desTextWidth, markTimeW) + markTextPadding * 2;
        //图标实际要绘制的导航的高度
        int markViewHeight = markViewTextHeight + markTextPadding * 2;
        //向上的三角形应该在中间
        int leftTriW = markViewWidth / 2 - 10;
        int markPointTimeTextColor = getPointInTimeColor();
        markView.setBgColor(markPointTimeTextColor);
        markView.setOffset(markViewOffset);
        //马克点默认居中
        int markViewLeft = leftMarkX - markViewWidth / 2;
        int markViewTop = 0;
        if (markViewLeft <= 0) {
            markViewLeft = 0;
            leftTriW = Math.max(0, leftTriW - Math.abs(leftMarkX - markViewWidth / 2));
        } else if (markViewLeft >= (getWidth() - markViewWidth)) {
            markViewLeft = getWidth() - markViewWidth;
            leftTriW = Math.min(markViewWidth - 20, leftTriW + Math.abs((leftMarkX - markViewWidth / 2) - (getWidth() - markViewWidth)));
        }
        int markViewRight = markViewLeft + markViewWidth;
        //绘制MarkValue
        int centerX = Math.min(getWidth() - intervalLineWidth, Math.max(intervalLineWidth, leftMarkX));
        markView.setContent(
                valueStr,
                chartUnit,
                timeStr,
                markValueTextSize,
                markDefaultTextSize,
                markValueTextColor,
                markDefaultTextColor,
                markTextPadding);
        markView.setValid(isValid);
        // The top is 0, so markViewHeight is both the box's bottom edge and the start of the
        // marker line.
        markView.setBounds(markViewLeft, markViewTop, markViewRight, markViewHeight);
        markView.draw(canvas);

        //绘制Mark 当前点 位置竖线
        int startX = centerX;
        int startY = markViewHeight;
        int stopX = startX;
        int bottom = getBottomBaselineY();
        int stopY = bottom;
        canvas.drawLine(startX, startY, stopX, stopY, intervalPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        ChartLog.trace("TyTemHumSmartChart--onDraw");
        super.onDraw(canvas);
        // Recomputed each frame from the current height; every value-to-y mapping in this frame
        // depends on it.
        curveDrawHeight = getBottomBaselineY() - getTopBaselineY();
        ChartLog.log("TyTemHumSmartChart--onDraw" +
                " " + " mChartCurveDrawViewHeight=" + curveDrawHeight);
        if (chartControl != null) {
            // The controller lays out points in a band 6 px inside each baseline, and
            // getWarningTop offsets its edges by the same 6 px.
            int copyHeight = curveDrawHeight - 12;
            int copyTop = getTopBaselineY() + 6;
            chartControl.scrollToPosition(
                    getWidth(),
                    copyHeight,
                    copyTop
            );

            // Call order shapes the output. drawAvgLine refreshes avgAtCenter for drawCurves, the
            // mark box and its marker draw over the curve, and drawBaseLine erases the curve under
            // the bottom line last.
            drawTopBaseline(canvas); // top horizontal dashed line
            drawIntervalText(canvas);
            drawAvgLine(canvas); // avg line and text
            drawCurves(canvas); // line chart
            drawMaxMinText(canvas); // max and min text
            drawMarkView(canvas);
            drawBaseLine(canvas); // bottom line
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The controller gets the first chance at every touch, and unconsumed events let the
        // parent intercept again. There is no null check, so setChart must already have run.
        if (chartControl.handleTouchEvent(this, event)) {
            return true;
        }
        getParent().requestDisallowInterceptTouchEvent(false);//传递点击事件
        return super.onTouchEvent(event);
    }

    /**
     * 设置告警范围
     *
     * @param min 告警下限
     * @param max 告警上限
     */
    public void setValueRange(float min, float max) {
        // Redraws so the curve colors and the mark color use the new range.
        minValue = min;
        maxValue = max;
        invalidate();
    }

    /**
     * Set display style. Switch between C and F.
     *
     * @param isConvertUnit Whether to convert temperature unit
     * @param currentUnit Unit text to display.
     */
    public void setUnitStyle(boolean isConvertUnit, String currentUnit) {
        // isConvertUnit drives conversion of the labels, the mark value and the warning bounds;
        // the unit string is only displayed.
        this.isConvertUnit = isConvertUnit;
        this.chartUnit = currentUnit;
        invalidate();
    }

    /**
     * Set average line background image.
     *
     * @param averageDrawable Average line Drawable
     */
    public void setAverageDrawable(Drawable averageDrawable) {
        // Does not invalidate, so the drawable is used from the next redraw.
        avgDrawable = averageDrawable;
    }

    /**
     * Set chart controller.
     *
     * @param chartControl Chart controller
     */
    public void setChart(IChart chartControl) {
        this.chartControl = chartControl;
        // The controller is attached to this view at once; passing null throws here.
        this.chartControl.attachToView(this);
    }

    /**
     * Set the current chart data type with input
     * parameters.
     *
     * @param sensorType Current chart data type. SensorType
     */
    public void setChartType(SensorType sensorType) {
        softTemHumType = sensorType;
        // Requires setChart first, because the controller's setData is called with the new type.
        // This method does not invalidate.
        chartControl.setData(sensorType);
    }

    /**
     * Set chart display data unit.
     *
     * @param chartUnit Chart display data unit,
     *                  eg. Celsius shows C.
     */
    public void setChartUnit(String chartUnit) {
        this.chartUnit = chartUnit;
    }

    /**
     * Set chart display in curve line color.
     *
     * @param curveLineColor Curve line color.
     */
    public void setCurveLineColor(int curveLineColor) {
        // Read by drawCurves each frame, but this setter does not invalidate.
        this.curveLineColor = curveLineColor;
    }

    /**
     * When setting device correction value, the value
     * to be displayed in the chart also needs to be
     * calibrated
     *
     * @param deviceCali           Device Correction Value.
     */
    public void setDeviceCali(int deviceCali) {
        // Affects the max, min and avg labels, the warning bands and the mark value from the next
        // redraw, because this setter does not invalidate.
        this.deviceCali = deviceCali;
    }

    /**
     * Set the number of decimal places for drawing the
     * data point value after the decimal point
     * @param decimalPlaces Decimal point digits.
     */
    public void setDevicePoint(int decimalPlaces) {
        // 0 makes every printed value an int-truncated number; other counts round through
        // ChartMath.roundTo.
        this.decimalPlaces = decimalPlaces;
    }

    /**
     * Set up the chart to show data points at the current timestamp
     *
     * @param pointTimeStamp Timestamp
     */
    public void setPointTimestamp(long pointTimeStamp) {
        ChartLog.log("TyTemHumSmartChart--setPointTimestamp " +
                " pointTimeStamp=" + pointTimeStamp);
        // Does not invalidate, so the mark appears or disappears on the next onDraw.
        this.pointTimestamp = pointTimeStamp;
    }

    public TyTemHumSmartChart(final Context context, final AttributeSet attrs,
                              final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ChartLog.log("TyTemHumSmartChart--TemHumTrendChart");
        markViewBgColor = ContextCompat.getColor(context, ColorRes.default_mark_view_bg);
        // Software layer so that the CLEAR and DST_OUT drawing in drawBaseLine and drawCurves acts
        // on this view's own pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Attributes must load before initPaint, which builds the paints and text metrics from
        // them.
        initAttributes(attrs);
        initPaint();
    }
}
