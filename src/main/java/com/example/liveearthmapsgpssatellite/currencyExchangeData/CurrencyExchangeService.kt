/*
 * Retrofit calls for one currency-pair conversion and for the list of supported codes. Each
 * returns a Call, and the caller must enqueue or execute it.
 */
package com.example.liveearthmapsgpssatellite.currencyExchangeData

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import java.math.BigDecimal

/**
 * exchangerate-api v6, relative to a ".../v6/<key>/" base URL.
 */
interface CurrencyExchangeService {
    @GET("pair/{from}/{to}/{amount}")
    fun getCurrencyConversionRate(
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("amount") amount: BigDecimal
    ): Call<CurrencyExchangeResponse>

    @GET("codes")
    fun getAllCurrencies(): Call<Currency>
}
