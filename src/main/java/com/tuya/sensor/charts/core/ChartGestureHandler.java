/*
 * Maps a time-sorted list of temperature/humidity readings to screen positions for a chart view,
 * and handles that view's touches. attachToView must run first, because it keeps the view and
 * builds the ScaleGestureDetector that handleTouchEvent feeds. The detector's pinch callbacks
 * change the shared zoom factor. getPointX, getCurvePoints and getIntervalPoints all map times
 * through one window, which ends at the last reading and starts earlier by the full span divided
 * by that factor. scrollToPosition supplies the drawing area, and setData only changes the series
 * reported by getChartType.
 */
package com.tuya.sensor.charts.core;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tuya.sensor.SensorType;
import com.tuya.sensor.TemHumReading;
import com.tuya.sensor.charts.ChartInterval;
import com.tuya.sensor.charts.ChartPoint;
import com.tuya.sensor.charts.view.TyTemHumSmartChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势缩放控制器
 */
public final class ChartGestureHandler implements IChart, ScaleGestureDetector.OnScaleGestureListener
{
    /**
     * Assumed ordered by time: the first and last entries bound the window, so an unsorted list
     * would skew every x position.
     */
    private final List<TemHumReading> readings;
    private final ChartInterval interval;
    private SensorType sensorType = SensorType.tem;
    private View view;
    private ScaleGestureDetector scaleDetector;
    /**
     * Zoom factor, kept between 1 and 8 by onScale; 1 shows the whole span.
     */
    private float scale = 1f;
    /**
     * Drawing area set by scrollToPosition; until then these are zero, so every x and every valid
     * y is 0.
     */
    private int width;
    private int height;
    private int top;

    /** Readings sorted by time; the window shown is their whole time span, narrowed by zoom. */
    public ChartGestureHandler(List<TemHumReading> readings, ChartInterval interval) {
        this.readings = readings;
        this.interval = interval;
    }

    @Override
    public ChartInterval getInterval() {
        return interval;
    }

    @Override
    public void attachToView(View view) {
        this.view = view;
        scaleDetector = new ScaleGestureDetector(view.getContext(), this);
    }

