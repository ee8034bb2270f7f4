/*
 * Shows a scrollable month calendar in a dialog pinned to the bottom of the screen and reports the
 * chosen single day or date range to an OnDaySelectedListener. A Builder collects the options, and
 * the private constructor uses them in a fixed order. It builds the views first, then copies the
 * options into fields, then fills a DataModel for the DayPickerView, and finally sets the buttons
 * from the model's first selection. The picker calls back through a DatePickerController: taps go
 * to selectDay, finished ranges fill selectedDayList, and notifyResult reads that shared state,
 * calls the listener and dismisses. Busy and empty days decide which preset dates are kept and
 * what the scroll check returns.
 */
package com.tuya.smart.tool.calendar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.TYThemeUtil;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.tool.calendar.bean.CalendarDay;
import com.tuya.smart.tool.calendar.bean.DataModel;
import com.tuya.smart.tool.calendar.bean.SelectedDays;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.button.TYCommonButton;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;
import com.tuya.smart.widget.common.toolbar.ToolbarIcon;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.ColorAlphaUtils;

/**
 * Bottom Sheet Calendar
 */
public class BottomCalendarDialog extends Dialog {

    /**
     * Month list found in initViews. The controller given to it in initDayPicker sends taps and
     * finished ranges back into this dialog.
     */
    private DayPickerView dayPicker;

    /**
     * Days of the last range the picker finished. When it is not empty, notifyResult reports its
     * first and last entries ahead of selectedDay.
     */
    private List<CalendarDay> selectedDayList = new ArrayList<>();
    private List<?> placeholderList = new ArrayList<>();

    /**
     * Last tapped day. In range mode it is also the pending range start; it is set to null when a
     * range completes or when a second tap clears the choice.
     */
    private CalendarDay selectedDay;
    /**
     * When false, one tap reports the day and closes the dialog at once; when true, the user must
     * press the confirm button.
     */
    private boolean showConfirm = false;
    private boolean allowSameDay = false;
    // Default off
    private boolean showTime = false;
    private boolean busyDayCanSelect = false;
    /**
     * A negative value means initDayPicker uses the current year or month instead.
     */
    private int startYear = -1;
    private int startMonth = -1;
    /**
     * Both values are in dp and are turned into pixels in initViews and applyRoundedBackground.
     */
    private int topMarginDp = 0;
    private int cornerRadiusDp = 0;


    //default false
    private boolean endDateBusyAllowed = false;

    private boolean singleDateOnly;
    private boolean selectEndDateOnly;

    /**
     * Preset from the builder, passed through excludeBusyDate in range mode by initSelectedDays,
     * then rewritten by taps and finished ranges.
     */
    private Date startDate;
    private Date endDate;

    /**
     * busyDays is checked by excludeBusyDate, hasBusyDayInRange and resolveScrolledDay; emptyDays
     * only joins the scroll check and the model.
     */
    private List<CalendarDay> busyDays;
    private List<CalendarDay> emptyDays;
    private List<SelectedDays<CalendarDay>> busyDaysList;

    private boolean useEmptyTag;
    private String defaultTag;
    private String activateTag;
    private String startDateTag;
    private String endDateTag;
    private boolean enablePreviousDay;
    private boolean enableAfterDay;

    /**
     * Button labels: emptyButtonText while nothing is chosen, rangeStartButtonText after a range
     * start is tapped, and confirmText once a day or range is complete.
     */
    private String emptyButtonText;
    private String rangeStartButtonText;
    private String confirmText;

    private OnDaySelectedListener daySelectedListener;
    private OnDayScrolledListener dayScrolledListener;



    private TYTextView subTitleView;
    private TYTextView warningTitleView;
    private TYCommonToolbar toolbar;
    private TYCommonButton confirmButton;
    private TYCommonButton resumeButton;
    private boolean showResume = false;

