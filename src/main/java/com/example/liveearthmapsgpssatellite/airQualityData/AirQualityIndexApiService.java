/*
 * Retrofit interface that requests air pollution data for a latitude and longitude, sending the
 * API key as the appid query parameter.
 */
package com.example.liveearthmapsgpssatellite.airQualityData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AirQualityIndexApiService {
    @GET("air_pollution")
    Call<AirPollutionResponse> getAirQuality(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("appid") String apiKey
    );
}
