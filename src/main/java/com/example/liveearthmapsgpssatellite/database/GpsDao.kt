package com.example.liveearthmapsgpssatellite.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface GpsDao {
    // Blocking read: call it off the main thread.
    @Query("SELECT * from gpsdataclass")
    fun getAll(): List<GpsDataClass>

    @Insert
    fun insertAll(vararg gpsData: GpsDataClass)
}
