/*
 * Maps GpsDataClass trips to rows of the GpsDataClass table and back. The constructor builds one
 * insert adapter that binds an entity's nine values by position. insertAll gives the whole vararg
 * to that adapter inside a single transaction, so if any row fails, none of them are stored.
 * getAll runs its query at once on the calling thread, finds each column by name, and builds one
 * new GpsDataClass per row.
 */
package com.example.liveearthmapsgpssatellite.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the GpsDataClass table (tracked trips). Inserts run in their own transaction; getAll
 * is a blocking read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsDao_Impl implements GpsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsDataClass> __insertionAdapterOfGpsDataClass;

  public GpsDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfGpsDataClass = new EntityInsertionAdapter<GpsDataClass>(db) {
      @Override
      public String createQuery() {
        // The nine columns are listed in the same order as the bind positions below. nullif(?, 0)
        // turns a uid of 0 into NULL, so each such trip gets a new key from SQLite. A nonzero uid
        // that already exists aborts the insert.
        return "INSERT OR ABORT INTO `GpsDataClass` (`uid`,`currentLocationName`,`currentLocationLatitude`,`currentLocationLongitude`,`destinationLocationLatitude`,`destinationLocationLongitude`,`dateTime`,`time`,`distance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsDataClass value) {
        // uid binds at position 1, and positions 2 to 9 follow the column list in createQuery. A
        // column added there needs a bind at the matching position.
        stmt.bindLong(1, value.getUid());
        if (value.getCurrentLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentLocationName());
        }
        // The four coordinates are bound as doubles with no null check, because they are read from
        // primitive values.
        stmt.bindDouble(3, value.getCurrentLocationLatitude());
        stmt.bindDouble(4, value.getCurrentLocationLongitude());
        stmt.bindDouble(5, value.getDestinationLocationLatitude());
        stmt.bindDouble(6, value.getDestinationLocationLongitude());
        // dateTime, time and distance are text columns. A null value is bound as SQL NULL.
        if (value.getDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTime());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistance());
        }
      }
    };
  }

  @Override
  public void insertAll(final GpsDataClass... gpsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its one compiled statement for each element of the array in turn. An
      // empty vararg inserts nothing and still commits.
      __insertionAdapterOfGpsDataClass.insert(gpsData);
      // This line is reached only when every element was inserted, so a throw from any row leaves
      // the transaction without it and rolls back the earlier rows as well.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GpsDataClass> getAll() {
    final String _sql = "SELECT * from gpsdataclass";
    // The 0 means the query takes no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There is no LiveData wrapper here, so the query runs right away on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once per call, so the table's column order does not
      // matter. A missing column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCurrentLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocationName");
      final int _cursorIndexOfCurrentLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocationLatitude");
      final int _cursorIndexOfCurrentLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocationLongitude");
      final int _cursorIndexOfDestinationLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLocationLatitude");
      final int _cursorIndexOfDestinationLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLocationLongitude");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      // The list is presized to the row count. An empty table gives an empty list, not null.
      final List<GpsDataClass> _result = new ArrayList<GpsDataClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsDataClass _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpCurrentLocationName;
        // Each text column is checked with isNull first, so a stored NULL comes back as a Kotlin
        // null.
        if (_cursor.isNull(_cursorIndexOfCurrentLocationName)) {
          _tmpCurrentLocationName = null;
        } else {
          _tmpCurrentLocationName = _cursor.getString(_cursorIndexOfCurrentLocationName);
        }
        final double _tmpCurrentLocationLatitude;
        _tmpCurrentLocationLatitude = _cursor.getDouble(_cursorIndexOfCurrentLocationLatitude);
        final double _tmpCurrentLocationLongitude;
        _tmpCurrentLocationLongitude = _cursor.getDouble(_cursorIndexOfCurrentLocationLongitude);
        final double _tmpDestinationLocationLatitude;
        _tmpDestinationLocationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLocationLatitude);
        final double _tmpDestinationLocationLongitude;
        _tmpDestinationLocationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLocationLongitude);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        // Arguments must match the GpsDataClass constructor order: uid, name, the four
        // coordinates, then dateTime, time and distance.
        _item = new GpsDataClass(_tmpUid,_tmpCurrentLocationName,_tmpCurrentLocationLatitude,_tmpCurrentLocationLongitude,_tmpDestinationLocationLatitude,_tmpDestinationLocationLongitude,_tmpDateTime,_tmpTime,_tmpDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read throws. The statement
      // serves a single run here, so it is released at once.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, because every column maps to a plain Int, String or Double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
