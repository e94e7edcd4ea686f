/*
 * Builds the navigation action from the countries list to the country detail screen as a
 * NavDirections that carries no arguments; the private constructor leaves only the companion
 * factory.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class CountriesInfoFragmentDirections private constructor() {
  companion object {
    fun actionCountriesInfoFragmentToCountriesDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_countriesInfoFragment_to_countriesDetailFragment)
  }
}
