/*
 * Checks, under Robolectric, that the bottom calendar dialog built to start at March 2026 passes a
 * tapped day to its single-day listener and then dismisses itself. The dialog is shown, its decor
 * view is given a fixed 1080 by 1920 layout so the month views have real sizes, and the cell for
 * day 15 is found by scanning the first month view and tapped.
 */
package com.tuya.smart.tool.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tuya.smart.tool.calendar.bean.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomCalendarDialogTest {

    /**
     * Idles the main looper so queued main-thread work runs before and after a forced exact
     * measure and layout; without a size the month views stay 0 by 0 and tapDay finds no cell.
     */
    private static void layOut(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the cell of a day in a month view. */
    private static void tapDay(SimpleMonthView month, int day) {
        // Probes a 10 px grid and taps the first point whose cell reports the wanted day, so any
        // point inside that cell serves.
        for (int y = 0; y < month.getHeight(); y += 10) {
            for (int x = 0; x < month.getWidth(); x += 10) {
                CalendarDay found = month.getDayFromLocation(x, y);
                if (found != null && found.day == day) {
                    // Only an ACTION_UP is sent, with zero down time; the test passes only if the
                    // month view selects a day on this single event.
                    month.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
                    return;
                }
            }
        }
        // Also reached when the month view has zero width or height, since the loops then never
        // run.
        throw new AssertionError("no cell for day " + day);
    }

    @Test
    public void aTappedDayIsHandedToTheListenerAndClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Date> picked = new ArrayList<>();
        BottomCalendarDialog dialog = BottomCalendarDialog.with(activity)
                .setTitle("Pick a day")
                .setStartYear(2026)
                .setStartMonth(Calendar.MARCH)
                .setOnDaySelectedListener(new BottomCalendarDialog.OnDaySelectedListener() {
                    @Override
                    public void onSelectionConfirmed(Date startDate, Date endDate) {
                    }

                    @Override
                    public void onSingleDaySelected(Date date) {
                        picked.add(date);
                    }
                })
                .build();
        dialog.show();
        DayPickerView days = dialog.findViewById(R.id.dpv_calendar);
        // Scrolling to position 0 makes child 0 below the month view that the March 2026 date
        // check expects.
        days.scrollToPosition(0);
        layOut(dialog.getWindow().getDecorView());

        tapDay((SimpleMonthView) days.getChildAt(0), 15);

        assertEquals(1, picked.size());
        // The expected date is built from the same year, month and day, so equality checks all
        // three.
        assertEquals(new CalendarDay(2026, Calendar.MARCH, 15).getDate(), picked.get(0));
        assertFalse(dialog.isShowing());
    }
}
