/*
 * Supplies the argument-free navigation action from the route finder screen to the search place
 * screen through a companion factory.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class RouteFinderFragmentDirections private constructor() {
  companion object {
    public fun actionRouteFinderFragmentToSearchPlaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_routeFinderFragment_to_searchPlaceFragment)
  }
}
