/*
 * Resolves a country name for a location on the IO dispatcher, then passes it to the callback on
 * the calling coroutine's context.
 */
package com.example.liveearthmapsgpssatellite.vm

import android.content.Context
import android.location.Location
import com.example.liveearthmapsgpssatellite.extension.getCountryName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun countryNameJob(callBack: (String) -> Unit, context: Context, location: Location) {
    val result = withContext(Dispatchers.IO) {
        context.getCountryName(location)
    }
    callBack(result)
}
