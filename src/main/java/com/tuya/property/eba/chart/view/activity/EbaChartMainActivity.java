/*
 * Drives a device overview screen that shows four device counters, a bar chart of rooms with
 * alarms and a line chart with a per-room list of alarm records, all fed by LiveData from the view
 * model. The chart id is read from the launching intent into the view model first, and the error
 * and offline tiles later pass it on to the device state list screen. Both charts, their markers
 * and the list adapter are built before any observer is registered, because the observer callbacks
 * use them. Each switch button asks the view model again with the chosen status, and the new data
 * redraws its own chart.
 */
package com.tuya.property.eba.chart.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.eba.chart.domain.bean.TuyaPropretyAlartRecordModelTrans;
import com.tuya.property.eba.chart.view.R;
import com.tuya.property.eba.chart.view.viewmodel.EbaChartMainViewModel;
import com.tuya.property.eba.chart.view.widget.ChartLoadingRenderer;
import com.tuya.property.eba.chart.view.widget.MainChartMarker;
import com.tuya.property.eba.chart.view.widget.SecondaryChartMarker;
import com.tuya.property.eba.chart.view.widget.SwitchButtonView;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.util.ArrayList;

import unnamed.DeviceRoomAdapter;
import unnamed.EbaChartMainBinding;
import unnamed.LoadingToastController;

/**
 * Owns the view binding and view model through the base class, which calls initialize,
 * createViewModel, getViewBinding and showLoadingView.
 */
public class EbaChartMainActivity extends MvvmBindingActivity<EbaChartMainBinding, EbaChartMainViewModel> {

    /**
     * Receives the count rows of each alarm record result; created in setupRecyclerView before any
     * observer can fire.
     */
    private DeviceRoomAdapter adapter;
    /**
     * Gets the alarm type and room list with each device room update, so its popup matches the
     * bars currently drawn.
     */
    private MainChartMarker mainChartMarker;
    private SecondaryChartMarker secondaryChartMarker;
    /**
     * Taken from the shared controller when the activity is constructed and reused for every show
     * and dismiss.
     */
    private ITYLoadingToastController loadingToast = LoadingToastController.getInstance();

    /**
     * Order matters: the chart id must be in the view model before data is requested, and the
     * markers and adapter must exist before the observers that use them are registered.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        handleIntent();
        initView();
        setupMainChart();
        setupSecondaryChart();
        setupRecyclerView();
        bindListeners();
        observeStatistics();
        // Both sections start at status 0; later statuses come only from the switch listeners.
        observeDeviceRooms(0);
        observeAlarmRecords(0);
    }

    /**
     * The view model keeps the chart id taken from the intent, and both tile click handlers read
     * it back through getChartId.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        getViewModel().readChartIdFromIntent(intent);
    }

    /**
     * The toolbar is set up first so that the title, the up button and the hidden title line apply
     * to it.
     */
    private void initView() {
        initToolbar();
        setTitle(getResources().getString(R.string.ty_property_eba_overview));
        setDisplayHomeAsUpEnabled();
        hideTitleBarLine();
    }

    /**
     * Gives the exception list a vertical layout; rows arrive only through updateAlarmRecords.
     */
    private void setupRecyclerView() {
        adapter = new DeviceRoomAdapter(this);
        getBinding().exception.exceptionList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().exception.exceptionList.setAdapter(adapter);
    }

    /**
     * Touch stays on while drag, scale and pinch zoom are off, so the bar chart stays fixed but
     * can still highlight a tapped bar for its marker.
     */
    private void setupMainChart() {
        getBinding().warning.barChart.getDescription().g(false);

        getBinding().warning.barChart.setTouchEnabled(true);
        getBinding().warning.barChart.setDrawGridBackground(false);

        getBinding().warning.barChart.setDragEnabled(false);
        getBinding().warning.barChart.setScaleEnabled(false);
        getBinding().warning.barChart.setPinchZoom(false);
        getBinding().warning.barChart.setDrawBorders(false);

        getBinding().warning.barChart.getAxisLeft().J(false);
        getBinding().warning.barChart.getAxisLeft().i(12f);
        getBinding().warning.barChart.getAxisLeft().h(getResources().getColor(R.color.ty_theme_color_b1_n3));
        getBinding().warning.barChart.getAxisRight().J(false);

        getBinding().warning.barChart.getXAxis().M(getResources().getColor(R.color.transparent));
        XAxis xAxis = getBinding().warning.barChart.getXAxis();
        // X-axis labels sit under the bars, and the legend is centred in a horizontal row below
        // the chart.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.L(false);
        xAxis.j(10f);
        xAxis.i(12f);
        xAxis.h(getResources().getColor(R.color.ty_theme_color_b1_n2));

        Legend legend = getBinding().warning.barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.J(false);
        legend.i(0f);
        legend.h(0);
        // a single blank entry replaces the generated legend items
        LegendEntry legendEntryHuge = new LegendEntry();
        legendEntryHuge.label = "";
        legendEntryHuge.formColor = 0;
        legend.setCustom(new LegendEntry[]{legendEntryHuge});

        com.github.mikephil.charting.components.a axisLeft = getBinding().warning.barChart.getAxisLeft();
        getBinding().warning.barChart.getAxisRight().g(false);
        axisLeft.m(10f, 10f, 0f);
        axisLeft.M(getResources().getColor(R.color.ty_theme_color_b1_n6));

        getBinding().warning.barChart.getAxisLeft().K(1f);
        getBinding().warning.barChart.getAxisRight().K(1f);
        getBinding().warning.barChart.getXAxis().K(1f);
        getBinding().warning.barChart.getAxisLeft().I(0f);
        // No extra space under the bar chart, unlike the 10 given to the line chart, whose legend
        // keeps its own entries.
        getBinding().warning.barChart.setExtraBottomOffset(0f);

        // The marker is tied to the chart view before it is installed, so it can place itself
        // against that chart.
        mainChartMarker = new MainChartMarker(this);
        mainChartMarker.setChartView(getBinding().warning.barChart);
        getBinding().warning.barChart.setMarker(mainChartMarker);
        // The custom renderer is built from the chart's own animator and view port handler and
        // replaces the default one; only the bar chart gets it.
        ChartLoadingRenderer renderer = new ChartLoadingRenderer(getBinding().warning.barChart, getBinding().warning.barChart.getAnimator(),
                getBinding().warning.barChart.getViewPortHandler());
        getBinding().warning.barChart.setRenderer(renderer);
    }

