/*
 * Builds the SQLite open helper for a Room database with one table, TemSensorData, and supplies
 * the table wipe and the change tracker that Room needs. createOpenHelper wraps a version 1
 * RoomOpenHelper delegate: its callbacks create or drop the table and, on open, keep the database
 * handle and start invalidation tracking. The factory from the given configuration then builds the
 * helper. clearAllTables deletes every row inside one transaction off the main thread, and
 * createInvalidationTracker registers the table name so that observers can be told of writes.
 */
package com.tuya.sensor.dataCenter.db.tem;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import unnamed.Tracer;

public final class TemSensorDataBase_Impl extends TemSensorDataBase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite primary key (devId, time) makes a second row for the same device
                // at the same time a conflict, not a duplicate. `from` is quoted because it is an
                // SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TemSensorData` (`devId` TEXT NOT NULL, `time` INTEGER NOT NULL, `temperature` REAL NOT NULL, `from` INTEGER NOT NULL, PRIMARY KEY(`devId`, `time`))");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // The same identity hash is passed to RoomOpenHelper below. Room compares the
                // stored value on open to detect a schema mismatch.
                _db.execSQL(RoomMasterTable.createInsertQuery("2be02270668185f721cec79a2c0b9bbd"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `TemSensorData`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before the tracker is initialized, so the tracker and later
                // queries work on this open connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "2be02270668185f721cec79a2c0b9bbd", "2be02270668185f721cec79a2c0b9bbd");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits as a whole; endTransaction in finally rolls it back if
            // setTransactionSuccessful was not reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TemSensorData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Tracer.enter();
        Tracer.record(0);
        // The empty maps mean no shadow tables or views are declared, so only writes to
        // TemSensorData are tracked.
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
