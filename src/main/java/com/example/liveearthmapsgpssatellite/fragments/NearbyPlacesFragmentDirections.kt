/*
 * Describes the move from the nearby-places screen to the find-nearby-places screen. The companion
 * factory wraps a Place in a data class, whose actionId names the navigation action and whose
 * arguments getter packs the Place into a Bundle.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.Place
import java.io.Serializable

class NearbyPlacesFragmentDirections private constructor() {
  public data class ActionNearbyPlacesFragmentToFindNearbyPlacesFragment(
    public val place: Place,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nearbyPlacesFragment_to_findNearbyPlacesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, and it holds the Place under the key
        // "place".
        val result = Bundle()
        // Parcelable is tried before Serializable, and if Place implements neither, reading
        // arguments throws UnsupportedOperationException.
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

  public companion object {
    public fun actionNearbyPlacesFragmentToFindNearbyPlacesFragment(place: Place): NavDirections =
        ActionNearbyPlacesFragmentToFindNearbyPlacesFragment(place)
  }
}
