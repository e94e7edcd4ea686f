/*
 * Carries a nullable address, locality and map coordinate so they can cross Android component
 * boundaries as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order, or the values get swapped. Any field can be null on either side.
 */
package com.example.liveearthmapsgpssatellite.model

import android.os.Parcel
import android.os.Parcelable

import com.mapbox.mapboxsdk.geometry.LatLng

class GeoLocation(
    var address: String?,
    var locality: String?,
    var latLng: LatLng?
) : Parcelable {

    /**
     * The order here, address, locality, then latLng, must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(locality)
        parcel.writeParcelable(latLng, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up when
     * rebuilding a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<GeoLocation> {
        override fun createFromParcel(parcel: Parcel): GeoLocation {
            return GeoLocation(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GeoLocation::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GeoLocation?> {
            return arrayOfNulls(size)
        }
    }
}
