package com.example.liveearthmapsgpssatellite.weatherData

/**
 * time is "yyyy-MM-dd HH:mm" in the place's local time.
 */
data class Hour(
    val time: String,
    val temp_c: Double,
    val temp_f: Double,
    val is_day: Int,
    val condition: Condition
)
