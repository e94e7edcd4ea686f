/*
 * Wraps the main point and parcels it by delegating entirely to Main, so a Geocodes takes up
 * exactly Main's parcel data.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.models

import android.os.Parcel
import android.os.Parcelable

import com.example.liveearthmapsgpssatellite.nearbyplaces.data.model.Main

/**
 * main is the place's display point.
 */
data class Geocodes(
    val main: Main
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        main.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Geocodes> {
        override fun createFromParcel(parcel: Parcel): Geocodes {
            // Reads Main from the current position, which matches writeToParcel writing nothing
            // before it.
            return Geocodes(Main.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Geocodes?> {
            return arrayOfNulls(size)
        }
    }
}
