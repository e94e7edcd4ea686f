/*
 * Holds one saved route as a row, with the origin and destination addresses, their coordinates and
 * a timestamp stored as text.
 */
package com.example.liveearthmapsgpssatellite.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A uid of 0 lets Room assign a fresh id on insert, and the column names match the property names.
 */
@Entity
data class Route(@PrimaryKey(autoGenerate = true) val uid: Int = 0,
                 @ColumnInfo(name = "originAddress") val originAddress: String,
                 @ColumnInfo(name = "destAddress") val destAddress: String,
                 @ColumnInfo(name = "originLatitude") val originLatitude: Double,
                 @ColumnInfo(name = "originLongitude") val originLongitude: Double,
                 @ColumnInfo(name = "destLatitude") val destLatitude: Double,
                 @ColumnInfo(name = "destLongitude") val destLongitude: Double,
                 @ColumnInfo(name = "dateTime") val dateTime: String)
