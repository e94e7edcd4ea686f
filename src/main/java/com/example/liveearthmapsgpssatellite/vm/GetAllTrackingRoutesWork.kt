/*
 * Returns the view model's getDataFromDatabase list of route tracking entries as is, from a
 * suspend run call.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.model.SaveRouteTrackingDataClass

import java.util.ArrayList

class GetAllTrackingRoutesWork(
    private val model: WorldGpsViewModel,
) {
    suspend fun run(): ArrayList<SaveRouteTrackingDataClass> {
        return model.getDataFromDatabase()
    }
}
