package com.example.liveearthmapsgpssatellite.livecamera

import com.example.liveearthmapsgpssatellite.model.YTBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * YouTube Data API v3, relative to ".../youtube/"; ids is a comma-separated list of video ids,
 * key the YouTube API key from remote config.
 */
interface LiveCamService {
    @GET("v3/videos?part=snippet")
    fun getCamList(@Query("id") ids: String, @Query("key") key: String): Call<YTBase>
}
