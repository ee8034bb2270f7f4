package com.tuya.smart.tool.calendar;

import com.tuya.smart.tool.calendar.bean.CalendarDay;

import java.util.List;

/**
 * Told what the user picks on the calendar: a day, a whole range, or why a range was refused.
 */
public interface DatePickerController {
    void onDaySelected(CalendarDay day);

    void onRangeSelected(List<CalendarDay> days);

    void onSelectFailed(FailReason reason);

    enum FailReason {
        /** The range holds a day that is busy or already taken. */
        CONTAIN_NO_SELECTED,
        /** The range holds an invalid day. */
        CONTAIN_INVALID,
        /** The range is shorter than the least number of days. */
        NO_REACH_LEAST_DAYS,
        /** The range is longer than the most number of days. */
        NO_REACH_MOST_DAYS
    }
}
