/*
 * Lists the months vertically through a CalendarAdapter bound to a DataModel. Call init before
 * setDataModel, because setDataModel uses the adapter that init creates. setDataModel swaps the
 * model and asks every row to redraw.
 */
package com.tuya.smart.tool.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.tool.calendar.bean.CalendarDay;
import com.tuya.smart.tool.calendar.bean.DataModel;

import java.util.Calendar;

/**
 * The months of the calendar, one under the other.
 */
public class DayPickerView extends RecyclerView {
    private DataModel dataModel;
    private CalendarAdapter adapter;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayoutManager is vertical by default, which stacks the months.
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void init(DataModel dataModel, DatePickerController controller) {
        this.dataModel = dataModel;
        adapter = new CalendarAdapter(getContext(), null, controller, dataModel);
        setAdapter(adapter);
        // Opens on the chosen range's first month, else on the current month.
        CalendarDay shown = dataModel.getSelectedDays().getFirst() != null
                ? dataModel.getSelectedDays().getFirst() : new CalendarDay(Calendar.getInstance());
        // The position counts months from the model's start month. With a start of year 2023,
        // month 3, and a shown day in 2024, month 1, the position is 1 × 12 + 1 − 3 = 10.
        scrollToPosition((shown.year - dataModel.getYearStart()) * 12 + shown.month - dataModel.getMonthStart());
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
        adapter.setDataModel(dataModel);
        adapter.notifyDataSetChanged();
    }
}
