/*
 * Builds the SQLite side of the Room database declared in TemHumSensorDataBase. It creates or
 * drops the single TemHumSensorData table, hands out one shared DAO, clears the table and sets up
 * change tracking for it. Room calls createOpenHelper and createInvalidationTracker while building
 * the database. The open helper's callback runs createAllTables on a new file and onOpen on every
 * open, which stores the connection and starts invalidation tracking.
 */
package com.tuya.sensor.dataCenter.db.hum;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import unnamed.Tracer;

public final class TemHumSensorDataBase_Impl extends TemHumSensorDataBase {
    /**
     * volatile so that the double-checked creation in temHumSensorDataDao publishes a fully built
     * DAO to other threads.
     */
    private volatile TemHumSensorDataDao _temHumSensorDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches version = 1 on the @Database annotation. RoomOpenHelper
        // checks the hash strings passed below against the one stored in the master table when an
        // existing file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // (devId, time) is the composite primary key, so two samples for one device at the
                // same time collide; with the DAO's REPLACE strategy the later insert wins. `from`
                // is backquoted because FROM is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TemHumSensorData` (`devId` TEXT NOT NULL, `time` INTEGER NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `from` INTEGER NOT NULL, PRIMARY KEY(`devId`, `time`))");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores the schema hash in the master table so later opens can compare it with
                // the hash given to RoomOpenHelper.
                _db.execSQL(RoomMasterTable.createInsertQuery("f861eec5795b83a938c617dc2bf527ca"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `TemHumSensorData`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is saved before tracking starts so that the invalidation tracker
                // works on this opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "f861eec5795b83a938c617dc2bf527ca", "f861eec5795b83a938c617dc2bf527ca");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete runs synchronously on the
        // writable database.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TemHumSensorData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public TemHumSensorDataDao temHumSensorDataDao() {
        // The unsynchronized check keeps later calls lock-free. The second check inside the lock
        // stops two threads that both saw null from creating two DAOs.
        if (_temHumSensorDataDao == null) {
            synchronized (this) {
                if (_temHumSensorDataDao == null) {
                    _temHumSensorDataDao = new TemHumSensorDataDao_Impl(this);
                }
            }
        }
        return _temHumSensorDataDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no views and no shadow tables, so the tracker watches only the
        // TemHumSensorData table.
        HashMap<String, String> _viewTables = new HashMap<String,String>(0);
        HashMap<String, Set<String>> _shadowTablesMap = new HashMap<>(0);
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
