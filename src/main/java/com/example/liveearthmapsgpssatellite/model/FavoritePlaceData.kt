/*
 * Immutable saved-place value: title, address and latitude/longitude coordinates, compared by
 * value.
 */
package com.example.liveearthmapsgpssatellite.model

data class FavoritePlaceData(
    val title: String, val address: String,
    val latitude: Double,
    val longitude: Double
)
