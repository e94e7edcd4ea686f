package com.example.liveearthmapsgpssatellite.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One tracked trip. uid defaults to 0 so Room assigns a new key on insert. Date, time and
 * distance are kept as the display strings they were saved with.
 */
@Entity
data class GpsDataClass(@PrimaryKey(autoGenerate = true) val uid: Int = 0,
                        @ColumnInfo(name = "currentLocationName") val currentLocationName: String,
                        @ColumnInfo(name = "currentLocationLatitude") val currentLocationLatitude: Double,
                        @ColumnInfo(name = "currentLocationLongitude") val currentLocationLongitude: Double,
                        @ColumnInfo(name = "destinationLocationLatitude") val destinationLocationLatitude: Double,
                        @ColumnInfo(name = "destinationLocationLongitude") val destinationLocationLongitude: Double,
                        @ColumnInfo(name = "dateTime") val dateTime: String,
                        @ColumnInfo(name = "time") val time: String,
                        @ColumnInfo(name = "distance") val distance: String)
