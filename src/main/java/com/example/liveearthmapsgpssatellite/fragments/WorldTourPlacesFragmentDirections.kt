/*
 * Builds the navigation action from the tour places screen to the route-drawing screen; it carries
 * no arguments, so the name and position need a separate Bundle.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class WorldTourPlacesFragmentDirections private constructor() {
  companion object {
    fun actionWorldTourPlacesFragmentToDrawFamousRouteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_worldTourPlacesFragment_to_drawFamousRouteFragment)
  }
}
