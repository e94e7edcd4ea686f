/*
 * Carries one coordinate pair through an Android Parcel. writeToParcel writes latitude and then
 * longitude as two doubles, and CREATOR reads them back in that same order.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.data.model

import android.os.Parcel
import android.os.Parcelable

data class Main(val latitude: Double, val longitude: Double) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Main> = object : Parcelable.Creator<Main> {
            // The two reads must keep writeToParcel's order. Both fields are doubles, so swapping
            // the reads would silently exchange latitude and longitude.
            override fun createFromParcel(part: Parcel) = Main(part.readDouble(), part.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<Main?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }
}
