/*
 * Initializes the Mapbox SDK once, then sets the shared AdsIdsClass flag so later calls from any
 * Context skip it.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.content.Context
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.mapbox.mapboxsdk.Mapbox

fun Context.getMapBoxAccessToken() {
    if (!AdsIdsClass.isMapboxInitialized){
        Mapbox.getInstance(this,"YOUR_MAPBOX_ACCESS_TOKEN")
        AdsIdsClass.isMapboxInitialized = true
    }
}
