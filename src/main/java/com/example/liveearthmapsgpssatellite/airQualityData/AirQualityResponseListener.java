/*
 * Receives either a parsed air pollution response or a failure signal with no details.
 */
package com.example.liveearthmapsgpssatellite.airQualityData;

public interface AirQualityResponseListener {
    public void successfulResponse(AirPollutionResponse response);
    public void failedToResponse();
}
