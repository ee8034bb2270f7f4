/*
 * A Room entity row. devId and time together form the primary key, so one device holds at most one
 * sample per time.
 */
package com.tuya.sensor.dataCenter.db.hum;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/** One stored sample of a temperature/humidity sensor: a row of the table TemHumSensorData. */
@Entity(tableName = "TemHumSensorData", primaryKeys = {"devId", "time"})
public class TemHumSensorData {
    @NonNull
    public String devId;
    public long time;
    public float temperature;
    public float humidity;
    // The column name is quoted in the statements because from is an SQL keyword.
    @ColumnInfo(name = "from")
    public int from;

    public TemHumSensorData(@NonNull String devId, long time, float temperature, float humidity, int from) {
        this.devId = devId;
        this.time = time;
        this.temperature = temperature;
        this.humidity = humidity;
        this.from = from;
    }
}
