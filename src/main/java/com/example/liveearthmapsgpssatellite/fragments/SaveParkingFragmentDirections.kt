/*
 * Supplies a NavDirections for the action from the save-parking screen to the parking map, with no
 * arguments; the private constructor leaves only the companion factory.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class SaveParkingFragmentDirections private constructor() {
  companion object {
    fun actionSaveParkingFragmentToParkingMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_saveParkingFragment_to_parkingMapFragment)
  }
}