    /**
     * Mirrors setupMainChart for the line chart, except that the legend keeps its generated
     * entries, the bottom offset is 10 and no custom renderer is installed.
     */
    private void setupSecondaryChart() {
        getBinding().exception.chart.getDescription().g(false);

        getBinding().exception.chart.setTouchEnabled(true);
        getBinding().exception.chart.setDrawGridBackground(false);

        getBinding().exception.chart.setDragEnabled(false);
        getBinding().exception.chart.setScaleEnabled(false);
        getBinding().exception.chart.setPinchZoom(false);
        getBinding().exception.chart.setDrawBorders(false);

        getBinding().exception.chart.getAxisLeft().J(false);
        getBinding().exception.chart.getAxisLeft().i(12f);
        getBinding().exception.chart.getAxisLeft().h(getResources().getColor(R.color.ty_theme_color_b1_n3));

        getBinding().exception.chart.getAxisRight().J(false);

        getBinding().exception.chart.getXAxis().M(getResources().getColor(R.color.transparent));
        XAxis xAxis = getBinding().exception.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.L(false);
        xAxis.j(10f);
        xAxis.i(12f);
        xAxis.h(getResources().getColor(R.color.ty_theme_color_b1_n2));

        Legend legend = getBinding().exception.chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.J(false);
        legend.i(12f);

        com.github.mikephil.charting.components.a axisLeft = getBinding().exception.chart.getAxisLeft();
        getBinding().exception.chart.getAxisRight().g(false);
        axisLeft.m(10f, 10f, 0f);
        axisLeft.M(getResources().getColor(R.color.ty_theme_color_b1_n6));

        getBinding().exception.chart.getAxisLeft().K(1f);
        getBinding().exception.chart.getAxisRight().K(1f);
        getBinding().exception.chart.getXAxis().K(1f);
        getBinding().exception.chart.getAxisLeft().I(0f);
        getBinding().exception.chart.setExtraBottomOffset(10f);

        secondaryChartMarker = new SecondaryChartMarker(this);
        secondaryChartMarker.setChartView(getBinding().exception.chart);
        getBinding().exception.chart.setMarker(secondaryChartMarker);
    }

