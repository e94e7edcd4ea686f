/*
 * Declares Room operations for Route rows: insert any number at once, delete one, and observe the
 * whole table as LiveData.
 */
package com.example.liveearthmapsgpssatellite.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RouteDao {
    @Insert
    fun insertRoute(vararg route: Route)

    @Delete
    fun deleteRoute(route: Route)

    @Query("SELECT * from route")
    fun getRoutes(): LiveData<List<Route>>
}
