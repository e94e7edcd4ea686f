package com.example.liveearthmapsgpssatellite.weatherData

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * weatherapi.com forecast; q is a city name or "lat,lon".
 */
interface OpenWeatherMapService {
    @GET("forecast.json")
    fun getWeatherApi(
        @Query("key") key: String,
        @Query("q") q: String,
        @Query("days") days: Int
    ): Call<WeatherApiResponse>
}
