/*
 * Gives a NavDirections object, with no arguments, for the action that leads from the satellite
 * map to the place search screen.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class SatelliteMapFragmentDirections private constructor() {
  companion object {
    fun actionSatelliteMapFragmentToSearchPlaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_satelliteMapFragment_to_searchPlaceFragment)
  }
}
