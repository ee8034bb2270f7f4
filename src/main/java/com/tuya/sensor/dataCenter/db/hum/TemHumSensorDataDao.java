package com.tuya.sensor.dataCenter.db.hum;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tuya.sensor.TemHumReading;

import java.util.List;

/**
 * The samples of the table TemHumSensorData: a sample stored again for the same device and time
 * replaces the one there.
 */
@Dao
public interface TemHumSensorDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TemHumSensorData> data);

    @Query("SELECT temperature, humidity, time, `from` FROM TemHumSensorData WHERE devId = :devId ORDER BY time")
    List<TemHumReading> getReadings(String devId);
}
