package com.example.liveearthmapsgpssatellite.nearbyplaces.models

/**
 * Foursquare v3 place search answer; results come nearest first.
 */
data class NearPlaces(
    val results: List<Result>
)
