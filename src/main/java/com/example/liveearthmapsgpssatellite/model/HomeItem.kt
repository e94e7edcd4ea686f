/*
 * Home list entry: name, integer icon and a hasInterstitialAd flag.
 */
package com.example.liveearthmapsgpssatellite.model

data class HomeItem(
    val itemName: String,
    val icons: Int,
    val hasInterstitialAd: Boolean
)
