package com.example.liveearthmapsgpssatellite.currencyExchangeData

/**
 * Answer of codes: each entry is [code, name], e.g. ["USD", "United States Dollar"].
 */
data class Currency(
    val result: String,
    val supported_codes: List<List<String>>
)
