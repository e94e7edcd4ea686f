/*
 * Inserts a favorite place through the view model's DAO on the IO dispatcher; unlike the other
 * insert jobs, it takes no callback.
 */
package com.example.liveearthmapsgpssatellite.vm

import com.example.liveearthmapsgpssatellite.database.FavoritePlaces
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveFavoritePlaceJob(viewModel: WorldGpsViewModel, favoritePlaces: FavoritePlaces) {
    withContext(Dispatchers.IO) {
        viewModel.favoritePlacesDao.insertFavoritePlaces(favoritePlaces)
    }
}
