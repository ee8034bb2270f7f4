package com.tuya.sensor.dataCenter.db.hum;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Room database of the temperature/humidity samples.
 */
@Database(entities = {TemHumSensorData.class}, version = 1, exportSchema = false)
public abstract class TemHumSensorDataBase extends RoomDatabase {

    // Room generates the body of this method in TemHumSensorDataBase_Impl, which builds one DAO
    // per database instance on first call and then reuses it.
    public abstract TemHumSensorDataDao temHumSensorDataDao();
}
