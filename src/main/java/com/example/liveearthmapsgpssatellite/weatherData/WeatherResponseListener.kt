/*
 * Callback through which a weather request reports its parsed answer or a failure.
 */
package com.example.liveearthmapsgpssatellite.weatherData

interface WeatherResponseListener {
    fun successfulResponse(weatherResponse: WeatherApiResponse)
    fun failedToResponse()
}