    private void bindListeners() {
        ViewUtils.setClickListener(getBinding().top.exceptionLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the tracker before the list screen opens.
                ViewTrackerAgent.onClick(v);
                // The last argument selects the list: 1 for the error entry and 0 for the offline
                // entry, the statuses the list screen reads.
                EbaChartDeviceStateListActivity.start(EbaChartMainActivity.this,
                        ((EbaChartMainViewModel) viewModel).getChartId(), 1);
            }
        });
        ViewUtils.setClickListener(getBinding().top.offlineLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Same chart id as the error tile, with status 0.
                EbaChartDeviceStateListActivity.start(EbaChartMainActivity.this,
                        ((EbaChartMainViewModel) viewModel).getChartId(), 0);
            }
        });
        // A new warning status, for example switching from 0 to 1, calls getDeviceRooms(1) and
        // observes the LiveData it returns, which redraws the bar chart.
        getBinding().warning.warningSwitch.setOnStatusChangedListener(new SwitchButtonView.OnStatusChangedListener() {
            @Override
            public void onStatusChanged(int status) {
                observeDeviceRooms(status);
            }
        });
        // A new exception status reloads the alarm records, which drive both the line chart and
        // the list.
        getBinding().exception.switchButton.setOnStatusChangedListener(new SwitchButtonView.OnStatusChangedListener() {
            @Override
            public void onStatusChanged(int status) {
                observeAlarmRecords(status);
            }
        });
    }

    /**
     * Bound to this activity's lifecycle, so updates arrive only while it is active.
     */
    private void observeStatistics() {
        getViewModel().getStatistics().observe(this, new Observer<TuyaPropertyChartStatisticsModel>() {
            @Override
            public void onChanged(TuyaPropertyChartStatisticsModel chartStatisticsModel) {
                updateStatistics(chartStatisticsModel);
            }
        });
    }

    /**
     * The anonymous observer captures alarmType, so the marker always gets the status the request
     * was made with, and it is updated before the chart is redrawn.
     */
    private void observeDeviceRooms(int alarmType) {
        getViewModel().getDeviceRooms(alarmType).observe(this, new Observer<ArrayList<TuyaPropertyChartDeviceRoomModel>>() {
            @Override
            public void onChanged(ArrayList<TuyaPropertyChartDeviceRoomModel> chartDeviceRoomList) {
                mainChartMarker.setData(alarmType, chartDeviceRoomList);
                updateRoomChart(chartDeviceRoomList);
            }
        });
    }

    /**
     * The status is passed through to updateAlarmRecords so the line chart marker is labelled with
     * the status that produced the data.
     */
    private void observeAlarmRecords(int alarmType) {
        getViewModel().getAlarmRecords(alarmType).observe(this, new Observer<TuyaPropretyAlartRecordModelTrans>() {
            @Override
            public void onChanged(TuyaPropretyAlartRecordModelTrans alartRecordModelTrans) {
                updateAlarmRecords(alarmType, alartRecordModelTrans);
            }
        });
    }

    /**
     * A null model sets all four counters to "0"; otherwise each counter shows its own count, for
     * example an error count of 3 shows "3".
     */
    private void updateStatistics(TuyaPropertyChartStatisticsModel statisticsModel) {
        getBinding().top.exceptionNum.setText(statisticsModel == null ? "0" : String.valueOf(statisticsModel.getDeviceErrorNum()));
        getBinding().top.roomNum.setText(statisticsModel == null ? "0" : String.valueOf(statisticsModel.getDeviceRoomNum()));
        getBinding().top.totalNum.setText(statisticsModel == null ? "0" : String.valueOf(statisticsModel.getDeviceNum()));
        getBinding().top.offlineNum.setText(statisticsModel == null ? "0" : String.valueOf(statisticsModel.getDeviceOfflineNum()));
    }

    /**
     * Two checks run independently: the count response controls the list and the chart response
     * controls the line chart, so one can update while the other is empty. Empty counts hide the
     * list but leave the adapter's earlier rows in place.
     */
    private void updateAlarmRecords(int alarmType, TuyaPropretyAlartRecordModelTrans alartRecordModel) {
        if (alartRecordModel == null || alartRecordModel.getCountResponse() == null || alartRecordModel.getCountResponse().isEmpty()) {
            setEmptyState(true);
        } else {
            setEmptyState(false);
            adapter.setData(alartRecordModel.getCountResponse());
        }

        // With a null or empty chart response, the marker and the line chart keep their previous
        // data.
        if (alartRecordModel != null && alartRecordModel.getChartResponse() != null && !alartRecordModel.getChartResponse().isEmpty()) {
            secondaryChartMarker.setData(alarmType, alartRecordModel.getChartResponse());
            ((EbaChartMainViewModel) viewModel).setupLineChart(this, alartRecordModel.getChartResponse(), getBinding().exception.chart);
        }
    }

    /**
     * A null or empty list leaves the bar chart as it was; building the bars is left to the view
     * model.
     */
    private void updateRoomChart(ArrayList<TuyaPropertyChartDeviceRoomModel> chartDeviceRoomList) {
        if (chartDeviceRoomList != null && !chartDeviceRoomList.isEmpty()) {
            ((EbaChartMainViewModel) viewModel).setupBarChart(this, chartDeviceRoomList, getBinding().warning.barChart);
        }
    }

    /**
     * GONE also removes the list from layout, so the space it took is given back.
     */
    private void setEmptyState(boolean empty) {
        getBinding().exception.exceptionList.setVisibility((empty) ? View.GONE : View.VISIBLE);
    }

    /**
     * Built with the application, not the activity, as its context.
     */
    @Override
    protected EbaChartMainViewModel createViewModel() {
        EbaChartMainViewModel ebaChartMainViewModel = new EbaChartMainViewModel(getApplication());
        return ebaChartMainViewModel;
    }

    @Override
    protected String getPageName() {
        return "EbaChartMainActivity";
    }

    /**
     * Inflated with this activity's layout inflater; the base class owns the resulting binding.
     */
    @Override
    protected EbaChartMainBinding getViewBinding() {
        return EbaChartMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Showing needs the activity as its host, while dismissing acts on whatever the shared
     * controller currently shows.
     */
    @Override
    public void showLoadingView(boolean show) {
        if (show) {
            loadingToast.show(this);
        } else {
            loadingToast.dismiss();
        }
    }
}
