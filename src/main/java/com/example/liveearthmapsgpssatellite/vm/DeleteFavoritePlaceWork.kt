/*
 * Deletes one favorite place by passing it to the view model's favoritePlacesDao inside a suspend
 * run call.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.database.FavoritePlaces

// Work classes for Database Operations
class DeleteFavoritePlaceWork(
    private val model: WorldGpsViewModel,
    private val favoritePlaces: FavoritePlaces,
) {
    suspend fun run() {
        model.favoritePlacesDao.deleteFavPlace(favoritePlaces)
    }
}
