/*
 * Parcels six optional address strings in a fixed order. readString gives back null for a null
 * written by writeString, so missing parts survive the round trip.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Any part may be missing from the answer, so every field is nullable.
 */
data class Location(
    val address: String?,
    val formatted_address: String?,
    val locality: String?,
    val region: String?,
    val postcode: String?,
    val country: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads these back by position in this same order, so reordering or
        // adding a field must be mirrored there.
        parcel.writeString(address)
        parcel.writeString(formatted_address)
        parcel.writeString(locality)
        parcel.writeString(region)
        parcel.writeString(postcode)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Unlike Icon, no !! is applied, so a null part comes back as null instead of throwing.
         */
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
