/*
 * Carries one cloud sample's time, temperature, humidity and from field, read and written through
 * plain getters and setters with no checks.
 */
package com.tuya.sensor.dataCenter.cloud.bean;

/** One sample of a temperature/humidity history answered by the cloud. */
public class SenseDataItemRes {
    private long time;
    private float temperature;
    private float humidity;
    /**
     * The from value is stored as a bare int and is not interpreted anywhere in this class.
     */
    private int from;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
