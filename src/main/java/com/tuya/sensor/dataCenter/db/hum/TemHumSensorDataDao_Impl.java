/*
 * Implements the DAO on a Room database. insert writes a batch of samples in one transaction.
 * getReadings reads one device's samples back in time order as TemHumReading values. Both methods
 * assert first that they are not running inside a suspending transaction.
 */
package com.tuya.sensor.dataCenter.db.hum;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tuya.sensor.TemHumReading;

import java.util.ArrayList;
import java.util.List;

/** The statements of {@link TemHumSensorDataDao}, in the form Room's compiler gives them. */
public final class TemHumSensorDataDao_Impl implements TemHumSensorDataDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TemHumSensorData> __insertionAdapterOfTemHumSensorData;

    public TemHumSensorDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTemHumSensorData = new EntityInsertionAdapter<TemHumSensorData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a sample with the same devId and time overwrites the stored one
                // instead of failing.
                return "INSERT OR REPLACE INTO `TemHumSensorData` (`devId`,`time`,`temperature`,`humidity`,`from`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TemHumSensorData value) {
                // Placeholders are numbered from 1 in column order. The floats are bound as
                // doubles and from is bound as a long.
                stmt.bindString(1, value.devId);
                stmt.bindLong(2, value.time);
                stmt.bindDouble(3, value.temperature);
                stmt.bindDouble(4, value.humidity);
                stmt.bindLong(5, value.from);
            }
        };
    }

    @Override
    public void insert(final List<TemHumSensorData> data) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the batch all or nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTemHumSensorData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TemHumReading> getReadings(final String devId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT temperature, humidity, time, `from` FROM TemHumSensorData WHERE devId = ? ORDER BY time", 1);
        // A null devId is bound as NULL. Since = never matches NULL in SQL, the result is then an
        // empty list.
        if (devId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, devId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws.
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final List<TemHumReading> _result = new ArrayList<TemHumReading>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new TemHumReading(_cursor.getFloat(_cursorIndexOfTemperature), _cursor.getFloat(_cursorIndexOfHumidity),
                        _cursor.getLong(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfFrom)));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement is returned to Room's pool even when reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
