package com.tuya.sensor.dataCenter.db.hum;

import androidx.room.RoomDatabase;

/**
 * Abstract Room database for this package. It declares no DAO accessor methods.
 */
public abstract class TemHumSensorDataBase extends RoomDatabase {

}
