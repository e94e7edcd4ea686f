/*
 * Pairs the current conditions with the forecast in one parsed weather answer.
 */
package com.example.liveearthmapsgpssatellite.weatherData

data class WeatherApiResponse(
    val current: Current,
    val forecast: Forecast
)
