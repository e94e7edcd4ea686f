/*
 * Callback that receives one country's details once they are ready.
 */
package com.example.liveearthmapsgpssatellite.countriesInfo;

public interface CountriesInfoDetailsListener {
    void onCountryResponse(CountriesInfoModel countriesInfoModel);
}
