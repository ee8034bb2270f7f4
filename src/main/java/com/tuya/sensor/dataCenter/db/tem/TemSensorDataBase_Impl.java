package com.tuya.sensor.dataCenter.db.tem;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.Set;

import unnamed.Tracer;

public final class TemSensorDataBase_Impl extends TemSensorDataBase {
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Tracer.enter();
        Tracer.record(0);
        // Only the TemSensorData table is observed; the two empty maps mean no shadow tables and
        // no views feed its invalidation.
        InvalidationTracker tracker = new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "TemSensorData");
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.enter();
        Tracer.record(0);
        return tracker;
    }
}
