/*
 * Declares the nearby-places search and hands out one lazily built Retrofit implementation of it.
 * On first use, getInstance builds an OkHttp client carrying AuthAndCommonParamsInterceptor. It
 * then builds a Retrofit instance that parses JSON with Gson against the base URL that ApiBase.url
 * gives for Constants.BASE_URL. Later calls return that same object.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.data

import com.example.liveearthmapsgpssatellite.constants.ApiBase
import com.example.liveearthmapsgpssatellite.nearbyplaces.constants.Constants
import com.example.liveearthmapsgpssatellite.nearbyplaces.models.NearPlaces
import com.example.liveearthmapsgpssatellite.utils.AuthAndCommonParamsInterceptor

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Foursquare Places v3 search. query is a category label, ll is "lat,lng".
 */
interface RetrofitService {

    /**
     * As a suspend call it runs inside a coroutine; returning Response keeps the HTTP status, so a
     * non-2xx answer comes back with a null body instead of throwing.
     */
    @GET("v3/places/search")
    suspend fun findNearPlaces(@Query("query") query: String, @Query("ll") ll: String): Response<NearPlaces>

    companion object {
        private var retrofitService: RetrofitService? = null

        /**
         * One shared client; the interceptor adds the credentials to every call.
         */
        fun getInstance(): RetrofitService {
            if (retrofitService == null) {
                val client = OkHttpClient.Builder()
                    .addInterceptor(AuthAndCommonParamsInterceptor())
                    .build()
                retrofitService = Retrofit.Builder()
                    .baseUrl(ApiBase.url(Constants.BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitService::class.java)
            }
            return retrofitService!!
        }
    }
}
