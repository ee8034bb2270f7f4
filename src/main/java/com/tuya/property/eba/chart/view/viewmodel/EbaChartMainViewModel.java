/*
 * Backs the chart main page. It reads a chart id from the launching Intent, fetches statistics,
 * alarm records and device-room rankings for that id through a repository, and publishes each
 * result into its own LiveData. Each public getter lazily creates its LiveData, starts a fresh
 * load and returns the same instance, so observers attached once keep receiving later loads.
 * Successful loads post the result, while failures post null and show a toast with the error
 * message. Two helpers turn already-loaded subitems and room rankings into line and bar chart data
 * and draw them.
 */
package com.tuya.property.eba.chart.view.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.e;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartSubitemModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.property.eba.chart.domain.bean.TuyaPropretyAlartRecordModelTrans;
import com.tuya.property.eba.chart.domain.callback.PropertyEbaChartCallback;
import com.tuya.property.eba.chart.view.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockConstants;
import unnamed.EbaChartRepository;
import unnamed.EbaChartDataSource;
import unnamed.EbaChartDelegate;
import unnamed.PropertyDataConverter;
import unnamed.ToastBuilder;

/**
 * Every fetch turns the base class loading view on, and each callback turns it off again on both
 * success and failure.
 */
public class EbaChartMainViewModel extends CommunityBaseViewModel {

    /**
     * Delegate wrapping a concrete repository, built once in the constructor; every load goes
     * through it.
     */
    private EbaChartDataSource repository;

    /**
     * Sent with every fetch. It stays null until readChartIdFromIntent runs, so that call must
     * come before any getter that loads.
     */
    private String chartId;

    /**
     * Created on the first getAlarmRecords call. Null is posted on failure, so observers must
     * treat null as a failed load.
     */
    private MutableLiveData<TuyaPropretyAlartRecordModelTrans> alarmRecordData;

    /**
     * Created on the first getDeviceRooms call; null is posted on failure.
     */
    private MutableLiveData<ArrayList<TuyaPropertyChartDeviceRoomModel>> deviceRoomData;

    /**
     * Created on the first getStatistics call; null is posted on failure.
     */
    private MutableLiveData<TuyaPropertyChartStatisticsModel> statisticsData;

    public EbaChartMainViewModel(Application application) {
        super(application);
        repository = new EbaChartDelegate(new EbaChartRepository());
    }

