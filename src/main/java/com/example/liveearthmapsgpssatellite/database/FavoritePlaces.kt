package com.example.liveearthmapsgpssatellite.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved favourite place. id defaults to 0 so Room assigns a new key on insert.
 */
@Entity
data class FavoritePlaces(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                          @ColumnInfo(name = "name") val name: String,
                          @ColumnInfo(name = "address") val address: String,
                          @ColumnInfo(name = "latitude") val latitude: Double,
                          @ColumnInfo(name = "longitude") val longitude: Double)
