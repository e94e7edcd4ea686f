/*
 * Builds the navigation action from the favorite-places search screen to the place search screen;
 * the private constructor leaves the companion factory as the only entry point.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.liveearthmapsgpssatellite.R

class SearchFavoritePlacesFragmentDirections private constructor() {
    companion object {
        fun actionSearchFavoritePlacesFragmentToSearchPlaceFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_searchFavoritePlacesFragment_to_searchPlaceFragment)
        }
    }
}
