/*
 * Holds the single required Place argument and moves it to and from a Bundle under the key
 * "place". toBundle picks the Parcelable form when Place supports it, otherwise Serializable.
 * fromBundle reverses that and throws when the key is missing, the value is null, or Place
 * supports neither form.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.example.liveearthmapsgpssatellite.model.Place
import java.io.Serializable

/**
 * The arguments of FindNearbyPlacesFragment, read by navArgs() through fromBundle. The key
 * "place" matches the one the Directions classes write.
 */
data class FindNearbyPlacesFragmentArgs(
  public val place: Place
) : NavArgs {
  /**
   * Parcelable wins over Serializable when Place implements both; the test is on the Place class,
   * so every value takes the same branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FindNearbyPlacesFragmentArgs {
      // Place is read back with this class's loader, as it came from a parcel.
      bundle.setClassLoader(FindNearbyPlacesFragmentArgs::class.java.classLoader)
      val __place: Place?
      if (bundle.containsKey("place")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          // Any non-null value of another type stored under "place" fails at this cast with a
          // ClassCastException, before the null and missing-key checks.
          __place = bundle.get("place") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected like a missing one, since place is declared
        // non-null.
        if (__place == null) {
          throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
      }
      return FindNearbyPlacesFragmentArgs(__place)
    }
  }
}
