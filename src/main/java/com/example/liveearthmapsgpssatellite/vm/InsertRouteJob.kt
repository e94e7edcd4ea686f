/*
 * Saves a route via the view model's DAO on the IO dispatcher and reports true to the callback
 * once the insert returns.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.database.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertRouteJob(
    callBack: (Boolean) -> Unit,
    viewModel: WorldGpsViewModel,
    route: Route
) {
    withContext(Dispatchers.IO) {
        viewModel.routeDao.insertRoute(route)
    }
    callBack(true)
}
