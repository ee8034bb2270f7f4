/*
 * Carries the settings and day lists a calendar is built from, as plain fields with getters and
 * setters and no checks or logic of its own. Each getter returns exactly what its setter last
 * stored. Day lists hold CalendarDay values, whose equals compares only year, month and day, so a
 * contains lookup matches a day whatever its time or tag. Ranges are SelectedDays pairs, whose
 * last day may be null while only the first is chosen.
 */
package com.tuya.smart.tool.calendar.bean;

import java.util.List;

/**
 * What a calendar shows and allows: the months, the selection, the busy, empty and invalid days and
 * the tags written under days.
 */
public class DataModel {
    /**
     * yearStart and monthStart stay -1 until set. -1 lies outside Calendar's month range of 0 to
     * 11, so an unset start cannot be mistaken for a chosen month.
     */
    private int yearStart = -1;
    private int monthStart = -1;
    /**
     * monthCount is 0 until set, as are leastDaysNum and mostDaysNum. The setters accept any int,
     * negative values included, and do not compare least with most.
     */
    private int monthCount;
    private String defaultTag;
    private int leastDaysNum;
    private int mostDaysNum;
    private boolean selectEndDateOnly;
    private boolean singleDateOnly;
    private boolean busyDayCanSelect;
    /**
     * Null until set, like every list here. Each entry is a single day, while busyDaysList holds
     * ranges.
     */
    private List<CalendarDay> busyDays;
    private List<CalendarDay> emptyDays;
    private List<CalendarDay> invalidDays;
    /**
     * Entries are CalendarDay values, and each carries a tag string beside its date.
     */
    private List<CalendarDay> tags;
    /**
     * Each entry is a SelectedDays range from its first day to its last day, and the last day may
     * be null.
     */
    private List<SelectedDays<CalendarDay>> busyDaysList;
    private boolean displayTag;
    private String activateTag;
    private String startDateTag;
    private String endDateTag;
    private boolean allowSameDay;
    /**
     * enablePreviousDay and enableAfterDay are the only flags that start true. Every other boolean
     * field starts false.
     */
    private boolean enablePreviousDay = true;
    private boolean enableAfterDay = true;
    private boolean showTime;
    private boolean endDataCanBeBusyDay;
    /**
     * The current selection. first is set and last is null while only one end has been chosen.
     */
    private SelectedDays<CalendarDay> selectedDays;

    public int getYearStart() {
        return yearStart;
    }

    public void setYearStart(int yearStart) {
        this.yearStart = yearStart;
    }

    public int getMonthStart() {
        return monthStart;
    }

    public void setMonthStart(int monthStart) {
        this.monthStart = monthStart;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public String getDefaultTag() {
        return defaultTag;
    }

    public void setDefaultTag(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    public int getLeastDaysNum() {
        return leastDaysNum;
    }

    public void setLeastDaysNum(int leastDaysNum) {
        this.leastDaysNum = leastDaysNum;
    }

    public int getMostDaysNum() {
        return mostDaysNum;
    }

    public void setMostDaysNum(int mostDaysNum) {
        this.mostDaysNum = mostDaysNum;
    }

    public boolean isSelectEndDateOnly() {
        return selectEndDateOnly;
    }

    public void setSelectEndDateOnly(boolean selectEndDateOnly) {
        this.selectEndDateOnly = selectEndDateOnly;
    }

    public boolean isSingleDateOnly() {
        return singleDateOnly;
    }

    public void setSingleDateOnly(boolean singleDateOnly) {
        this.singleDateOnly = singleDateOnly;
    }

    public boolean isBusyDayCanSelect() {
        return busyDayCanSelect;
    }

    public void setBusyDayCanSelect(boolean busyDayCanSelect) {
        this.busyDayCanSelect = busyDayCanSelect;
    }

    public List<CalendarDay> getBusyDays() {
        return busyDays;
    }

    /**
     * Stores the list object passed in, with no copy, so later changes the caller makes to that
     * list show through getBusyDays. The other list setters do the same.
     */
    public void setBusyDays(List<CalendarDay> busyDays) {
        this.busyDays = busyDays;
    }

    public List<CalendarDay> getEmptyDays() {
        return emptyDays;
    }

    public void setEmptyDays(List<CalendarDay> emptyDays) {
        this.emptyDays = emptyDays;
    }

    public List<CalendarDay> getInvalidDays() {
        return invalidDays;
    }

    public void setInvalidDays(List<CalendarDay> invalidDays) {
        this.invalidDays = invalidDays;
    }

    public List<CalendarDay> getTags() {
        return tags;
    }

    public void setTags(List<CalendarDay> tags) {
        this.tags = tags;
    }

    public List<SelectedDays<CalendarDay>> getBusyDaysList() {
        return busyDaysList;
    }

    public void setBusyDaysList(List<SelectedDays<CalendarDay>> busyDaysList) {
        this.busyDaysList = busyDaysList;
    }

    public boolean isDisplayTag() {
        return displayTag;
    }

    public void setDisplayTag(boolean displayTag) {
        this.displayTag = displayTag;
    }

    public String getActivateTag() {
        return activateTag;
    }

    public void setActivateTag(String activateTag) {
        this.activateTag = activateTag;
    }

    public String getStartDateTag() {
        return startDateTag;
    }

    public void setStartDateTag(String startDateTag) {
        this.startDateTag = startDateTag;
    }

    public String getEndDateTag() {
        return endDateTag;
    }

    public void setEndDateTag(String endDateTag) {
        this.endDateTag = endDateTag;
    }

    public boolean isAllowSameDay() {
        return allowSameDay;
    }

    public void setAllowSameDay(boolean allowSameDay) {
        this.allowSameDay = allowSameDay;
    }

    public boolean isEnablePreviousDay() {
        return enablePreviousDay;
    }

    public void setEnablePreviousDay(boolean enablePreviousDay) {
        this.enablePreviousDay = enablePreviousDay;
    }

    public boolean isEnableAfterDay() {
        return enableAfterDay;
    }

    public void setEnableAfterDay(boolean enableAfterDay) {
        this.enableAfterDay = enableAfterDay;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean isEndDataCanBeBusyDay() {
        return endDataCanBeBusyDay;
    }

    public void setEndDataCanBeBusyDay(boolean endDataCanBeBusyDay) {
        this.endDataCanBeBusyDay = endDataCanBeBusyDay;
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }

    public void setSelectedDays(SelectedDays<CalendarDay> selectedDays) {
        this.selectedDays = selectedDays;
    }
}
