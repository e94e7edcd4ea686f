/*
 * Holds the two halves of an icon URL and parcels them as two strings, prefix first.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The image URL is prefix + size (e.g. "64") + suffix.
 */
data class Icon(
    val prefix: String,
    val suffix: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        parcel.writeString(suffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            // A null string in the parcel makes the !! throw a NullPointerException, since both
            // fields are non-null.
            return Icon(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}
