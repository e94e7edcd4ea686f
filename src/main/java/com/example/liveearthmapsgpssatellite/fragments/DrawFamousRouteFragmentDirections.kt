/*
 * Navigation helper that exposes the action from the route screen to the place-info screen as
 * NavDirections, with no arguments attached.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class DrawFamousRouteFragmentDirections private constructor() {
  companion object {
    fun actionDrawFamousRouteFragmentToFamousPlacesInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_drawFamousRouteFragment_to_famousPlacesInfoFragment)
  }
}
