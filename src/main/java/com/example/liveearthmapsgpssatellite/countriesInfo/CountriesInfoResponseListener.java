package com.example.liveearthmapsgpssatellite.countriesInfo;

import java.util.List;

/**
 * Java, so Kotlin implementers may take the list as List or MutableList.
 */
public interface CountriesInfoResponseListener {
    void successfulResponse(List<CountriesInfoModel> list);

    void failedToResponse();
}
