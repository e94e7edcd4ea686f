package com.example.liveearthmapsgpssatellite.currencyExchangeData

/**
 * Answer of pair/{from}/{to}/{amount}; conversion_result is amount times conversion_rate.
 */
data class CurrencyExchangeResponse(
    val result: String,
    val base_code: String,
    val target_code: String,
    val conversion_rate: Double,
    val conversion_result: Double,
    val time_last_update_utc: String
)
