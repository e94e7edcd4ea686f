/*
 * Callback reporting either a finished currency conversion or a failure.
 */
package com.example.liveearthmapsgpssatellite.currencyExchangeData

interface CurrencyExchangeResponseListener {
    fun successfulCurrencyExchangeResponse(response: CurrencyExchangeResponse)
    fun failedTolCurrencyExchangeResponse()
}
