/*
 * Implements ParkingDao on top of one shared RoomDatabase. The constructor builds two statement
 * adapters, one for insert and one for delete. Each write method runs its adapter inside a
 * begin/success/end transaction block. getParking passes a query callable to the database's
 * invalidation tracker, gets back a LiveData, and maps each cursor row column by column into a
 * Parking.
 */
package com.example.liveearthmapsgpssatellite.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the Parking table. Inserts and deletes each run in their own transaction, and the list
 * query is re-run when that table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParkingDao_Impl implements ParkingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Parking> __insertionAdapterOfParking;

  private final EntityDeletionOrUpdateAdapter<Parking> __deletionAdapterOfParking;

  public ParkingDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfParking = new EntityInsertionAdapter<Parking>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default uid of 0 into NULL, so SQLite assigns a new AUTOINCREMENT
        // key. A nonzero uid is stored as given. If that uid already exists, OR ABORT makes the
        // insert fail.
        return "INSERT OR ABORT INTO `Parking` (`uid`,`name`,`address`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parking value) {
        stmt.bindLong(1, value.getUid());
        // The Parking table declares name and address NOT NULL, so a null bound on this branch
        // makes SQLite reject the row.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
      }
    };
    this.__deletionAdapterOfParking = new EntityDeletionOrUpdateAdapter<Parking>(db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only the primary key. Any Parking with a matching uid deletes that
        // row, whatever its other fields hold.
        return "DELETE FROM `Parking` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parking value) {
        // A Parking whose uid is still the default 0 matches no row added through insertParking,
        // because nullif gave those rows keys from SQLite.
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  @Override
  public void insertParking(final Parking parking) {
    // The write commits only if the adapter call returns normally. If it throws, endTransaction
    // runs without setTransactionSuccessful and the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParking.insert(parking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteParking(final Parking parking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; a uid with no row simply
      // deletes nothing.
      __deletionAdapterOfParking.handle(parking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Parking>> getParking() {
    final String _sql = "SELECT * from parking";
    // The statement has zero bind arguments. It is kept for the LiveData's lifetime because every
    // invalidation re-runs the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing "parking" makes the tracker re-run call() after writes to that table. false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parking"}, false, new Callable<List<Parking>>() {
      @Override
      public List<Parking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the table's column order does not
          // matter; a missing column throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // An ArrayList, which ParkingMapFragment casts the observed list to.
          final List<Parking> _result = new ArrayList<Parking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Parking _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            // Mapping follows the constructor order uid, name, address, latitude, longitude.
            // Reordering the Parking properties would need this call changed.
            _item = new Parking(_tmpUid,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when this callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  // ParkingDao needs no type converters. RoomDB_Impl collects this list together with the other
  // DAOs' lists.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
