package com.example.liveearthmapsgpssatellite.livecamera

import com.example.liveearthmapsgpssatellite.model.YTBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

private const val YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY"

/**
 * YouTube Data API v3, relative to ".../youtube/"; ids is a comma-separated list of video ids.
 */
interface LiveCamService {
    @GET("v3/videos?part=snippet&key=$YOUTUBE_API_KEY")
    fun getCamList(@Query("id") ids: String): Call<YTBase>
}
