/*
 * Builds the navigation action from the air quality screen to the place search screen; the action
 * carries no arguments.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class AirQualityIndexFragmentDirections private constructor() {
  companion object {
    fun actionAirQualityIndexFragmentToSearchPlaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_airQualityIndexFragment_to_searchPlaceFragment)
  }
}
