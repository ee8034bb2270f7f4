/*
 * Draws one month as a title, a weekday row and a seven-column grid, and maps touches back to
 * days. setMonthParams supplies the year, month, week start and chosen range, then asks for a new
 * layout. The measured height follows the month's row count. Drawing and hit testing both use
 * offset(), the number of empty cells before the 1st, which keeps the drawn grid and the touch
 * areas aligned. Whether a day is enabled depends on the shared DataModel and on a today value
 * read once at construction.
 */
package com.tuya.smart.tool.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tuya.smart.tool.calendar.bean.CalendarDay;
import com.tuya.smart.tool.calendar.bean.DataModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * One month of the calendar: its title, the weekday row and a grid of days. The chosen range is
 * filled; days that cannot be chosen are grey. A tap on a day that can be chosen is reported.
 */
public class SimpleMonthView extends View {
    private static final int COLUMNS = 7;

    private final DataModel dataModel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int titleHeight;
    private final int weekHeight;
    private final int rowHeight;
    private int year;
    private int month;
    private int weekStart = Calendar.SUNDAY;
    private CalendarDay begin;
    private CalendarDay last;
    private CalendarDay today;
    private OnDayClickListener onDayClickListener;

    public SimpleMonthView(Context context, TypedArray typedArray, DataModel dataModel) {
        super(context);
        this.dataModel = dataModel;
        density = context.getResources().getDisplayMetrics().density;
        // These heights are in pixels, computed as dp times density. For example, 44 dp at density
        // 3 is 132 px.
        titleHeight = (int) (44 * density);
        weekHeight = (int) (28 * density);
        rowHeight = (int) (44 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Today is read only once here, so every enabled check compares against the date when the
        // view was constructed.
        today = new CalendarDay(Calendar.getInstance());
    }

    public void setMonthParams(HashMap<String, Object> params) {
        // Year and month must be present, since unboxing a missing value throws. Month is
        // zero-based, as in Calendar, which is why the title adds one.
        year = (Integer) params.get("year");
        month = (Integer) params.get("month");
        // week_start is optional. When it is absent, the previous value stays in place, which is
        // Sunday for a new view.
        if (params.get("week_start") != null) {
            weekStart = (Integer) params.get("week_start");
        }
        // A null begin means nothing is chosen. A begin with a null last means exactly one chosen
        // day.
        begin = (CalendarDay) params.get("selected_begin_date");
        last = (CalendarDay) params.get("selected_last_date");
        // The row count can change between months, so the height has to be measured again.
        requestLayout();
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    /**
     * Returns the empty cells before the 1st. A month starting on Wednesday (4) with a Monday week
     * start (2) gives (4 − 2 + 7) % 7 = 2. Adding 7 keeps the result non-negative when the 1st's
     * weekday number is below weekStart.
     */
    private int offset() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, the month and day 1 determine
        // the result.
        calendar.clear();
        calendar.set(year, month, 1);
        return (calendar.get(Calendar.DAY_OF_WEEK) - weekStart + COLUMNS) % COLUMNS;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the used cells divided by 7, rounded up. An offset of 6 plus 31 days is 37 cells,
     * and (37 + 6) / 7 = 6 rows.
     */
    private int rows() {
        return (offset() + daysInMonth() + COLUMNS - 1) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken as given. The height fits the title, the weekday row and exactly the
        // rows this month needs.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), titleHeight + weekHeight + rows() * rowHeight);
    }

    /** Whether the day can be chosen: not a past or future day the model disables, not invalid, not busy. */
    private boolean isEnabled(CalendarDay day) {
        if (!dataModel.isEnablePreviousDay() && day.compareTo(today) < 0) {
            return false;
        }
        if (!dataModel.isEnableAfterDay() && day.compareTo(today) > 0) {
            return false;
        }
        if (contains(dataModel.getInvalidDays(), day)) {
            return false;
        }
        // A busy day is enabled only when the model allows busy days to be chosen.
        return dataModel.isBusyDayCanSelect() || !contains(dataModel.getBusyDays(), day);
    }

    private static boolean contains(List<CalendarDay> days, CalendarDay day) {
        return days != null && days.contains(day);
    }

    private boolean isSelected(CalendarDay day) {
        if (begin == null) {
            return false;
        }
        if (last == null) {
            return day.equals(begin);
        }
        return day.compareTo(begin) >= 0 && day.compareTo(last) <= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each column is one seventh of the width, and cell centres sit at (column + 0.5) × cell.
        float cell = getWidth() / (float) COLUMNS;
        paint.setTextSize(16 * density);
        paint.setFakeBoldText(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.ty_theme_color_b2_n1));
        canvas.drawText(String.format(Locale.getDefault(), "%d-%02d", year, month + 1), getWidth() / 2f, titleHeight * 0.65f, paint);
        paint.setFakeBoldText(false);
        paint.setTextSize(12 * density);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.ty_theme_color_b2_n3));
        String[] weekdays = {"S", "M", "T", "W", "T", "F", "S"};
        for (int i = 0; i < COLUMNS; i++) {
            // The labels rotate from weekStart, with Calendar numbering Sunday as 1. A week start
            // of 2 therefore begins the row at index 1, which is M.
            canvas.drawText(weekdays[(weekStart - 1 + i) % COLUMNS], cell * (i + 0.5f), titleHeight + weekHeight * 0.7f, paint);
        }
        paint.setTextSize(14 * density);
        int offset = offset();
        for (int d = 1; d <= daysInMonth(); d++) {
            // index is day d's cell number. index / 7 gives its row and index % 7 its column, the
            // inverse of getDayFromLocation.
            int index = offset + d - 1;
            float cx = cell * (index % COLUMNS + 0.5f);
            float top = titleHeight + weekHeight + (index / COLUMNS) * rowHeight;
            CalendarDay day = new CalendarDay(year, month, d);
            if (isSelected(day)) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.ty_theme_color_m1));
                // Chosen days get a filled circle, and their number is drawn afterwards in a
                // contrasting colour so it sits on top of the circle.
                canvas.drawCircle(cx, top + rowHeight / 2f, rowHeight * 0.4f, paint);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.ty_theme_color_b2));
            } else {
                paint.setColor(ContextCompat.getColor(getContext(), isEnabled(day) ? R.color.ty_theme_color_b2_n1 : R.color.ty_theme_color_b2_n7));
            }
            canvas.drawText(String.valueOf(d), cx, top + rowHeight * 0.6f, paint);
        }
    }

    /** The day under a point of the grid, or null outside the days of this month. */
    public CalendarDay getDayFromLocation(float x, float y) {
        // A touch above the grid, or one before the view has a width, maps to no day.
        if (y < titleHeight + weekHeight || getWidth() == 0) {
            return null;
        }
        int column = (int) (x * COLUMNS / getWidth());
        int row = (int) ((y - titleHeight - weekHeight) / rowHeight);
        // Reverses the drawing index. Row 1, column 3 with an offset of 2 gives 7 + 3 − 2 + 1 = 9,
        // which is the 9th.
        int d = row * COLUMNS + column - offset() + 1;
        if (d < 1 || d > daysInMonth()) {
            return null;
        }
        return new CalendarDay(year, month, d);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift is checked, so one tap is reported once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CalendarDay day = getDayFromLocation(event.getX(), event.getY());
            if (day != null && isEnabled(day) && onDayClickListener != null) {
                onDayClickListener.onDayClick(this, day);
            }
        }
        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture,
        // such as ACTION_UP, coming to this view.
        return true;
    }

    /**
     * Receives this view and the enabled day under a lifted touch.
     */
    public interface OnDayClickListener {
        void onDayClick(SimpleMonthView simpleMonthView, CalendarDay day);
    }
}
