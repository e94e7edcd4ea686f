package com.example.liveearthmapsgpssatellite.weatherData

/**
 * Times as sent, e.g. "05:43 AM".
 */
data class Astro(
    val sunrise: String,
    val sunset: String
)