    @Override
    public void setData(SensorType sensorType) {
        this.sensorType = sensorType;
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public boolean hasData() {
        return readings != null && !readings.isEmpty();
    }

    /** {max, min, avg} of the valid readings of one type. */
    @Override
    public float[] getValueMetrics(SensorType sensorType) {
        // Starting from the extremes lets the first valid reading set both bounds; invalid
        // readings never touch max, min or the average.
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        float sum = 0;
        int count = 0;
        if (readings != null) {
            for (TemHumReading reading : readings) {
                if (!reading.isValid()) {
                    continue;
                }
                float value = reading.getValue(sensorType);
                max = Math.max(max, value);
                min = Math.min(min, value);
                sum += value;
                count++;
            }
        }
        // With no valid readings, zeros are returned instead of the unset extremes.
        if (count == 0) {
            return new float[]{0, 0, 0};
        }
        // Example: valid values 20, 22 and 27 give {27, 20, 23}.
        return new float[]{max, min, sum / count};
    }

    @Override
    public float[] getDrawMetrics(SensorType sensorType) {
        return getValueMetrics(sensorType);
    }

    @Override
    public List<Point> getCurvePoints(SensorType sensorType) {
        List<Point> points = new ArrayList<>();
        if (!hasData()) {
            return points;
        }
        float[] metrics = getDrawMetrics(sensorType);
        // Zero when all valid values are equal, in which case every valid point sits on the
        // vertical center.
        float range = metrics[0] - metrics[1];
        for (TemHumReading reading : readings) {
            // Invalid readings keep y = -1 but still get an x, so the list holds one point per
            // reading, in order.
            int y = -1;
            if (reading.isValid()) {
                // Max maps to top and min to top + height; with max 30, min 20, height 200 and top
                // 10, a value of 25 gives y = 110.
                y = range == 0 ? getCenterY()
                        : top + (int) ((metrics[0] - reading.getValue(sensorType)) / range * height);
            }
            points.add(new Point(getPointX(reading.getTime()), y));
        }
        return points;
    }

    @Override
    public int getPointX(long time) {
        if (!hasData()) {
            return -1;
        }
        long start = windowStart();
        long span = windowEnd() - start;
        // A single reading, or readings all at one time, leave no span, so the point is centered
        // horizontally.
        if (span <= 0) {
            return width / 2;
        }
        // Linear map of the window onto 0..width, so times before the window come out negative.
        // With first 0, last 1000 and scale 2, the window is 500..1000, and with width 400 time
        // 750 maps to 200.
        return (int) ((time - start) * (double) width / span);
    }

    /** The reading taken at the given time, or null. */
    @Override
    public TemHumReading getReading(long time) {
        if (readings != null) {
            for (TemHumReading reading : readings) {
                // Only an exact time match counts; with duplicate times the earliest in the list
                // wins.
                if (reading.getTime() == time) {
                    return reading;
                }
            }
        }
        return null;
    }

    /** A touch selects the reading nearest to it; two fingers zoom. */
    @Override
    public boolean handleTouchEvent(TyTemHumSmartChart chart, MotionEvent event) {
        if (!hasData()) {
            return false;
        }
        // Every event goes to the detector first so it can track pinches; scaleDetector exists
        // only after attachToView.
        scaleDetector.onTouchEvent(event);
        // Multi-finger events are consumed without changing the selection.
        if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            TemHumReading nearest = null;
            // Distance is measured in screen x, so it follows the zoomed window, and ties keep the
            // earlier reading. hasData guaranteed a non-empty list, so nearest is never null
            // afterwards.
            for (TemHumReading reading : readings) {
                if (nearest == null || Math.abs(getPointX(reading.getTime()) - event.getX())
                        < Math.abs(getPointX(nearest.getTime()) - event.getX())) {
                    nearest = reading;
                }
            }
            chart.setPointTimestamp(nearest.getTime());
            // Keeps the parent from intercepting the rest of the drag, so scrubbing sideways keeps
            // selecting points.
            chart.getParent().requestDisallowInterceptTouchEvent(true);
            chart.invalidate();
        }
        return true;
    }

    @Override
    public boolean isInteractive() {
        return hasData();
    }

    @Override
    public int getChartType() {
        return sensorType.ordinal();
    }

    /** Lays the curve out in the chart's width, between top and top + height. */
    @Override
    public void scrollToPosition(int width, int height, int top) {
        // The three ints are stored as drawing width, height and top offset for later mapping;
        // nothing is redrawn here.
        this.width = width;
        this.height = height;
        this.top = top;
    }

    @Override
    public boolean isZoomed() {
        return scale > 1f;
    }

    /** One label per interval step, from the first step inside the window. */
    @Override
    public List<ChartPoint> getIntervalPoints() {
        List<ChartPoint> points = new ArrayList<>();
        if (!hasData()) {
            return points;
        }
        long step = interval.getStep();
        long end = windowEnd();
        // Rounds the window start up to a multiple of step: start 130 with step 60 gives labels at
        // 180, 240, 300 and so on, up to the window end.
        for (long time = (windowStart() + step - 1) / step * step; time <= end; time += step) {
            points.add(new ChartPoint(getPointX(time), time));
        }
        return points;
    }

    @Override
    public boolean isFakeData() {
        return false;
    }

    @Override
    public boolean shouldDrawFakeCurve() {
        return false;
    }

    @Override
    public int getCenterY() {
        return top + height / 2;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Successive factors multiply and are clamped to 1..8; at scale 6, a factor of 1.5 would
        // give 9 and stops at 8.
        scale = Math.max(1f, Math.min(8f, scale * detector.getScaleFactor()));
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** A zoomed chart shows the latest part of the span. */
    private long windowStart() {
        long first = readings.get(0).getTime();
        long last = windowEnd();
        // Dividing the span by the zoom factor keeps the end fixed; scale 4 over 0..1000 starts at
        // 750.
        return last - (long) ((last - first) / scale);
    }

    /**
     * Needs a non-empty list; every caller checks hasData first.
     */
    private long windowEnd() {
        return readings.get(readings.size() - 1).getTime();
    }
}
