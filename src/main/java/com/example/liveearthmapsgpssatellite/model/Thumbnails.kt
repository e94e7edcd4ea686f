package com.example.liveearthmapsgpssatellite.model

/**
 * maxres is left out by the API for some videos, so it may be null.
 */
data class Thumbnails(
    val default: Default,
    val medium: Medium,
    val high: High,
    val maxres: Maxres?
)
