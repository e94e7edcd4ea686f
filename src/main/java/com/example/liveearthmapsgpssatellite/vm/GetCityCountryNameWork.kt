/*
 * Returns the string that the getCityCountryName context extension gives for the stored location,
 * from a suspend run call.
 */
package com.example.liveearthmapsgpssatellite.vm

import android.content.Context
import android.location.Location

import com.example.liveearthmapsgpssatellite.extension.getCityCountryName

class GetCityCountryNameWork(
    private val context: Context,
    private val location: Location,
) {
    suspend fun run(): String {
        return context.getCityCountryName(location)
    }
}