    /**
     * The order matters. The views must exist before the title setters touch them. Fields such as
     * startYear and busyDays must be copied before initDayPicker reads them. setupUI runs last
     * because it reads the selection initDayPicker put into the model.
     */
    private BottomCalendarDialog(Builder builder) {
        super(builder.context, R.style.bottom_dialog);
        topMarginDp = builder.topMargin;
        cornerRadiusDp = builder.cornerRadius;
        initViews(builder.context, topMarginDp, cornerRadiusDp);
        showConfirm = builder.showConfirm;
        setToolbarTitle(builder.title);
        setSubTitle(builder.subTitle);
        setWarningTitle(builder.warningTitle);
        setSubTitleColor(builder.subTitleColor);
        singleDateOnly = builder.singleDateOnly;
        selectEndDateOnly = builder.selectEndDateOnly;
        busyDayCanSelect = builder.busyDayCanSelect;
        startDate = builder.startDate;
        endDate = builder.endDate;
        busyDays = builder.busyDays;
        emptyDays = builder.emptyDays;
        busyDaysList = builder.busyDaysList;
        useEmptyTag = builder.useEmptyTag;
        defaultTag = builder.defaultTag;
        activateTag = builder.activateTag;
        startDateTag = builder.startDateTag;
        endDateTag = builder.endDateTag;
        allowSameDay = builder.allowSameDay;
        showTime = builder.showTime;
        enablePreviousDay = builder.enablePreviousDay;
        enableAfterDay = builder.enableAfterDay;
        emptyButtonText = builder.emptyButtonText;
        rangeStartButtonText = builder.rangeStartButtonText;
        confirmText = builder.confirmText;
        showResume = builder.showResume;
        cornerRadiusDp = builder.cornerRadius;
        startYear = builder.startYear;
        startMonth = builder.startMonth;
        endDateBusyAllowed = builder.endDateBusyAllowed;
        setOnDaySelectedListener(builder.daySelectedListener);
        initDayPicker(builder.context);
        setupUI(builder.context);
    }

    /**
     * Create Builder instance interface
     *
     * @param context
     * @return Builder
     */
    public static Builder with(Context context) {
        Builder builder = new Builder(context);
        return builder;
    }

    private void initViews(Context context, int topMargin, int cornerRadius) {
        // Inflated with no parent, so the layout params are set by hand below instead of coming
        // from the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.merchant_calendar_dialog, null);
        // The rounded background is applied to the view before it becomes the dialog's content.
        setContentView(applyRoundedBackground(view, cornerRadius));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The top margin is turned from dp into pixels and leaves a gap between the top of the
        // screen and the sheet.
        params.topMargin = TYThemeUtil.dp2px(context, topMargin);
        view.setLayoutParams(params);
        confirmButton = (TYCommonButton) view.findViewById(R.id.tv_confirm);
        resumeButton = (TYCommonButton) view.findViewById(R.id.tv_resume);
        toolbar = (TYCommonToolbar) view.findViewById(R.id.toolbar);
        subTitleView = (TYTextView) view.findViewById(R.id.tv_sub_title);
        warningTitleView = (TYTextView) view.findViewById(R.id.tv_warning_title);
        dayPicker = (DayPickerView) view.findViewById(R.id.dpv_calendar);
        Window window = getWindow();
        // A fully transparent window background, so only the view's rounded drawable is visible
        // behind the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        attributes.windowAnimations = R.style.TYCommonDialogBottomAnimation;
        // The dim strength comes from the alpha channel of a theme color, scaled from 0–255 down
        // to 0–1. For example, an alpha of 51 gives a dim of 0.2.
        attributes.dimAmount = ColorAlphaUtils.Companion.getAlpha(TyTheme.INSTANCE.B1().getN8()) / 255.0F;
        window.setAttributes(attributes);
    }

