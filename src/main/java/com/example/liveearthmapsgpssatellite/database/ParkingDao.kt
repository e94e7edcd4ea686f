/*
 * Declares the Room operations on the Parking table: insert one spot, delete one spot by key, and
 * observe every saved spot as LiveData.
 */
package com.example.liveearthmapsgpssatellite.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ParkingDao {
    @Insert
    fun insertParking(parking: Parking)

    @Delete
    fun deleteParking(parking: Parking)

    @Query("SELECT * from parking")
    fun getParking(): LiveData<List<Parking>>
}
