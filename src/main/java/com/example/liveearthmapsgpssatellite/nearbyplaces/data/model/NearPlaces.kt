package com.example.liveearthmapsgpssatellite.nearbyplaces.data.model

/**
 * Unlike its Result elements, this holder is not Parcelable.
 */
data class NearPlaces(
    val context: Context,
    val results: MutableList<Result>
)
