package com.example.liveearthmapsgpssatellite.weatherData

/**
 * date is "yyyy-MM-dd".
 */
data class Forecastday(
    val date: String,
    val day: Day,
    val astro: Astro,
    val hour: List<Hour>
)
