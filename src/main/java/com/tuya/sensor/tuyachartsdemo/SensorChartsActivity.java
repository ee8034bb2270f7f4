package com.tuya.sensor.tuyachartsdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.sensor.SensorType;
import com.tuya.sensor.TemHumReading;
import com.tuya.sensor.charts.ChartInterval;
import com.tuya.sensor.charts.core.ChartGestureHandler;
import com.tuya.sensor.charts.view.TyTemHumSmartChart;
import com.tuya.sensor.dataCenter.cloud.bean.SenseDataItemRes;
import com.tuya.sensor.dataCenter.cloud.bean.SenseDataQueryResultRes;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the temperature and humidity charts of one sensor (extra devId), filled from its history
 * in the cloud. Extras: tempUnit "F" shows °F; temMin/temMax and humMin/humMax set the warn ranges.
 */
public class SensorChartsActivity extends AppCompatActivity {
    public static final String API_SENSOR_DATA = "m.sensor.data.history.list";

    private final Business business = new Business();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_charts);
        ApiParams params = new ApiParams(API_SENSOR_DATA, "1.0");
        params.putPostData("devId", getIntent().getStringExtra("devId"));
        params.setSessionRequire(true);
        business.asyncRequest(params, SenseDataQueryResultRes.class, new Business.ResultListener<SenseDataQueryResultRes>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, SenseDataQueryResultRes bizResult, String apiName) {
                showCharts(new ArrayList<TemHumReading>());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, SenseDataQueryResultRes bizResult, String apiName) {
                List<TemHumReading> readings = new ArrayList<>();
                if (bizResult != null && bizResult.getDataList() != null) {
                    for (SenseDataItemRes item : bizResult.getDataList()) {
                        readings.add(new TemHumReading(item.getTemperature(), item.getHumidity(), item.getTime(), item.getFrom()));
                    }
                }
                showCharts(readings);
            }
        });
    }

    private void showCharts(List<TemHumReading> readings) {
        ChartInterval interval = ChartInterval.hour_4_hour;
        if (readings.size() > 1 && readings.get(readings.size() - 1).getTime() - readings.get(0).getTime() > 2 * 24 * 60 * 60 * 1000L) {
            interval = ChartInterval.week_1_day;
        }
        boolean fahrenheit = "F".equals(getIntent().getStringExtra("tempUnit"));
        TyTemHumSmartChart temChart = findViewById(R.id.sensor_chart_tem);
        temChart.setChart(new ChartGestureHandler(readings, interval));
        temChart.setChartType(SensorType.tem);
        temChart.setDevicePoint(1);
        temChart.setValueRange(getIntent().getFloatExtra("temMin", -1000), getIntent().getFloatExtra("temMax", 1000));
        temChart.setUnitStyle(fahrenheit, fahrenheit ? "°F" : "°C");
        TyTemHumSmartChart humChart = findViewById(R.id.sensor_chart_hum);
        humChart.setChart(new ChartGestureHandler(readings, interval));
        humChart.setChartType(SensorType.hum);
        humChart.setDevicePoint(0);
        humChart.setValueRange(getIntent().getFloatExtra("humMin", -1000), getIntent().getFloatExtra("humMax", 1000));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        business.onDestroy();
    }
}
