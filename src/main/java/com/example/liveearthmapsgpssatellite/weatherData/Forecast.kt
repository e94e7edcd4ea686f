/*
 * Holds the list of forecast days in a weather answer.
 */
package com.example.liveearthmapsgpssatellite.weatherData

data class Forecast(
    val forecastday: List<Forecastday>
)
