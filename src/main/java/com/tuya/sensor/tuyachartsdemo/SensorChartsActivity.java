package com.tuya.sensor.tuyachartsdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.tuya.sensor.SensorType;
import com.tuya.sensor.TemHumReading;
import com.tuya.sensor.charts.ChartInterval;
import com.tuya.sensor.charts.core.ChartGestureHandler;
import com.tuya.sensor.charts.view.TyTemHumSmartChart;
import com.tuya.sensor.dataCenter.cloud.bean.SenseDataItemRes;
import com.tuya.sensor.dataCenter.cloud.bean.SenseDataQueryResultRes;
import com.tuya.sensor.dataCenter.db.hum.TemHumSensorData;
import com.tuya.sensor.dataCenter.db.hum.TemHumSensorDataBase;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the temperature and humidity charts of one sensor (extra devId). Its history is fetched
 * from the cloud and stored in the database TemHumSensorDataBase; the charts show what the
 * database holds for the sensor (the stored history when the cloud cannot be reached).
 * Extras: tempUnit "F" shows °F; temMin/temMax and humMin/humMax set the warn ranges.
 */
public class SensorChartsActivity extends AppCompatActivity {
    public static final String API_SENSOR_DATA = "m.sensor.data.history.list";

    private final Business business = new Business();
    private TemHumSensorDataBase dataBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_charts);
        dataBase = Room.databaseBuilder(getApplicationContext(), TemHumSensorDataBase.class, "TemHumSensorData.db").build();
        final String devId = getIntent().getStringExtra("devId");
        ApiParams params = new ApiParams(API_SENSOR_DATA, "1.0");
        params.putPostData("devId", devId);
        params.setSessionRequire(true);
        business.asyncRequest(params, SenseDataQueryResultRes.class, new Business.ResultListener<SenseDataQueryResultRes>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, SenseDataQueryResultRes bizResult, String apiName) {
                store(devId, new ArrayList<TemHumSensorData>());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, SenseDataQueryResultRes bizResult, String apiName) {
                List<TemHumSensorData> data = new ArrayList<>();
                if (bizResult != null && bizResult.getDataList() != null) {
                    for (SenseDataItemRes item : bizResult.getDataList()) {
                        data.add(new TemHumSensorData(devId, item.getTime(), item.getTemperature(), item.getHumidity(), item.getFrom()));
                    }
                }
                store(devId, data);
            }
        });
    }

    /** Stores the fetched samples and shows the sensor's history as the database holds it. */
    private void store(final String devId, final List<TemHumSensorData> data) {
        dataBase.getQueryExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final List<TemHumReading> readings = new ArrayList<>();
                if (devId != null) {
                    if (!data.isEmpty()) {
                        dataBase.temHumSensorDataDao().insert(data);
                    }
                    readings.addAll(dataBase.temHumSensorDataDao().getReadings(devId));
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) {
                            showCharts(readings);
                        }
                    }
                });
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
        dataBase.close();
    }
}
