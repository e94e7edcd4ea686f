/*
 * Room entity that stores one saved route in table saveRouteTrackingData: the start's name and
 * coordinates, the destination's coordinates, and date, time and distance as strings.
 */
package com.example.liveearthmapsgpssatellite.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The uid property maps to column id; leave it at 0 on insert so Room assigns a new key.
 */
@Entity(tableName = "saveRouteTrackingData")
data class SaveRouteTrackingDataClass(
        @PrimaryKey(autoGenerate = true)//Auto-generated unique row id.
        @ColumnInfo(name="id")
        val uid: Int=0,
        val currentLocationName:String,
        val currentLocationLatitude:Double,
        val currentLocationLongitude:Double,
        val destinationLocationLatitude:Double,
        val destinationLocationLongitude:Double,
        val dateTime:String,
        val time:String,
        val distance:String
)
