/*
 * Declares the Room database over four entity tables at schema version 5 and gives out one shared
 * instance through a synchronized factory, from which callers obtain the four DAOs. With
 * destructive fallback, a version change that has no migration drops and recreates the tables, and
 * any stored rows are lost.
 */
package com.example.liveearthmapsgpssatellite.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [GpsDataClass::class, Parking::class, Route::class,
                      FavoritePlaces::class],
          version = 5
)
abstract class RoomDB : RoomDatabase() {

    abstract fun gpsDao(): GpsDao
    abstract fun parkingDao(): ParkingDao
    abstract fun routeDao(): RouteDao
    abstract fun favoritePlacesDao(): FavoritePlacesDao


    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: RoomDB? = null

        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        /**
         * Synchronized so that two threads cannot both see a null instance and each build a
         * database.
         */
        @Synchronized
        fun getInstance(ctx: Context): RoomDB {
            context = ctx
            // The database is built only on the first call, and later calls get that same object
            // back.
            if (instance == null) {
                // Using the application context keeps the long-lived database from holding on to
                // an Activity.
                instance = Room.databaseBuilder(ctx.applicationContext, RoomDB::class.java, "database")
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build()
            }
            return instance!!
        }

        private val roomCallback = object : RoomDatabase.Callback() {
            // Runs only when the database file is first created, and it adds nothing beyond the
            // default behaviour.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }
}
