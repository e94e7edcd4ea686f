/*
 * Holds the navigation directions that lead out of the home screen. Only the action to the
 * direction screen carries data: a Place, packed into a Bundle under the key "place" by the data
 * class below. Every other companion factory returns an ActionOnlyNavDirections, which holds only
 * the action id and an empty arguments bundle. Each factory builds a new object on every call, so
 * callers can pass the result straight to navigation and never have to share it.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.Place
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal places are equal, and their hash codes match.
   */
  data class ActionHomeFragmentToDirectionFragment(
    public val place: Place
  ) : NavDirections {
    /**
     * The id must match an action declared in the navigation resources, or R.id would not compile.
     */
    public override val actionId: Int = R.id.action_homeFragment_to_directionFragment

    /**
     * Each read builds a new Bundle, so changes a caller makes to one copy never reach the next
     * read.
     */
    public override val arguments: Bundle
      /**
       * The branch taken depends only on the class Place, not on the instance, so every call in
       * one build takes the same branch. The cast in the branch that is never taken never runs,
       * and this annotation silences the compiler's warning about it.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("place", this.place as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("place", this.place as Serializable)
        } else {
          // When Place implements neither interface, every read of arguments throws. Navigating
          // with this action then fails at the moment the arguments are requested.
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories are the entry points, and none of them keeps state between calls.
   */
  companion object {
    public fun actionHomeFragmentToDirectionFragment(place: Place): NavDirections =
        ActionHomeFragmentToDirectionFragment(place)

    /**
     * This factory and all those below need no data. Each wraps its action id in
     * ActionOnlyNavDirections, so the destination receives no arguments.
     */
    public fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

    public fun actionHomeFragmentToNearbyPlacesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nearbyPlacesFragment)

    public fun actionHomeFragmentToMyLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_myLocationFragment)

    public fun actionHomeFragmentToCountriesInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_countriesInfoFragment)

    public fun actionHomeFragmentToFavoritePlacesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_favoritePlacesFragment)

    public fun actionHomeFragmentToSatelliteMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_satelliteMapFragment)

    public fun actionHomeFragmentToRouteFinderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_routeFinderFragment)

    public fun actionHomeFragmentToSpeedometerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_speedometerFragment)

    public fun actionHomeFragmentToDistanceMeterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_distanceMeterFragment)

    public fun actionHomeFragmentToLevelMeterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_levelMeterFragment)

    public fun actionHomeFragmentToWeatherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_weatherFragment)

    /**
     * The doubled "Fragment" in the name is kept as it stands, because it has to match the action
     * id in the resources.
     */
    public fun actionHomeFragmentToTestingFragmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_testingFragmentFragment)

    public fun actionHomeFragmentToVoiceNavigationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_voiceNavigationFragment)

    public fun actionHomeFragmentToLiveCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_liveCameraFragment)

    public fun actionHomeFragmentToUVIndexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_UVIndexFragment)

    public fun actionHomeFragmentToAirQualityIndexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_airQualityIndexFragment)

    public fun actionHomeFragmentToSearchPlaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchPlaceFragment)

    public fun actionHomeFragmentToSavedRoutesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_savedRoutesFragment)

    public fun actionHomeFragmentToSaveParkingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_saveParkingFragment)

    public fun actionHomeFragmentToCurrencyConverterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_currencyConverterFragment)

    /**
     * Like the rest, it adds nothing but the id, so the target screen must not expect arguments.
     */
    public fun actionHomeFragmentToWorldTourPlacesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_worldTourPlacesFragment)
  }
}
