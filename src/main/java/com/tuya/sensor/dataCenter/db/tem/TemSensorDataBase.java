package com.tuya.sensor.dataCenter.db.tem;

import androidx.room.RoomDatabase;

/**
 * Room database of the temperature-only samples (table TemSensorData).
 */
public abstract class TemSensorDataBase extends RoomDatabase {
}
