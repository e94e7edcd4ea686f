package com.example.liveearthmapsgpssatellite.weatherData

/**
 * text is the English wording the icon lookup matches on.
 */
data class Condition(
    val text: String
)
