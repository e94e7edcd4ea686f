package com.example.liveearthmapsgpssatellite.currencyExchangeData

interface AllCurrencyResponseListener {
    fun successfulAllCurrenciesResponse(currency: Currency)

    /**
     * errorType is the answer's "error-type" or the transport error's message.
     */
    fun failedToAllCurrenciesResponse(errorType: String)
}
