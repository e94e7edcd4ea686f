/*
 * Builds the navigation directions from the nearby-places screen to the direction screen, carrying
 * one Place. The companion factory wraps the place in a data class. Its arguments getter packs the
 * place into a Bundle under the key "place", or throws when Place can be neither parcelled nor
 * serialized.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.Place
import java.io.Serializable

class FindNearbyPlacesFragmentDirections private constructor() {
  companion object {
    fun actionFindNearbyPlacesFragmentToDirectionFragment(place: Place): NavDirections =
        ActionFindNearbyPlacesFragmentToDirectionFragment(place)
  }

  data class ActionFindNearbyPlacesFragmentToDirectionFragment(
    public val place: Place
  ) : NavDirections {
    public override val actionId: Int = R.id.action_findNearbyPlacesFragment_to_directionFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a Place that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("place", this.place as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("place", this.place as Serializable)
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
