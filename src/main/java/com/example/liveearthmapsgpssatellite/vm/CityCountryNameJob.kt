/*
 * Resolves a city and country label for a location on the IO dispatcher.
 */
package com.example.liveearthmapsgpssatellite.vm

import android.content.Context
import android.location.Location
import com.example.liveearthmapsgpssatellite.extension.getCityCountryName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cityCountryNameJob(callBack: (String) -> Unit, context: Context, location: Location) {
    val result = withContext(Dispatchers.IO) {
        context.getCityCountryName(location)
    }
    // Reached only after the lookup finishes, and runs back on the calling coroutine's context.
    callBack(result)
}