    public void readChartIdFromIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, which leaves chartId null for
        // later fetches.
        chartId = intent.getStringExtra(BlockConstants.blockIdKey);
    }

    /**
     * 加载图表mainPage上的报警记录列表
     */
    public MutableLiveData<TuyaPropretyAlartRecordModelTrans> getAlarmRecords(int page) {
        // The field must exist before the fetch starts, because the callback posts into it. Later
        // calls with another page reuse this instance, so each page replaces the previous value
        // rather than appending to it.
        if (alarmRecordData == null) {
            alarmRecordData = new MutableLiveData<>();
        }
        loadAlarmRecords(page);
        return alarmRecordData;
    }

    /**
     * 加载图表缩影
     */
    public MutableLiveData<TuyaPropertyChartStatisticsModel> getStatistics() {
        // Created before loadStatistics for the same reason: the callback posts into this field.
        if (statisticsData == null) {
            statisticsData = new MutableLiveData<>();
        }
        loadStatistics();
        return statisticsData;
    }

    private void loadStatistics() {
        if (repository == null) {
            return;
        }

        showLoadingView(true);
        repository.getStatistics(chartId, new PropertyEbaChartCallback<TuyaPropertyChartStatisticsModel>() {

            @Override
            public void onSuccess(TuyaPropertyChartStatisticsModel result) {
                showLoadingView(false);
                // postValue hands the value to the main thread, so this works whichever thread the
                // repository calls back on. If several posts arrive before the main thread runs,
                // only the last is delivered.
                statisticsData.postValue(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showLoadingView(false);
                // Posting null tells observers the load failed; the toast is built from the
                // Application context.
                statisticsData.postValue(null);
                ToastBuilder.ToastBuilderProvider.create(EbaChartMainViewModel.this.getApplication()).setMessage(errorMsg).show();
            }
        });
    }

    private void loadAlarmRecords(int page) {
        if (repository == null) {
            return;
        }

        showLoadingView(true);
        // The raw callback delivers the result as Object. The cast below therefore throws
        // ClassCastException unless the repository returns a TuyaPropretyAlartRecordModel.
        repository.getAlarmRecords(chartId, page, new PropertyEbaChartCallback() {

            @Override
            public void onSuccess(Object result) {
                showLoadingView(false);
                handleAlarmRecord((TuyaPropretyAlartRecordModel) result);
            }

            private void handleAlarmRecord(TuyaPropretyAlartRecordModel result) {
                // Observers receive the converted Trans type, never the raw record model.
                TuyaPropretyAlartRecordModelTrans alartRecordModelTrans = PropertyDataConverter.convertAlarmRecord(result);
                alarmRecordData.postValue(alartRecordModelTrans);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showLoadingView(false);
                alarmRecordData.postValue(null);
                ToastBuilder.ToastBuilderProvider.create(EbaChartMainViewModel.this.getApplication()).setMessage(errorMsg).show();
            }
        });
    }


    /**
     * 加载图表mainPage上的设备排行列表
     */
    public MutableLiveData<ArrayList<TuyaPropertyChartDeviceRoomModel>> getDeviceRooms(int page) {
        if (deviceRoomData == null) {
            deviceRoomData = new MutableLiveData<>();
        }
        loadDeviceRooms(page);
        return deviceRoomData;
    }

    private void loadDeviceRooms(int page) {
        if (repository == null) {
            return;
        }

        showLoadingView(true);
        // Same raw-callback pattern; the cast below assumes an ArrayList of room models.
        repository.getRooms(chartId, page, new PropertyEbaChartCallback() {

            @Override
            public void onSuccess(Object result) {
                handleDeviceRooms((ArrayList<TuyaPropertyChartDeviceRoomModel>) result);
            }

            private void handleDeviceRooms(ArrayList<TuyaPropertyChartDeviceRoomModel> result) {
                // The loading view is hidden inside the handler here rather than in onSuccess,
                // with the same end effect.
                showLoadingView(false);
                deviceRoomData.postValue(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showLoadingView(false);
                deviceRoomData.postValue(null);
                ToastBuilder.ToastBuilderProvider.create(EbaChartMainViewModel.this.getApplication()).setMessage(errorMsg).show();
            }
        });
    }

    public String getChartId() {
        return chartId;
    }

    /**
     * Draws four alarm-level series from subitemsList. Each item contributes one point to each
     * series at x equal to its index, so all four lines share the x positions 0 to n-1 and one
     * axis formatter can label them.
     */
    public void setupLineChart(Context context, List<TuyaPropertyChartSubitemModel> subitemsList, LineChart lineChart) {
        List<ILineDataSet> lineDateSet = new ArrayList<>();
        List<Entry> seriousNumList = new ArrayList<>();
        List<Entry> mediumNumList = new ArrayList<>();
        List<Entry> verySeriousNumList = new ArrayList<>();
        List<Entry> slightNumList = new ArrayList<>();
        for (int i = 0; i < subitemsList.size(); i++) {
            TuyaPropertyChartSubitemModel item = subitemsList.get(i);
            seriousNumList.add(new Entry(i, Float.valueOf(item.getSeriousNum())));
            mediumNumList.add(new Entry(i, Float.valueOf(item.getMediumNum())));
            verySeriousNumList.add(new Entry(i, Float.valueOf(item.getVerySeriousNum())));
            slightNumList.add(new Entry(i, Float.valueOf(item.getSlightNum())));

        }

        // The formatter reads subitemsList each time the chart draws a label, so it follows the
        // list it was given here.
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A float x is truncated to an int and wrapped modulo the list size. With 4 items,
                // x=5.0 labels item 1 and x=2.7 labels item 2, and negative values get an empty
                // label.
                if (value >= 0.0f) {
                    return subitemsList.get((int) value % subitemsList.size()).getName();
                }
                return "";
            }
        });
        // The four blocks differ only in entry list, localized label and theme colour; each gets
        // the same bezier mode and the same settings.
        LineDataSet sliginDataSet = new LineDataSet(slightNumList, context.getResources().getString(R.string.ty_property_level_slight));
        sliginDataSet.p0(context.getResources().getColor(R.color.ty_theme_color_m3));
        sliginDataSet.C0(false);
        sliginDataSet.r0(false);
        sliginDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        sliginDataSet.B0(1.5f);

        LineDataSet mediumDataSet = new LineDataSet(mediumNumList, context.getResources().getString(R.string.ty_property_level_medium));
        mediumDataSet.p0(context.getResources().getColor(R.color.ty_theme_color_m1));
        mediumDataSet.C0(false);
        mediumDataSet.r0(false);
        mediumDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mediumDataSet.B0(1.5f);

        LineDataSet seriousDataSet = new LineDataSet(seriousNumList, context.getResources().getString(R.string.ty_property_level_server));
        seriousDataSet.p0(context.getResources().getColor(R.color.ty_theme_color_m5));
        seriousDataSet.C0(false);
        seriousDataSet.r0(false);
        seriousDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        seriousDataSet.B0(1.5f);

        LineDataSet veryseriousDataSet = new LineDataSet(verySeriousNumList, context.getResources().getString(R.string.ty_property_level_veryServer));
        veryseriousDataSet.p0(context.getResources().getColor(R.color.ty_theme_color_m2));
        veryseriousDataSet.C0(false);
        veryseriousDataSet.r0(false);
        veryseriousDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        veryseriousDataSet.B0(1.5f);

        // Series are added in order slight, medium, serious, very serious, which fixes their index
        // in the LineData.
        lineDateSet.add(sliginDataSet);
        lineDateSet.add(mediumDataSet);
        lineDateSet.add(seriousDataSet);
        lineDateSet.add(veryseriousDataSet);

        LineData lineData = new LineData(lineDateSet);
        // Replaces whatever data the chart held before; invalidate then redraws it.
        lineChart.setData(lineData);
        lineChart.g(1000, 1000);
        lineChart.invalidate();

    }

    /**
     * Builds one bar per room, at x equal to its index and with the room value as its height.
     */
    public void setupBarChart(Context context, ArrayList<TuyaPropertyChartDeviceRoomModel> rooms, BarChart mBarChart) {

        List<BarEntry> yList = new ArrayList<>();
        for (int i = 0; i < rooms.size(); i++) {
            TuyaPropertyChartDeviceRoomModel item = rooms.get(i);
            // The string round trip gives the same number as a plain cast, so 2 becomes "2" and
            // then 2.0f.
            yList.add(new BarEntry(Float.parseFloat(String.valueOf(i)), Float.valueOf(item.getValue())));
        }


        mBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value >= 0.0f) {
                    // Labels bars with the same truncate-and-wrap lookup as the line chart, here
                    // over rooms.
                    return rooms.get((int) value % rooms.size()).getName();
                }
                return "";
            }

        });


        // Reuse the existing data set if the chart already has one
        if (mBarChart.getData() != null &&
                mBarChart.getData().e() > 0) {
            // The cast holds when the set was created by the else branch below. Swapping new
            // entries into it keeps its colour and settings instead of building a new set.
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.x0(yList);
            mBarChart.getData().q();
            mBarChart.v();

        } else {
            // First-time path: a single set labelled "Data Set" with the m1 theme colour, wrapped
            // in a new BarData.
            e<BarEntry>
                    WILL_OBSOLETE_barDataSet = new BarDataSet(yList, "Data Set");
            WILL_OBSOLETE_barDataSet.q0(context.getResources().getColor(R.color.ty_theme_color_m1));
            WILL_OBSOLETE_barDataSet.r0(false);
            ArrayList sets = new ArrayList<>();
            sets.add(WILL_OBSOLETE_barDataSet);
            BarData data =
                    new BarData(sets);
            data.s(0.30f);
            mBarChart.setData(data);
            // setFitBars(true) widens the x range by half a bar on each side so the first and last
            // bars are fully visible.
            mBarChart.setFitBars(true);
        }

        mBarChart.h(1000);
        // Both branches end here, so the chart is redrawn whether its data was reused or rebuilt.
        mBarChart.invalidate();
    }
}
