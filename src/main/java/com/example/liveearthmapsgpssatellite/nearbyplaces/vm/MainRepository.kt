/*
 * Forwards the query and ll strings unchanged to RetrofitService.findNearPlaces and returns the
 * raw Response, leaving success and error handling to the caller.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.vm

import com.example.liveearthmapsgpssatellite.nearbyplaces.data.RetrofitService
import com.example.liveearthmapsgpssatellite.nearbyplaces.models.NearPlaces

import retrofit2.Response

class MainRepository constructor(private val retrofitService: RetrofitService) {

    suspend fun findNearPlaces(query: String,ll:String): Response<NearPlaces> = retrofitService.findNearPlaces(query,ll)
}
