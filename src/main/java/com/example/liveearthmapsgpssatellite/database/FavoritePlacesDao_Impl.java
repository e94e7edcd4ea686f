/*
 * Turns FavoritePlaces objects into SQLite rows and back. The constructor builds the insert and
 * delete adapters once, and each binds an entity's values to positional parameters. Both write
 * methods use those adapters on the shared RoomDatabase. getFavPlaces gives the invalidation
 * tracker a callable. The returned LiveData runs that callable, which maps every cursor row to a
 * new FavoritePlaces.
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
 * DAO for the FavoritePlaces table. Inserts and deletes each run in their own transaction, and
 * the list query is re-run when that table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritePlacesDao_Impl implements FavoritePlacesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritePlaces> __insertionAdapterOfFavoritePlaces;

  private final EntityDeletionOrUpdateAdapter<FavoritePlaces> __deletionAdapterOfFavoritePlaces;

  public FavoritePlacesDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfFavoritePlaces = new EntityInsertionAdapter<FavoritePlaces>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns a new key. A nonzero id
        // is stored as given. Under OR ABORT, an id that already exists fails the insert with a
        // constraint error.
        return "INSERT OR ABORT INTO `FavoritePlaces` (`id`,`name`,`address`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritePlaces value) {
        stmt.bindLong(1, value.getId());
        // A null name or address is bound as SQL NULL rather than as text.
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
    this.__deletionAdapterOfFavoritePlaces = new EntityDeletionOrUpdateAdapter<FavoritePlaces>(db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; the other fields of the passed object are not compared. An id
        // with no matching row deletes nothing and raises no error.
        return "DELETE FROM `FavoritePlaces` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritePlaces value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertFavoritePlaces(final FavoritePlaces favoritePlaces) {
    // Refuses to run inside a suspending transaction on this database, since this call blocks the
    // thread it runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoritePlaces.insert(favoritePlaces);
      // The write is committed only if setTransactionSuccessful runs before endTransaction. If the
      // insert throws, the finally block ends the transaction without it, and nothing is stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavPlace(final FavoritePlaces favoritePlaces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoritePlaces.handle(favoritePlaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FavoritePlaces>> getFavPlaces() {
    final String _sql = "SELECT * from favoriteplaces";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracked table name ties refreshes to changes in favoriteplaces. The false argument means
    // the callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favoriteplaces"}, false, new Callable<List<FavoritePlaces>>() {
      @Override
      public List<FavoritePlaces> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, so their order in the table does not
          // matter. A missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // An ArrayList, which SearchFavoritePlacesFragment casts the observed list to.
          final List<FavoritePlaces> _result = new ArrayList<FavoritePlaces>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoritePlaces _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // isNull is checked before getString, so a NULL column becomes a Kotlin null instead
            // of a read of an empty cell.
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
            // Arguments follow the constructor's order: id, name, address, latitude, longitude.
            _item = new FavoritePlaces(_tmpId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays acquired for as long as the callable lives, because the LiveData may
      // run the query many times. It is released only when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list, because every column maps to a plain Int, String or Double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
