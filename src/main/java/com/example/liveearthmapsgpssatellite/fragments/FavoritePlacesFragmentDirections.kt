/*
 * Builds the navigation action from the favourites screen to the favourite-place search screen.
 * The private constructor leaves only the companion factory usable.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class FavoritePlacesFragmentDirections private constructor() {
    companion object {
        fun actionFavoritePlacesFragmentToSearchFavoritePlacesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_favoritePlacesFragment_to_searchFavoritePlacesFragment)
    }
}