    @SuppressLint("JavaChineseString")
    private void initDayPicker(Context context) {
        DataModel model = new DataModel();
        // The defaults come from today. Calendar.MONTH counts January as 0, so a dialog opened in
        // March without a start month begins at month 2.
        model.setYearStart(startYear < 0 ? Calendar.getInstance().get(Calendar.YEAR) : startYear);
        model.setMonthStart(startMonth < 0 ? Calendar.getInstance().get(Calendar.MONTH) : startMonth);
        // 120 months, so the list covers ten years starting from the start month.
        model.setMonthCount(120);
        if (useEmptyTag) {
            model.setDefaultTag("");
        } else {
            model.setDefaultTag(defaultTag);
        }
        model.setLeastDaysNum(2);
        model.setMostDaysNum(3650);
        model.setSelectEndDateOnly(selectEndDateOnly);
        model.setSingleDateOnly(singleDateOnly);
        model.setBusyDayCanSelect(busyDayCanSelect);
        model.setBusyDays(busyDays);
        model.setEmptyDays(emptyDays);
        model.setBusyDaysList(busyDaysList);
        model.setDisplayTag(useEmptyTag);
        model.setDefaultTag(defaultTag);
        model.setActivateTag(activateTag);
        model.setStartDateTag(startDateTag);
        model.setEndDateTag(endDateTag);
        model.setAllowSameDay(allowSameDay);
        model.setEnablePreviousDay(enablePreviousDay);
        model.setEnableAfterDay(enableAfterDay);
        model.setShowTime(showTime);
        model.setEndDataCanBeBusyDay(endDateBusyAllowed);
        // Set last, because initSelectedDays may null startDate or endDate when they fall on busy
        // days, and it needs busyDays to be set already.
        model.setSelectedDays(initSelectedDays());
        dayPicker.init(model, new DatePickerController() {
            @Override
            public void onRangeSelected(List<CalendarDay> list) {
                // The list is copied, not kept, and selectedDay is cleared, so notifyResult
                // reports this range instead of an earlier single tap.
                selectedDayList.clear();
                selectedDayList.addAll(list);
                selectedDay = null;
                // Two or more days give first and last as start and end. One day counts only when
                // allowSameDay is set outside single mode, and then start and end are equal. Any
                // other case leaves both dates unchanged, yet the button is still enabled below.
                if (list.size() >= 2) {
                    startDate = list.get(0).getDate();
                    endDate = list.get(list.size() - 1).getDate();
                } else if (list.size() == 1 && allowSameDay && !singleDateOnly) {
                    startDate = list.get(0).getDate();
                    endDate = list.get(0).getDate();
                }
                confirmButton.setText(confirmText);
                confirmButton.setEnabled(true);
            }

            @Override
            public void onDaySelected(CalendarDay day) {
                selectDay(context, day);
            }

            @Override
            public void onSelectFailed(DatePickerController.FailReason event) {
            }
        });
        dayPicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Assumes the picker uses a LinearLayoutManager; the first visible row is
                    // taken as a month offset.
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) view.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    Calendar instance = Calendar.getInstance();
                    // The offset is counted from today's month, not from startYear or startMonth.
                    // For example, a first visible row of 3 in mid-March gives 1 June of the same
                    // year.
                    instance.add(Calendar.MONTH, findFirstVisibleItemPosition);
                    instance.set(Calendar.DAY_OF_MONTH, instance.getActualMinimum(Calendar.DAY_OF_MONTH));
                    String.valueOf(findFirstVisibleItemPosition);
                    instance.getTime().toString();
                    // A null result from resolveScrolledDay suppresses the callback. When it
                    // fires, the callback receives the first day of the month, not the resolved
                    // day.
                    CalendarDay day = resolveScrolledDay(new CalendarDay(instance));
                    if (dayScrolledListener != null && day != null) {
                        dayScrolledListener.onDayScrolled(instance.getTime());
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
            }
        });
    }

    private void setupUI(Context context) {
        // The initial button state follows the mode and the selection that initSelectedDays placed
        // in the model.
        resumeButton.setVisibility(showResume ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        // Single mode needs only a first day; range mode without selectEndDateOnly needs both
        // first and last before confirm is enabled.
        if (singleDateOnly) {
            confirmButton.setText(confirmText);
            if (dayPicker.getDataModel().getSelectedDays().getFirst() != null) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        } else if (selectEndDateOnly) {
            confirmButton.setText(rangeStartButtonText);
            confirmButton.setEnabled(false);
        } else if (dayPicker.getDataModel().getSelectedDays().getFirst() != null
                && dayPicker.getDataModel().getSelectedDays().getLast() != null) {
            confirmButton.setText(confirmText);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setText(emptyButtonText);
            confirmButton.setEnabled(false);
        }
        // The close icon dismisses without calling the listener.
        toolbar.addLeftAction(new ToolbarBean(ToolbarActionType.Icon, ToolbarIcon.CLOSE.getResId(),
                view -> onCloseClick(view)));
        confirmButton.setOnClickListener(view -> onConfirmClick(context, view));
        resumeButton.setOnClickListener(view -> onResumeClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(Context context, View view) {
        notifyResult(context);
    }

    private void onResumeClick(View view) {
        resetSelection();
    }

    private View applyRoundedBackground(View v, int radiusDp) {

        Resources resources = getContext().getResources();
        ColorStateList content = ColorStateList.valueOf(resources.getColor(R.color.ty_theme_color_b3));

        GradientDrawable drawable;
        // An existing GradientDrawable background is reused, so a shape from the layout keeps its
        // other settings; otherwise a new one is created.
        if (v.getBackground() instanceof GradientDrawable) {
            drawable = (GradientDrawable) v.getBackground();
        } else {
            drawable = new GradientDrawable();
        }
        int apiVersion = Build.VERSION.SDK_INT;
        // The ColorStateList overload of setColor exists only from API 21; older versions get the
        // plain default color.
        if (apiVersion >= Build.VERSION_CODES.LOLLIPOP) {

            drawable.setColor(content);

        } else {
            drawable.setColor(content.getDefaultColor());
        }
        float cornerRadius = TYThemeUtil.dp2px(getContext(), radiusDp);
        // The radii come in x/y pairs for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left. The first four values round the two top corners and the zeros
        // keep the bottom square. For example, a radius of 16dp rounds only the top corners by
        // 16dp in pixels.
        float[] floatArrayRadius = {cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                0, 0, 0, 0};
        drawable.setCornerRadii(floatArrayRadius);
        v.setBackground(drawable);
        return v;
    }

    /**
     * Returns null when the date falls on a busy day in range mode.
     */
    private Date excludeBusyDate(Date date) {
        // Single mode and null dates pass through unchanged.
        if (!singleDateOnly && date != null) {
            if (busyDays == null || busyDays.isEmpty()) {
                // With neither list set, nothing can be busy, so the date is kept.
                if (busyDaysList == null || busyDaysList.isEmpty()) {
                    return date;
                }
            }
            // Only busyDays entries are compared. If busyDays is empty and only busyDaysList is
            // set, the date falls through and is returned unchanged.
            if (busyDays != null && !busyDays.isEmpty()) {
                CalendarDay day = new CalendarDay(date.getTime());
                Iterator<CalendarDay> iterator = busyDays.iterator();
                // Each busy day is checked in turn. If the list runs out with no match, the date
                // is returned; if CalendarDay.equals finds a match, the loop ends and the date is
                // dropped.
                do {
                    if (!iterator.hasNext()) {
                        return date;
                    }
                } while (!day.equals(iterator.next()));
                date = null;
            }
        }
        return date;
    }

    private SelectedDays<CalendarDay> initSelectedDays() {
        CalendarDay firstDay = null;
        CalendarDay lastDay = null;
        // In single mode the start date is used as is, even when it is busy, and no last day is
        // set.
        if (singleDateOnly) {
            if (startDate != null) {
                firstDay = new CalendarDay(startDate.getTime());
            }
        } else {
            // The fields themselves are overwritten, so a busy preset date is also gone from
            // startDate and endDate afterward.
            startDate = excludeBusyDate(startDate);
            endDate = excludeBusyDate(endDate);
            firstDay = startDate != null ? new CalendarDay(startDate.getTime()) : null;
            // the end date is only kept if no busy day lies in the range
            if (startDate != null && endDate != null && !CalendarUtils.hasBusyDayInRange(startDate, endDate, busyDays)) {
                lastDay = new CalendarDay(endDate.getTime());
            }
        }
        // Either entry may be null; setupUI treats a missing first or last day as an incomplete
        // selection.
        return new SelectedDays<>(firstDay, lastDay);
    }

    /**
     * Checks the first day of the scrolled-to month against the busy and empty days.
     * Returns null when the month lies before or at the edge of the marked days.
     */
    private CalendarDay resolveScrolledDay(CalendarDay day) {
        // Busy and empty days are merged into one sorted list, so only its earliest and latest
        // entries matter.
        List<CalendarDay> markedDays = new ArrayList<>();
        if (busyDays != null && !busyDays.isEmpty()) {
            markedDays.addAll(busyDays);
        }
        if (emptyDays != null && !emptyDays.isEmpty()) {
            markedDays.addAll(emptyDays);
        }
        if (markedDays.isEmpty()) {
            return day;
        }
        // Relies on CalendarDay being Comparable and sorts the copy, leaving busyDays and
        // emptyDays in their order.
        Collections.sort(markedDays);
        if (day.compareTo(markedDays.get(markedDays.size() - 1)) > 0) {
            return day;
        }
        if (day.compareTo(markedDays.get(0)) < 0) {
            return null;
        }
        // Example: with marked days on 10 April and 20 June, the day 1 May lies strictly between
        // them and the result is 20 June. The day 10 April itself returns null, and 1 July returns
        // 1 July.
        if (day.compareTo(markedDays.get(0)) > 0 && day.compareTo(markedDays.get(markedDays.size() - 1)) < 0) {
            return markedDays.get(markedDays.size() - 1);
        }
        return null;
    }

    private void selectDay(Context context, CalendarDay day) {
        // Without a confirm button, the tap is reported and the dialog closes straight away.
        if (!showConfirm) {
            selectedDay = day;
            notifyResult(context);
            return;
        }
        // In single mode each tap replaces the choice and enables confirm at once.
        if (singleDateOnly) {
            selectedDay = day;
            startDate = day.getDate();
            confirmButton.setText(confirmText);
            confirmButton.setEnabled(true);
            return;
        }

        // A first tap, or a tap on a day with a different timestamp, starts a new range. The end
        // is cleared and confirm waits until the picker reports the finished range.
        if (selectedDay == null || selectedDay.getDate().getTime() != day.getDate().getTime()) {
            selectedDay = day;
            startDate = day.getDate();
            endDate = null;
            confirmButton.setEnabled(false);
            confirmButton.setText(rangeStartButtonText);
        } else {
            // When the same day is tapped again and allowSameDay is off, the tap is ignored and
            // the pending start stays. When allowSameDay is on, the tap clears the whole choice.
            if (!allowSameDay && day.equals(selectedDay)) {
                return;
            }
            selectedDay = null;
            startDate = null;
            endDate = null;
            confirmButton.setEnabled(false);
            confirmButton.setText(emptyButtonText);
        }
    }

    private void notifyResult(Context context) {
        // With no listener the dialog stays open, because this return also skips dismiss.
        if (daySelectedListener == null) {
            return;
        }
        // A finished range takes priority. If neither a range nor a day is stored, nothing is
        // reported but the dialog still closes.
        if (!selectedDayList.isEmpty()) {
            selectedDayList.get(0).getDate().toString();
            selectedDayList.get(selectedDayList.size() - 1).getDate().toString();
            Date firstDate = selectedDayList.get(0).getDate();
            daySelectedListener.onSelectionConfirmed(firstDate, selectedDayList.get(selectedDayList.size() - 1).getDate());
        } else if (selectedDay != null) {
            selectedDay.getDate().toString();
            daySelectedListener.onSingleDaySelected(selectedDay.getDate());
        }
        dismiss();
    }

    /**
     * Clear the selected dates
     */
    public void resetSelection() {
        startDate = null;
        endDate = null;
        DataModel dataModel = dayPicker.getDataModel();
        // The picker's selection is replaced with an empty pair. Setting the model back on the
        // picker redraws it without any highlighted days.
        dataModel.setSelectedDays(new SelectedDays<>(null, null));
        dayPicker.setDataModel(dataModel);
    }

    public void setOnDaySelectedListener(OnDaySelectedListener daySelectedListener) {
        this.daySelectedListener = daySelectedListener;
    }

    /**
     * Set subtitle
     *
     * @param subTitle sub title
     */
    private void setSubTitle(String subTitle) {
        // Null or empty text hides the view, so the layout takes no space for it.
        if (TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * set subtitle color
     *
     * @param subTitleColor color
     */
    private void setSubTitleColor(int subTitleColor) {
        subTitleView.setTextColor(subTitleColor);
    }

    /**
     * set warning title
     *
     * @param warningTitle warningTitle
     */
    private void setWarningTitle(String warningTitle) {
        if (TextUtils.isEmpty(warningTitle)) {
            warningTitleView.setVisibility(View.GONE);
        } else {
            warningTitleView.setVisibility(View.VISIBLE);
            warningTitleView.setText(warningTitle);
        }
    }

    /**
     * set Toolbar Title
     *
     * @param title title
     */
    private void setToolbarTitle(String title) {
        // Empty text keeps whatever title the toolbar already has from its layout.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Builder
     */
    public static final class Builder {

        /**
         * Fields without a setter keep Java defaults (null, 0, false). Booleans set below with an
         * initializer start as shown, and previous and future days start enabled.
         */
        private String emptyButtonText;
        private String rangeStartButtonText;
        private String confirmText;
        private int topMargin;
        private boolean showResume;
        private int cornerRadius;
        private String title;
        private String subTitle;
        private String warningTitle;
        private int subTitleColor;
        private Date startDate;
        private Date endDate;
        private String defaultTag;
        private String activateTag;
        private String startDateTag;
        private String endDateTag;
        private List<CalendarDay> busyDays;
        private List<CalendarDay> emptyDays;
        private List<SelectedDays<CalendarDay>> busyDaysList;
        private OnDaySelectedListener daySelectedListener;
        private boolean showConfirm = false;
        private boolean singleDateOnly = false;
        private boolean selectEndDateOnly = false;
        private boolean busyDayCanSelect = false;
        /**
         * -1 means the dialog starts from the current year and month.
         */
        private int startYear = -1;
        private int startMonth = -1;
        private boolean useEmptyTag = false;
        private boolean allowSameDay = false;
        private boolean enablePreviousDay = true;
        private boolean enableAfterDay = true;
        private boolean showTime = false;
        private boolean endDateBusyAllowed = false;
        private Context context;

        /**
         * Private; instances come from BottomCalendarDialog.with.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Build instance
         *
         * @return Dialog
         */
        public BottomCalendarDialog build() {
            // Each call builds a new dialog with its views and picker ready but not yet shown.
            return new BottomCalendarDialog(this);
        }

        /**
         * show confirm button
         *
         * @param isShow whether show date confirm button
         * @return Builder
         */
        public Builder setShowConfirm(boolean isShow) {
            showConfirm = isShow;
            return this;
        }

        /**
         * Set onDaySelectedListener
         *
         * @param selectedDayListener
         * @return Builder
         */
        public Builder setOnDaySelectedListener(OnDaySelectedListener selectedDayListener) {
            this.daySelectedListener = selectedDayListener;
            return this;
        }

        /**
         * Set confirm button text
         *
         * @param confirmText
         * @return Builder
         */
        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /**
         * Set button text shown after the start date is picked
         *
         * @param startDateText
         * @return Builder
         */
        public Builder setRangeStartButtonText(String startDateText) {
            rangeStartButtonText = startDateText;
            return this;
        }

        /**
         * Set button text shown while no date is selected
         *
         * @param selectDateText
         * @return Builder
         */
        public Builder setEmptyButtonText(String selectDateText) {
            emptyButtonText = selectDateText;
            return this;
        }

        /**
         * Enable future days
         *
         * @param isEnable
         * @return
         */
        public Builder setEnableAfterDay(boolean isEnable) {
            this.enableAfterDay = isEnable;
            return this;
        }

        /**
         * Enable previous date
         *
         * @param isEnable
         * @return
         */
        public Builder setEnablePreviousDay(boolean isEnable) {
            this.enablePreviousDay = isEnable;
            return this;
        }

        /**
         * Start from which month
         *
         * @param month
         * @return Builder
         */
        public Builder setStartMonth(int month) {
            // Passed to the model as given. The default comes from Calendar.MONTH, which counts
            // January as 0.
            this.startMonth = month;
            return this;
        }

        /**
         * Start from which year
         *
         * @param year
         * @return Builder
         */
        public Builder setStartYear(int year) {
            startYear = year;
            return this;
        }

        /**
         * set start date
         *
         * @param mStartDate
         * @return Builder
         */
        public Builder setStartDate(Date mStartDate) {
            // In range mode this date is dropped at build time if it is one of the busy days.
            this.startDate = mStartDate;
            return this;
        }

        /**
         * set title
         *
         * @param title
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public interface OnDayScrolledListener {
        void onDayScrolled(Date date);
    }

    public interface OnDaySelectedListener {
        /**
         * Receives the first and last days of a finished range, which are equal when a single-day
         * range is allowed.
         */
        void onSelectionConfirmed(Date startDate, Date endDate);

        /**
         * Called only when no range has been reported.
         */
        void onSingleDaySelected(Date date);
    }
}
