package com.example.liveearthmapsgpssatellite.weatherData

/**
 * Field names are the JSON names; is_day is 1 by day and 0 by night.
 */
data class Current(
    val temp_c: Double,
    val temp_f: Double,
    val feelslike_c: Double,
    val feelslike_f: Double,
    val humidity: Int,
    val wind_kph: Double,
    val is_day: Int,
    val uv: Double,
    val condition: Condition
)
