package com.example.liveearthmapsgpssatellite.database

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A saved parking spot. Parcelable so it can ride in the bundle that opens the parking map.
 * uid defaults to 0 so Room assigns a new key on insert.
 */
@Parcelize
@Entity
data class Parking(@PrimaryKey(autoGenerate = true) val uid: Int = 0,
                   @ColumnInfo(name = "name") val name: String,
                   @ColumnInfo(name = "address") val address: String,
                   @ColumnInfo(name = "latitude") val latitude: Double,
                   @ColumnInfo(name = "longitude") val longitude: Double) : Parcelable
