/*
 * Builds the SQLite open helper for the app's Room database and hands out one lazily created DAO
 * per DAO interface. The open-helper delegate creates the four tables on first creation. On each
 * open it stores the database handle and starts the invalidation tracker that drives the DAOs'
 * LiveData queries. It also checks every table against the columns expected here. All DAOs are
 * built with this same instance, so they share its connection, transactions and tracker.
 * clearAllTables empties all four tables in one transaction.
 */
package com.example.liveearthmapsgpssatellite.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RoomDB that Room.databaseBuilder instantiates (it looks up RoomDB_Impl by name). Schema
 * version 5 with the four entity tables; the identity hash is the MD5 of the four CREATE TABLE
 * statements below, in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
  // volatile lets a DAO published inside the synchronized block be seen by threads that take the
  // unlocked fast path in the getters below.
  private volatile GpsDao _gpsDao;

  private volatile ParkingDao _parkingDao;

  private volatile RouteDao _routeDao;

  private volatile FavoritePlacesDao _favoritePlacesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 5 is the schema version. RoomOpenHelper compares it with the version stored in the file to
    // decide whether to create, migrate or just open. The hash argument passed at the end must
    // match the row written by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, matching the non-null Kotlin properties. AUTOINCREMENT stops
        // keys of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GpsDataClass` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currentLocationName` TEXT NOT NULL, `currentLocationLatitude` REAL NOT NULL, `currentLocationLongitude` REAL NOT NULL, `destinationLocationLatitude` REAL NOT NULL, `destinationLocationLongitude` REAL NOT NULL, `dateTime` TEXT NOT NULL, `time` TEXT NOT NULL, `distance` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Parking` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originAddress` TEXT NOT NULL, `destAddress` TEXT NOT NULL, `originLatitude` REAL NOT NULL, `originLongitude` REAL NOT NULL, `destLatitude` REAL NOT NULL, `destLongitude` REAL NOT NULL, `dateTime` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritePlaces` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        // room_master_table holds a single row under the fixed id 42. INSERT OR REPLACE keeps it
        // at one row, and later opens compare its stored hash with the expected one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08626bb740e28015d304454240182989')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Called for a destructive migration. The tables are dropped first, then every registered
        // callback is told about it.
        db.execSQL("DROP TABLE IF EXISTS `GpsDataClass`");
        db.execSQL("DROP TABLE IF EXISTS `Parking`");
        db.execSQL("DROP TABLE IF EXISTS `Route`");
        db.execSQL("DROP TABLE IF EXISTS `FavoritePlaces`");
        // mCallbacks is read once into a local; it is null when no callbacks were registered, and
        // the loop is then skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Tables are already made by createAllTables at this point, so this only forwards to the
        // registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and the tracker is initialised before any callback's onOpen runs,
        // so callbacks see a database already wired for change tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room removes its FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position and default
        // value. For example, uid gets position 1 and every other column gets 0. The map capacity
        // of 9 equals this table's column count.
        final HashMap<String, TableInfo.Column> _columnsGpsDataClass = new HashMap<String, TableInfo.Column>(9);
        _columnsGpsDataClass.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("currentLocationName", new TableInfo.Column("currentLocationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("currentLocationLatitude", new TableInfo.Column("currentLocationLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("currentLocationLongitude", new TableInfo.Column("currentLocationLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("destinationLocationLatitude", new TableInfo.Column("destinationLocationLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("destinationLocationLongitude", new TableInfo.Column("destinationLocationLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsDataClass.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsDataClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsDataClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsDataClass = new TableInfo("GpsDataClass", _columnsGpsDataClass, _foreignKeysGpsDataClass, _indicesGpsDataClass);
        // TableInfo.read loads the table as it actually exists in the file. Any difference in a
        // column, foreign key or index from the expected TableInfo fails validation. Room then
        // refuses to open the database and shows this Expected/Found text.
        final TableInfo _existingGpsDataClass = TableInfo.read(db, "GpsDataClass");
        if (!_infoGpsDataClass.equals(_existingGpsDataClass)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsDataClass(com.example.liveearthmapsgpssatellite.database.GpsDataClass).\n"
                  + " Expected:\n" + _infoGpsDataClass + "\n"
                  + " Found:\n" + _existingGpsDataClass);
        }

        // Parking is checked against the same five columns that its CREATE TABLE statement and
        // ParkingDao_Impl's bind and read code use.
        final HashMap<String, TableInfo.Column> _columnsParking = new HashMap<String, TableInfo.Column>(5);
        _columnsParking.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParking = new TableInfo("Parking", _columnsParking, _foreignKeysParking, _indicesParking);
        final TableInfo _existingParking = TableInfo.read(db, "Parking");
        if (!_infoParking.equals(_existingParking)) {
          return new RoomOpenHelper.ValidationResult(false, "Parking(com.example.liveearthmapsgpssatellite.database.Parking).\n"
                  + " Expected:\n" + _infoParking + "\n"
                  + " Found:\n" + _existingParking);
        }

        // Route has eight columns, with two coordinate pairs for origin and destination.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(8);
        _columnsRoute.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("originAddress", new TableInfo.Column("originAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("destAddress", new TableInfo.Column("destAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("originLatitude", new TableInfo.Column("originLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("originLongitude", new TableInfo.Column("originLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("destLatitude", new TableInfo.Column("destLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("destLongitude", new TableInfo.Column("destLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(db, "Route");
        if (!_infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(com.example.liveearthmapsgpssatellite.database.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }

        // This table's key column is id, not uid as in the other three tables.
        final HashMap<String, TableInfo.Column> _columnsFavoritePlaces = new HashMap<String, TableInfo.Column>(5);
        _columnsFavoritePlaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlaces.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlaces.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlaces.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlaces.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritePlaces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritePlaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoritePlaces = new TableInfo("FavoritePlaces", _columnsFavoritePlaces, _foreignKeysFavoritePlaces, _indicesFavoritePlaces);
        final TableInfo _existingFavoritePlaces = TableInfo.read(db, "FavoritePlaces");
        if (!_infoFavoritePlaces.equals(_existingFavoritePlaces)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoritePlaces(com.example.liveearthmapsgpssatellite.database.FavoritePlaces).\n"
                  + " Expected:\n" + _infoFavoritePlaces + "\n"
                  + " Found:\n" + _existingFavoritePlaces);
        }
        // Reached only when all four tables match; the first mismatching table returns early.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "08626bb740e28015d304454240182989");
    // The helper is configured with the builder's context, file name and the callback above. The
    // factory in config decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views. The tracker watches
    // exactly the four entity tables named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GpsDataClass","Parking","Route","FavoritePlaces");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because it rewrites and vacuums the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either all tables are emptied or, if one fails,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GpsDataClass`");
      _db.execSQL("DELETE FROM `Parking`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `FavoritePlaces`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the logged deletes into the main file. VACUUM then shrinks
      // the file, but only outside a transaction, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes its implementation requires, as each
    // _Impl reports them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GpsDao.class, GpsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParkingDao.class, ParkingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritePlacesDao.class, FavoritePlacesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so only migrations added on the builder apply.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: a second check inside the lock stops two threads from both creating a
  // GpsDao_Impl, so one instance is reused.
  @Override
  public GpsDao gpsDao() {
    if (_gpsDao != null) {
      return _gpsDao;
    } else {
      synchronized(this) {
        if(_gpsDao == null) {
          _gpsDao = new GpsDao_Impl(this);
        }
        return _gpsDao;
      }
    }
  }

  // Same lazy pattern: at most one ParkingDao_Impl is built, and it is bound to this database.
  @Override
  public ParkingDao parkingDao() {
    if (_parkingDao != null) {
      return _parkingDao;
    } else {
      synchronized(this) {
        if(_parkingDao == null) {
          _parkingDao = new ParkingDao_Impl(this);
        }
        return _parkingDao;
      }
    }
  }

  // Same lazy pattern for RouteDao_Impl.
  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  // Same lazy pattern for FavoritePlacesDao_Impl.
  @Override
  public FavoritePlacesDao favoritePlacesDao() {
    if (_favoritePlacesDao != null) {
      return _favoritePlacesDao;
    } else {
      synchronized(this) {
        if(_favoritePlacesDao == null) {
          _favoritePlacesDao = new FavoritePlacesDao_Impl(this);
        }
        return _favoritePlacesDao;
      }
    }
  }
}
