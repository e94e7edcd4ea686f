package com.example.liveearthmapsgpssatellite.nearbyplaces.data.model

/**
 * Unlike its Result elements, this holder is not Parcelable.
 */
data class NearPlaces(
    // Foursquare's "context" object (search area); nothing reads it.
    val context: Any?,
    val results: MutableList<Result>
)
