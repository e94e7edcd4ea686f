/*
 * Deletes the stored route through the view model's routeDao from within a suspend run call.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.database.Route

class DeleteRouteWork(
    private val model: WorldGpsViewModel,
    private val route: Route,
) {
    suspend fun run() {
        model.routeDao.deleteRoute(route)
    }
}
