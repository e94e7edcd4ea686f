/*
 * Room access to saved favourite places: insert a place, delete one by its primary key, and
 * observe the whole table as a LiveData list.
 */
package com.example.liveearthmapsgpssatellite.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FavoritePlacesDao {
    @Insert
    fun insertFavoritePlaces(favoritePlaces: FavoritePlaces)

    @Delete
    fun deleteFavPlace(favoritePlaces: FavoritePlaces)

    @Query("SELECT * from favoriteplaces")
    fun getFavPlaces(): LiveData<List<FavoritePlaces>>
}
