/*
 * Shows a scrollable calendar in which each RecyclerView item is one month, counted from a start
 * year and month taken from a DataModel, and turns day taps into a single-date or date-range
 * selection. initData fills defaults into the model, copies its settings into fields and works out
 * how many months to show, so it must run before any binding; setDataModel runs it again. Taps
 * arrive through onDayClick and are checked against busy days, busy ranges, invalid days and the
 * least and most range lengths. An optional time-picker dialog either confirms the time or
 * restores a backed-up selection. Results and failure reasons go to a DatePickerController, and
 * each change calls notifyDataSetChanged so the month views redraw from the shared selectedDays
 * and nearestDay.
 */
package com.tuya.smart.tool.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.tool.calendar.bean.CalendarDay;
import com.tuya.smart.tool.calendar.bean.DataModel;
import com.tuya.smart.tool.calendar.bean.SelectedDays;
import com.tuya.smart.widget.common.timepicker.OnTimePickerClickListener;
import com.tuya.smart.widget.common.timepicker.TYCommonTimePickerDialogImpl;
import com.tuya.smart.widget.common.timepicker.bean.TYCommonTimePickerBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder>
        implements SimpleMonthView.OnDayClickListener {

    /**
     * The first and last picked days; the same object the data model holds, so changes here are
     * visible through the model too.
     */
    private SelectedDays<CalendarDay> selectedDays;
    private DataModel dataModel;

    /**
     * Month index of the first item, zero-based like Calendar.MONTH.
     */
    private int monthStart;
    private int yearStart;

    /**
     * Number of months shown, returned by getItemCount; may differ from the model's month count
     * when the start month lies in the past.
     */
    private int monthCount;

    /** 计算两个日期间隔的月份数，如果 start 在 end 后则转为计算 end 和 start。*/
    private int monthsBetween(Calendar start, Calendar end) {
        // Swapping the arguments keeps the result positive whichever order the caller passes.
        if (start.after(end)) {
            return monthsBetween(end, start);
        } else {
            int months = 0;
            int startY = start.get(Calendar.YEAR);
            int endY = end.get(Calendar.YEAR);
            if (endY == startY) {
                // Same year: inclusive count, e.g. March (2) to May (4) gives 4 - 2 + 1 = 3.
                return end.get(Calendar.MONTH) - start.get(Calendar.MONTH) + 1;
            }
            // Months left in the start year including the start month, e.g. November (10) gives 11
            // - 10 + 1 = 2, then January through the end month is added.
            months += 11 - start.get(Calendar.MONTH) + 1;
            months += end.get(Calendar.MONTH) + 1;
            // Adds twelve for each whole year strictly between, e.g. November of one year to
            // February two years later gives 2 + 2 + 12 = 16.
            if (endY > startY) {
                months += (endY - startY - 1) * 12;
            }
            return months;
        }
    }

    /**
     * 不能选择的日期
     */
    private List<CalendarDay> invalidDays;
    /**
     * 忙碌的日期
     */
    private List<CalendarDay> busyDays;
    /**
     * 空闲的日期
     */
    private List<CalendarDay> emptyDays;
    /**
     * 带标签的日期，用于选择范围内日期的标签
     */
    private List<CalendarDay> tags;

    /**
     * Result of findNextSelectedDay for the current anchor day; handed to the month views only
     * when allowEndDayBusy is set.
     */
    private CalendarDay nearestDay;

    /**
     * Style attributes passed to every SimpleMonthView created by createDayViewHolder.
     */
    private TypedArray typedArray;

    /**
     * Upper limit on the range length checked in selectDay; spans of one day or less skip it.
     */
    private int mostDaysNum;

    /**
     * Lower limit on the range length; spans of one day or less also skip it.
     */
    private int leastDaysNum;

    private final Context context;

    /**
     * Tag given to middle days of a range that have no entry in tags.
     */
    private String defaultTag;

    /**
     * 当前月份
     */
    private Calendar calendar;

    /**
     * May be null; every callback below is guarded by a null check.
     */
    private final DatePickerController controller;

    /**
     * Busy date ranges; a new range that overlaps one is refused with CONTAIN_NO_SELECTED.
     */
    private List<SelectedDays<CalendarDay>> busyDaysList;

    /**
     * Decides whether nearestDay is put into the drawing params in onBindViewHolder.
     */
    private boolean allowEndDayBusy = false;

    /**
     * In this mode every tap goes to the range-completing branch of selectDay and the first day is
     * kept.
     */
    private boolean selectEndDateOnly = false;

    /**
     * When set, a tap replaces the first day only and no range is built.
     */
    private boolean singleDateOnly = false;

    private boolean busyDayCanSelect = false;

    /**
     * When set, picking the same instant as the start still reports a range.
     */
    private boolean allowSameDay = false;

    /**
     * When set, every selection opens a time-picker dialog before it is reported.
     */
    private boolean showTime = false;

    /**
     * initData runs here, so all fields are filled before the RecyclerView asks for items.
     */
    public CalendarAdapter(Context context, TypedArray typedArray, final DatePickerController controller,
                           DataModel dataModel) {
        this.context = context;
        this.typedArray = typedArray;
        this.controller = controller;
        this.dataModel = dataModel;
        initData();
    }

    @SuppressLint("JavaChineseString")
    private void initData() {
        // calendar becomes the start of the current month: year and month are read, the rest is
        // cleared, and it serves as the reference for comparing the start month.
        calendar = Calendar.getInstance();
        // 当前年
        int todayYear = calendar.get(Calendar.YEAR);
        // 当前月
        int todayMonth = calendar.get(Calendar.MONTH);
        // Clearing removes the day and time, so before() later compares two month starts and is
        // not upset by the current time of day.
        calendar.clear();
        calendar.set(Calendar.YEAR, todayYear);
        calendar.set(Calendar.MONTH, todayMonth);

        // 不能选择的日期
        if (dataModel.getInvalidDays() == null) {
            // Empty lists are written back into the caller's model, so the code below can read
            // them without null checks.
            dataModel.setInvalidDays(new ArrayList<>());
        }
        // 忙碌的日期
        if (dataModel.getBusyDays() == null) {
            dataModel.setBusyDays(new ArrayList<>());
        }
        // 空闲的日期
        if (dataModel.getEmptyDays() == null) {
            dataModel.setEmptyDays(new ArrayList<>());
        }

        // 带标签的日期
        if (dataModel.getTags() == null) {
            dataModel.setTags(new ArrayList<>());
        }

        if (dataModel.getSelectedDays() == null) {
            dataModel.setSelectedDays(new SelectedDays<>());
        }

        // A negative start year or month means the current one is used.
        if (dataModel.getYearStart() < 0) {
            dataModel.setYearStart(todayYear);
        }

        if (dataModel.getMonthStart() < 0) {
            dataModel.setMonthStart(todayMonth);
        }

        // Non-positive least length becomes 0, so no lower limit applies.
        if (dataModel.getLeastDaysNum() <= 0) {
            dataModel.setLeastDaysNum(0);
        }

        // Non-positive most length falls back to 100 days.
        if (dataModel.getMostDaysNum() <= 0) {
            dataModel.setMostDaysNum(100);
        }

        if (dataModel.getBusyDaysList() == null) {
            dataModel.setBusyDaysList(new ArrayList<>());
        }

        // Runs after the defaults are applied, so only caller-given values that clash can throw
        // here.
        if (dataModel.getLeastDaysNum() > dataModel.getMostDaysNum()) {
            throw new IllegalArgumentException("The minimum number of days that can be selected cannot be less than the maximum number of days");
        }

        // 可选的总月份
        if (dataModel.getMonthCount() <= 0) {
            // Twelve months are shown when no positive count is given.
            dataModel.setMonthCount(12);
        }

        // A null tag is replaced so middle days in getRangeDays never get a null tag.
        if (dataModel.getDefaultTag() == null) {
            dataModel.setDefaultTag("");
        }

        allowSameDay = dataModel.isAllowSameDay();


        // The fields share the lists and the SelectedDays object with the model rather than
        // copying them.
        leastDaysNum = dataModel.getLeastDaysNum();
        mostDaysNum = dataModel.getMostDaysNum();
        busyDays = dataModel.getBusyDays();
        emptyDays = dataModel.getEmptyDays();
        invalidDays = dataModel.getInvalidDays();
        selectedDays = dataModel.getSelectedDays();
        tags = dataModel.getTags();
        defaultTag = dataModel.getDefaultTag();
        selectEndDateOnly = dataModel.isSelectEndDateOnly();
        singleDateOnly = dataModel.isSingleDateOnly();
        busyDayCanSelect = dataModel.isBusyDayCanSelect();
        busyDaysList = dataModel.getBusyDaysList();
        showTime = dataModel.isShowTime();
        allowEndDayBusy = dataModel.isEndDataCanBeBusyDay();

        // In end-date-only mode with a saved end day, the next blocking day is searched from that
        // end day.
        if (selectEndDateOnly) {
            if (selectedDays.getLast() != null) {
                nearestDay = CalendarRangeUtils.findNextSelectedDay(selectedDays.getLast(), busyDays, invalidDays, busyDaysList);
            }
        }
        // 开始年
        yearStart = dataModel.getYearStart();
        // 开始月
        monthStart = dataModel.getMonthStart();
        // Built the same way as calendar (cleared, year and month only), so before() compares
        // month starts alone.
        final Calendar monthValidateCalendar = Calendar.getInstance();
        monthValidateCalendar.clear();
        monthValidateCalendar.set(Calendar.YEAR, yearStart);
        monthValidateCalendar.set(Calendar.MONTH, monthStart);
        boolean isAllowPastTime = dataModel.isEnableAfterDay();
        // 生成总月份
        monthCount = dataModel.getMonthCount();
        // Only a start month before the current month changes the count; with the flag off, the
        // list is cut to run from the start through the current month, and with it on, those
        // months are added. Example: start two months back, monthsBetween gives 3, so the count
        // becomes 3, or 12 + 3 = 15 with the flag on.
        if (monthValidateCalendar.before(calendar)) {
            int pastMonthNum = monthsBetween(monthValidateCalendar, calendar);
            // 起始月早于当前月时，按经过的月份调整总月份
            if (!isAllowPastTime) {
                monthCount = pastMonthNum;
            } else {
                monthCount += pastMonthNum;
            }
        }
    }

    @Override
    public void onDayClick(SimpleMonthView simpleMonthView, CalendarDay day) {
        // Taps that produce no day are ignored.
        if (day != null) {
            onDayClicked(day);
        }
    }

    @Override
    public int getItemCount() {
        return monthCount;
    }

    @Override
    public long getItemId(int position) {
        // Positions are used as ids, so each month keeps the same id while monthCount is
        // unchanged.
        return position;
    }

    /**
     * Lists every day from first to last for onRangeSelected; expects both ends to be set. A
     * single date yields one entry, or two when showTime is on and the end time differs from the
     * start time.
     */
    protected List<CalendarDay> getRangeDays() {
        List<CalendarDay> days = new ArrayList<>();
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        days.add(first);
        if (first.equals(last)) {
            if(showTime) {
                if (!(first.apm == last.apm && first.hour == last.hour && first.minute == last.minute)) {
                    days.add(last);
                }
            }
        } else {
            // The loop adds totalDays - 2 middle days, e.g. totalDays of 5 puts three days between
            // first and last.
            int totalDays = CalendarDayCounter.daysBetween(first.getDate(), last.getDate());
            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.setTime(first.getDate());
            for (int i = 1; i < totalDays - 1; i++) {
                // Moving DATE one past the month end lets the lenient Calendar roll into the next
                // month.
                tempCalendar.set(Calendar.DATE, tempCalendar.get(Calendar.DATE) + 1);
                CalendarDay day = new CalendarDay(tempCalendar);
                boolean isFind = false;
                for (CalendarDay rangeDay : tags) {
                    if (day.compareTo(rangeDay) == 0) {
                        // A matching tagged entry is used in place of the new day, so its own tag
                        // is kept; otherwise defaultTag is set.
                        days.add(rangeDay);
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    day.tag = defaultTag;
                    days.add(day);
                }
            }
            // The end day is added as given, keeping any time set on it.
            days.add(last);
        }
        return days;

    }

    @Override
    public void onBindViewHolder(DayViewHolder viewHolder, int position) {
        // Fills the month view for one position and redraws it.
        SimpleMonthView v = viewHolder.dayView;
        HashMap<String, Object> drawingParams = new HashMap<String, Object>();
        // 每 12 个位置为一年，从起始年月依次向后推
        int year = position / 12 + yearStart + (monthStart + (position % 12)) / 12;

        int month = (monthStart + (position % 12)) % 12;

        // Either end may be null when nothing or only a start day is picked.
        drawingParams.put("selected_begin_date", selectedDays.getFirst());
        drawingParams.put("selected_last_date", selectedDays.getLast());
        if (allowEndDayBusy) {
            drawingParams.put("mNearestDay", nearestDay);
        }
        drawingParams.put("year", year);
        drawingParams.put("month", month);
        // Week start comes from calendar, a default-locale instance.
        drawingParams.put("week_start", calendar.getFirstDayOfWeek());
        v.setMonthParams(drawingParams);
        // Recycled views keep old pixels until invalidated, so the redraw is forced after new
        // params are set.
        v.invalidate();
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createDayViewHolder(viewGroup, viewType);
    }

    /**
     * Each holder gets a new SimpleMonthView built from the current typedArray and dataModel, with
     * this adapter as its tap listener.
     */
    public DayViewHolder createDayViewHolder(ViewGroup viewGroup, int viewType) {
        SimpleMonthView v = new SimpleMonthView(context, typedArray, dataModel);
        // Set up the new view
        return new DayViewHolder(v, this);
    }

    /**
     * Range mode goes through selectDay. Single-date mode does nothing without a controller; with
     * one, it shows the tapped day at once and keeps the old first day so Cancel can restore it.
     */
    protected void onDayClicked(final CalendarDay day) {

        if (!singleDateOnly) {
            selectDay(day);
        } else {
            if (controller != null) {
                SelectedDays<CalendarDay> backupSelectedDays = new SelectedDays<>();
                backupSelectedDays.setFirst(selectedDays.getFirst());
                selectedDays.setFirst(day);
                // nearestDay follows the new first day so the month views can draw the limit at
                // once.
                nearestDay = CalendarRangeUtils.findNextSelectedDay(day, busyDays, invalidDays, busyDaysList);
                notifyDataSetChanged();
                if (showTime) {
                    new TYCommonTimePickerDialogImpl.Builder(context)
                            .setCancelButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_cancel), new OnTimePickerClickListener() {
                                @Override
                                public void onClick(@Nullable TYCommonTimePickerBean bean) {
                                    // Cancel undoes the tentative pick and recomputes nearestDay
                                    // from the restored day.
                                    selectedDays.setFirst(backupSelectedDays.getFirst());
                                    nearestDay = CalendarRangeUtils.findNextSelectedDay(backupSelectedDays.getFirst(), busyDays, invalidDays, busyDaysList);
                                    notifyDataSetChanged();
                                }
                            }).setDoneButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_done), new OnTimePickerClickListener() {
                        @Override
                        public void onClick(@Nullable TYCommonTimePickerBean bean) {
                            // Done stores the chosen time on the day before it is reported.
                            day.hour = bean.getSelectHour();
                            day.minute = bean.getSelectMinute();
                            day.apm = bean.getSelectAmPm();
                            selectedDays.setFirst(day);
                            notifyDataSetChanged();
                            controller.onDaySelected(day);
                        }
                    }).show();
                } else {
                    controller.onDaySelected(day);
                }
            }
        }


    }

    /**
     * Replacing the model makes every copied field stale, so initData must run again.
     */
    protected void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
        // dataModel更新后之前的一些数据就无效了，需要初始化。
        initData();
    }

    /**
     * Works in three cases: a start day without an end, or end-date-only mode, tries to finish a
     * range; a full range starts over from the tapped day; no selection makes the tapped day the
     * start. The current ends are backed up first so each Cancel button can restore them.
     */
    public void selectDay(final CalendarDay day) {
        final SelectedDays<CalendarDay> backupSelectedDays = new SelectedDays<>();
        backupSelectedDays.setFirst(selectedDays.getFirst());
        backupSelectedDays.setLast(selectedDays.getLast());
        if ((selectedDays.getFirst() != null && selectedDays.getLast() == null) || selectEndDateOnly) {
            // 两个日子只有一个选中
            if(day.getDate().before(selectedDays.getFirst().getDate())){
                CalendarDay temp = new CalendarDay();
                temp.set(day);
                day.set(selectedDays.getFirst());
                this.selectedDays.setFirst(temp);
            }
            // Recomputed from the start, which the swap above may have changed.
            nearestDay = CalendarRangeUtils.findNextSelectedDay(selectedDays.getFirst(), busyDays, invalidDays, busyDaysList);
            // Checks run in order, and the first one that fails reports its reason: busy days
            // inside, a busy range covered, invalid days inside, too short, too long.
            if (!CalendarRangeUtils.hasDayBetween(selectedDays.getFirst(),day,busyDays)) {
                if (!CalendarRangeUtils.containsSelectedRange(selectedDays.getFirst(), day, busyDaysList)) {
                    if (!CalendarRangeUtils.hasDayBetween(selectedDays.getFirst(), day, invalidDays)) {
                        int daysBetweenFirstAndLast = CalendarDayCounter.daysBetween(selectedDays.getFirst().getDate(), day.getDate());
                        // Spans of one or less pass both length checks; e.g. with least 3, a span
                        // of 2 fails with NO_REACH_LEAST_DAYS while a span of 1 passes.
                        if (daysBetweenFirstAndLast <= 1 || leastDaysNum <= daysBetweenFirstAndLast) {
                            if (daysBetweenFirstAndLast <= 1 || mostDaysNum >= daysBetweenFirstAndLast) {
                                // Different instants make a real range; the same instant falls to
                                // the branch below, where allowSameDay decides whether a range is
                                // reported.
                                if (day.getDate().getTime() != selectedDays.getFirst().getDate().getTime()) {
                                    // The end is set before the dialog so the range is drawn while
                                    // the time is picked; Cancel restores the backup.
                                    selectedDays.setLast(day);
                                    notifyDataSetChanged();
                                    if (showTime) {
                                        new TYCommonTimePickerDialogImpl.Builder(context)
                                                .setCancelButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_cancel), new OnTimePickerClickListener() {
                                                    @Override
                                                    public void onClick(@Nullable TYCommonTimePickerBean bean) {
                                                        selectedDays.setFirst(backupSelectedDays.getFirst());
                                                        selectedDays.setLast(backupSelectedDays.getLast());
                                                        notifyDataSetChanged();
                                                    }
                                                }).setDoneButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_done), new OnTimePickerClickListener() {
                                            @Override
                                            public void onClick(@Nullable TYCommonTimePickerBean bean) {
                                                day.hour = bean.getSelectHour();
                                                day.minute = bean.getSelectMinute();
                                                day.apm = bean.getSelectAmPm();
                                                CalendarDay startTimeDay = selectedDays.getFirst();
                                                // When the end falls on the start's date, the last
                                                // day is set again only if the picked time differs
                                                // from the start's.
                                                if(startTimeDay != null && day.equals(startTimeDay)) {
                                                    if(startTimeDay.apm != day.apm || startTimeDay.hour != day.hour ||
                                                            startTimeDay.minute != day.minute) {
                                                        selectedDays.setLast(day);
                                                        notifyDataSetChanged();
                                                    }
                                                }else{
                                                    selectedDays.setLast(day);
                                                    notifyDataSetChanged();
                                                }
                                                if (controller != null) {
                                                    controller.onDaySelected(day);
                                                    // The single-day callback comes first, then the full
                                                    // list of days in the range.
                                                    controller.onRangeSelected(getRangeDays());
                                                }
                                            }
                                        }).show();
                                    } else if (controller != null) {
                                        controller.onDaySelected(day);
                                        controller.onRangeSelected(getRangeDays());
                                    }
                                } else {
                                    // In end-date-only mode the end is not replaced by a tap on
                                    // the start itself.
                                    if (!selectEndDateOnly) {
                                        selectedDays.setLast(day);
                                        notifyDataSetChanged();
                                    }
                                    if (showTime) {
                                        new TYCommonTimePickerDialogImpl.Builder(context)
                                                .setCancelButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_cancel), new OnTimePickerClickListener() {
                                                    @Override
                                                    public void onClick(@Nullable TYCommonTimePickerBean bean) {
                                                        selectedDays.setFirst(backupSelectedDays.getFirst());
                                                        selectedDays.setLast(backupSelectedDays.getLast());
                                                        notifyDataSetChanged();
                                                    }
                                                }).setDoneButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_done), new OnTimePickerClickListener() {
                                            @Override
                                            public void onClick(@Nullable TYCommonTimePickerBean bean) {
                                                day.hour = bean.getSelectHour();
                                                day.minute = bean.getSelectMinute();
                                                day.apm = bean.getSelectAmPm();
                                                CalendarDay startTimeDay = selectedDays.getFirst();
                                                if(startTimeDay != null && day.equals(startTimeDay)) {
                                                    if(startTimeDay.apm != day.apm || startTimeDay.hour != day.hour ||
                                                            startTimeDay.minute != day.minute) {
                                                        if(!selectEndDateOnly) {
                                                            selectedDays.setLast(day);
                                                            notifyDataSetChanged();
                                                        }
                                                    }
                                                }else{
                                                    if(!selectEndDateOnly) {
                                                        selectedDays.setLast(day);
                                                        notifyDataSetChanged();
                                                    }
                                                }
                                                if (controller != null) {
                                                    controller.onDaySelected(day);
                                                    // A zero-length range is reported as a range only
                                                    // when same-day selection is allowed.
                                                    if (allowSameDay){
                                                        controller.onRangeSelected(getRangeDays());
                                                    }
                                                }
                                            }
                                        }).show();
                                    } else {
                                        if (controller != null) {
                                            controller.onDaySelected(day);
                                            if (allowSameDay){
                                                controller.onRangeSelected(getRangeDays());
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (controller != null) {
                                    controller.onSelectFailed(DatePickerController.FailReason.NO_REACH_MOST_DAYS);
                                }
                            }
                        } else {
                            if (controller != null) {
                                controller.onSelectFailed(DatePickerController.FailReason.NO_REACH_LEAST_DAYS);
                            }
                        }
                    } else {
                        if (controller != null) {
                            controller.onSelectFailed(DatePickerController.FailReason.CONTAIN_INVALID);
                        }
                    }
                } else {
                    if (controller != null) {
                        controller.onSelectFailed(DatePickerController.FailReason.CONTAIN_NO_SELECTED);
                    }
                }
            }else{
                if (controller != null) {
                    controller.onSelectFailed(DatePickerController.FailReason.CONTAIN_NO_SELECTED);
                }
            }
        } else if (selectedDays.getLast() != null) {
            // 两个日子都选中
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
            nearestDay = CalendarRangeUtils.findNextSelectedDay(day, busyDays, invalidDays, busyDaysList);
            notifyDataSetChanged();
            if (showTime) {
                new TYCommonTimePickerDialogImpl.Builder(context)
                        .setCancelButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_cancel), new OnTimePickerClickListener() {
                            @Override
                            public void onClick(@Nullable TYCommonTimePickerBean bean) {
                                selectedDays.setFirst(backupSelectedDays.getFirst());
                                selectedDays.setLast(backupSelectedDays.getLast());
                                // Cancel restores both ends and searches nearestDay from the
                                // restored end when one exists, otherwise from the restored start.
                                if (backupSelectedDays.getLast() != null) {
                                    nearestDay = CalendarRangeUtils.findNextSelectedDay(backupSelectedDays.getLast(), busyDays, invalidDays, busyDaysList);
                                } else {
                                    nearestDay = CalendarRangeUtils.findNextSelectedDay(backupSelectedDays.getFirst(), busyDays, invalidDays, busyDaysList);
                                }
                                notifyDataSetChanged();
                            }
                        }).setDoneButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_done), new OnTimePickerClickListener() {
                    @Override
                    public void onClick(@Nullable TYCommonTimePickerBean bean) {
                        day.hour = bean.getSelectHour();
                        day.minute = bean.getSelectMinute();
                        day.apm = bean.getSelectAmPm();
                        // Done keeps the new start with its time and leaves the end empty, so the
                        // next tap completes a range.
                        selectedDays.setFirst(day);
                        selectedDays.setLast(null);
                        notifyDataSetChanged();
                        if (controller != null) {
                            controller.onDaySelected(day);
                        }
                    }
                }).show();
            } else if (controller != null) {
                controller.onDaySelected(day);
            }

        } else {
            // 都未选中
            selectedDays.setFirst(day);
            // The first pick also sets nearestDay so the views can mark how far a range may reach.
            nearestDay = CalendarRangeUtils.findNextSelectedDay(day, busyDays, invalidDays, busyDaysList);
            notifyDataSetChanged();
            if (showTime) {
                new TYCommonTimePickerDialogImpl.Builder(context)
                        .setCancelButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_cancel), new OnTimePickerClickListener() {
                            @Override
                            public void onClick(@Nullable TYCommonTimePickerBean bean) {
                                selectedDays.setFirst(backupSelectedDays.getFirst());
                                selectedDays.setLast(backupSelectedDays.getLast());
                                // Cancel on a first pick returns to no selection, so nearestDay is
                                // cleared too.
                                nearestDay = null;
                                notifyDataSetChanged();
                            }
                        }).setDoneButton(context.getResources().getString(R.string.ty_ui_tool_clanedar_done), new OnTimePickerClickListener() {
                    @Override
                    public void onClick(@Nullable TYCommonTimePickerBean bean) {
                        day.hour = bean.getSelectHour();
                        day.minute = bean.getSelectMinute();
                        day.apm = bean.getSelectAmPm();
                        selectedDays.setFirst(day);
                        notifyDataSetChanged();
                        if (controller != null) {
                            controller.onDaySelected(day);
                        }

                    }
                }).show();
            } else if (controller != null) {
                controller.onDaySelected(day);
            }
        }
    }

    /**
     * Holds one month view; the item view must be a SimpleMonthView because of the cast.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {

        final SimpleMonthView dayView;

        public DayViewHolder(View itemView, SimpleMonthView.OnDayClickListener onDayClickListener) {
            super(itemView);
            dayView = (SimpleMonthView) itemView;
            // Each month fills the list's width and height.
            dayView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT));
            dayView.setClickable(true);
            dayView.setOnDayClickListener(onDayClickListener);
        }

    }

    /**
     * Only views created afterwards get the new style; notifyDataSetChanged rebinds the existing
     * items.
     */
    public void setTypedArray(TypedArray typedArray) {
        this.typedArray = typedArray;
        notifyDataSetChanged();
    }

}
