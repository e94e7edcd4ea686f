package com.example.liveearthmapsgpssatellite.countriesInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CountriesInfoApiService {
    /**
     * restcountries v2: every country, relative to the ".../v2/" base URL.
     */
    @GET("all")
    Call<List<CountriesInfoModel>> getAllCountries();
}
