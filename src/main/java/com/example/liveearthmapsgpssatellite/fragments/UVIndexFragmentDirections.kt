/*
 * Gives a NavDirections factory for the one action from the UV index screen to the search screen,
 * with no arguments.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class UVIndexFragmentDirections private constructor() {
    companion object {
        fun actionUVIndexFragmentToSearchPlaceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UVIndexFragment_to_searchPlaceFragment)
    }
}
