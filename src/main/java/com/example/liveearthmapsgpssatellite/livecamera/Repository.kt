/*
 * Fetches a list from the YouTube API and exposes the outcome through two LiveData streams that
 * callers observe. Every instance shares one lazily built Retrofit service in the companion,
 * backed by an OkHttp client that logs full bodies and allows 15 seconds each to connect, read and
 * write. getLiveCamList only enqueues the request: a successful response with a body goes to
 * camResponseLiveData, and a transport failure or timeout puts its message on failure. A non-2xx
 * response updates neither stream.
 */
package com.example.liveearthmapsgpssatellite.livecamera

import android.annotation.SuppressLint
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.constants.ApiBase
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.liveearthmapsgpssatellite.model.YTBase

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Repository {

    /**
     * Only this class writes to this; observers get the read-only view below.
     */
    private val camResponseLiveDataMutable = MutableLiveData<YTBase>()

    val camResponseLiveData: LiveData<YTBase>
        get() = camResponseLiveDataMutable


    /**
     * Receives the throwable's message on failure, which can be null when the throwable carries no
     * message.
     */
    private val timeOut = MutableLiveData<String>()
    val failure: LiveData<String>
        get() = timeOut


    /**
     * Returns at once, and the result arrives later on the LiveData. Each call starts a new
     * request, and the latest posted value replaces the earlier one. A null body leaves both
     * streams unchanged.
     */
    fun getLiveCamList(ids: String) {
        camService.getCamList(ids, AdsIdsClass.key_youtube_api).enqueue(object : Callback<YTBase> {
            override fun onResponse(call: Call<YTBase>, response: Response<YTBase>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // posted: the callback thread may not be the main thread
                        camResponseLiveDataMutable.postValue(it)
                    }
                }
            }

            @SuppressLint("LogNotTimber")
            override fun onFailure(call: Call<YTBase>, t: Throwable) {
                Log.d("TAG", "onFailure:" + t.message + " ")
                timeOut.postValue(t.message)
            }

        })
    }

    companion object {

        private const val CONNECT_TIMEOUT = 15L
        private const val READ_TIMEOUT = 15L
        private const val WRITE_TIMEOUT = 15L


        @JvmField
        val interceptor: HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply {
                level =
                    HttpLoggingInterceptor.Level.BODY
            }

        /**
         * Built on first use of camService and reused by every Repository instance afterwards.
         */
        private val okHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS).build()
        }


        /**
         * Created once and shared, so every call to getLiveCamList goes through the same client
         * and converter.
         */
        val camService: LiveCamService by lazy {
            Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiBase.url("https://www.googleapis.com/youtube/"))
                .build()
                .create(LiveCamService::class.java)
        }

    }


}
