package com.tuya.sensor.dataCenter.db.hum;

/**
 * Declares no methods, so an implementation has nothing to provide.
 */
public interface TemHumSensorDataDao {

}
