/*
 * Inserts a parking record through the view model's DAO on the IO dispatcher, then calls back with
 * true.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.database.Parking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertParkingJob(
    callBack: (Boolean) -> Unit,
    viewModel: WorldGpsViewModel,
    parking: Parking
) {
    withContext(Dispatchers.IO) {
        viewModel.parkingDao.insertParking(parking)
    }
    // Skipped if the insert throws.
    callBack(true)
}
