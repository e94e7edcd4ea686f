/*
 * Builds one GpsDataClass record from a trip's current and destination coordinates, location name,
 * date, time and distance, and inserts it through the view model's DAO before signalling
 * completion.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.database.GpsDataClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertDataInDatabaseJob(
    callBack: (Boolean) -> Unit,
    viewModel: WorldGpsViewModel,
    currentLocationName: String,
    currentLocationLatitude: Double,
    currentLocationLongitude: Double,
    destinationLocationLatitude: Double,
    destinationLocationLongitude: Double,
    dateTime: String,
    time: String,
    distance: String
) {

    // The insert runs on the IO dispatcher, and this coroutine suspends until it returns.
    withContext(Dispatchers.IO) {
        viewModel.gpsDao.insertAll(
            GpsDataClass(
                currentLocationName = currentLocationName,
                currentLocationLatitude = currentLocationLatitude,
                currentLocationLongitude = currentLocationLongitude,
                destinationLocationLatitude = destinationLocationLatitude,
                destinationLocationLongitude = destinationLocationLongitude,
                dateTime = dateTime,
                time = time,
                distance = distance,
            )
        )
    }
    // Reports true once insertAll returns; if the insert throws, the exception propagates and the
    // callback is never called.
    callBack(true)


}
