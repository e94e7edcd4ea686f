/*
 * Implements RouteDao on a Room database. Two adapters build the prepared statements that insert
 * and delete Route rows, and getRoutes serves the whole table as LiveData. Each write method wraps
 * its adapter call in a transaction. The transaction commits only when setTransactionSuccessful
 * runs, so a throwing statement leaves the table unchanged. The read path maps each cursor row to
 * a Route by column name. It reruns whenever the route table is invalidated, so observers get a
 * fresh list after writes made through this database.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl implements RouteDao {
  // Shared database handle. Every adapter, transaction and query below runs against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

  public RouteDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for uid. For an integer primary key, SQLite then
        // assigns the next key, so a Route built with uid 0 gets a fresh one. OR ABORT makes a
        // conflicting row throw rather than replace the existing row.
        return "INSERT OR ABORT INTO `Route` (`uid`,`originAddress`,`destAddress`,`originLatitude`,`originLongitude`,`destLatitude`,`destLongitude`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // Bind positions 1 to 8 follow the column order in createQuery. Reordering either side
        // puts values into the wrong columns.
        stmt.bindLong(1, value.getUid());
        // The strings can be null and need bindNull. The four coordinates are primitive doubles
        // and bind directly.
        if (value.getOriginAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginAddress());
        }
        if (value.getDestAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestAddress());
        }
        stmt.bindDouble(4, value.getOriginLatitude());
        stmt.bindDouble(5, value.getOriginLongitude());
        stmt.bindDouble(6, value.getDestLatitude());
        stmt.bindDouble(7, value.getDestLongitude());
        if (value.getDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTime());
        }
      }
    };
    this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(db) {
      @Override
      public String createQuery() {
        // Rows are matched only by uid, and the other fields of the passed Route are ignored. A
        // uid with no matching row deletes nothing and raises no error.
        return "DELETE FROM `Route` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  @Override
  public void insertRoute(final Route... route) {
    // Rejects calls made from inside a Room suspending transaction before this blocking
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All routes in the varargs go into one transaction. With insertRoute(a, b), if b violates a
      // constraint, OR ABORT throws and setTransactionSuccessful is skipped. endTransaction then
      // rolls back a as well.
      __insertionAdapterOfRoute.insert(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoute(final Route route) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one route. The affected-row count it returns is dropped.
      __deletionAdapterOfRoute.handle(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Route>> getRoutes() {
    // The query has no arguments, so acquire is given 0 bind slots. SQLite table names are
    // case-insensitive, so "route" matches the Route table written above.
    final String _sql = "SELECT * from route";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the route table, and false runs the callable outside a transaction. The callable
    // reruns on each invalidation while the LiveData is active, so the single acquired statement
    // is reused on every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"route"}, false, new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        // The cursor is closed in finally, even when a column lookup below throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name on each run. A missing column throws instead of reading
          // the wrong slot.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfOriginAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "originAddress");
          final int _cursorIndexOfDestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destAddress");
          final int _cursorIndexOfOriginLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "originLatitude");
          final int _cursorIndexOfOriginLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "originLongitude");
          final int _cursorIndexOfDestLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destLatitude");
          final int _cursorIndexOfDestLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destLongitude");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpOriginAddress;
            // isNull is checked first so a NULL address becomes null in the Route.
            if (_cursor.isNull(_cursorIndexOfOriginAddress)) {
              _tmpOriginAddress = null;
            } else {
              _tmpOriginAddress = _cursor.getString(_cursorIndexOfOriginAddress);
            }
            final String _tmpDestAddress;
            if (_cursor.isNull(_cursorIndexOfDestAddress)) {
              _tmpDestAddress = null;
            } else {
              _tmpDestAddress = _cursor.getString(_cursorIndexOfDestAddress);
            }
            final double _tmpOriginLatitude;
            _tmpOriginLatitude = _cursor.getDouble(_cursorIndexOfOriginLatitude);
            final double _tmpOriginLongitude;
            _tmpOriginLongitude = _cursor.getDouble(_cursorIndexOfOriginLongitude);
            final double _tmpDestLatitude;
            _tmpDestLatitude = _cursor.getDouble(_cursorIndexOfDestLatitude);
            final double _tmpDestLongitude;
            _tmpDestLongitude = _cursor.getDouble(_cursorIndexOfDestLongitude);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            // Arguments follow the Route constructor's parameter order, which must match the
            // meaning of the columns read above.
            _item = new Route(_tmpUid,_tmpOriginAddress,_tmpDestAddress,_tmpOriginLatitude,_tmpOriginLongitude,_tmpDestLatitude,_tmpDestLongitude,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the callable is finalized, because every rerun needs
        // it until then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverters are listed, since every column is read as an int, double or String.
    return Collections.emptyList();
  }
}
