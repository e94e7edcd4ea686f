/*
 * Deletes the given parking record through the view model's parkingDao when run is suspended and
 * called.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.database.Parking

class DeleteParkingWork(
    private val model: WorldGpsViewModel,
    private val parking: Parking,
) {
    suspend fun run() {
        model.parkingDao.deleteParking(parking)
    }
}
