package com.example.liveearthmapsgpssatellite.model

/**
 * YouTube Data API v3 videos list answer; items keep the order the API returns.
 */
data class YTBase(
    val items: List<LiveCameraItems>
)
