package com.tuya.sensor.dataCenter.db.hum;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.Set;

import unnamed.Tracer;

public final class TemHumSensorDataBase_Impl extends TemHumSensorDataBase {


    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are created with zero capacity because this database registers no views and no
        // shadow tables. The tracker therefore knows only the single table named below.
        HashMap<String, String> _viewTables = new HashMap<String,String>(0);
        HashMap<String, Set<String>> _shadowTablesMap = new HashMap<>(0);
        // The tracker is built before the Tracer calls and returned unchanged. "TemHumSensorData"
        // is the only table name it is given.
        InvalidationTracker _refActivity = new InvalidationTracker(this,_viewTables , _shadowTablesMap, "TemHumSensorData");
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        return _refActivity;
    }

}
