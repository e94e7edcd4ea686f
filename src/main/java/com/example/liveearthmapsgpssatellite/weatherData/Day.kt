/*
 * A day's Celsius max, min and average (average also in Fahrenheit), UV and condition.
 */
package com.example.liveearthmapsgpssatellite.weatherData

data class Day(
    val maxtemp_c: Double,
    val mintemp_c: Double,
    val avgtemp_c: Double,
    val avgtemp_f: Double,
    val uv: Double,
    val condition: Condition
)
