/*
 * An OkHttp interceptor that rewrites each outgoing request before passing it down the chain. It
 * appends client id, client secret and a fixed version value as query parameters, and adds an
 * Authorization header from AdsIdsClass.
 */
package com.example.liveearthmapsgpssatellite.utils

import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import okhttp3.Interceptor
import okhttp3.Response

class AuthAndCommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url

        val urlBuilder = originalHttpUrl.newBuilder()

        // addQueryParameter appends, so a URL that already has one of these names ends up with it
        // twice.
        urlBuilder.addQueryParameter(PARAM_CLIENT_ID, AdsIdsClass.CLIENT_ID)
        urlBuilder.addQueryParameter(PARAM_CLIENT_SECRET, AdsIdsClass.CLIENT_SECRET)
        urlBuilder.addQueryParameter(PARAM_VERSION, "20211128")

        val url = urlBuilder.build()


        val builder = originalRequest.newBuilder().url(url)

        // addHeader keeps any Authorization header already on the request rather than replacing
        // it.
        builder.addHeader("Authorization", AdsIdsClass.FOURSQUARE_API_KEY)

        val request = builder.build()

        return chain.proceed(request)
    }

    companion object {
        private const val PARAM_CLIENT_ID = "client_id"
        private const val PARAM_CLIENT_SECRET = "client_secret"
        private const val PARAM_VERSION = "v"
    }
}
