/*
 * Packs an id and a name into a Parcel as two strings. CREATOR rebuilds them in the order
 * writeToParcel wrote them.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.data.model

import android.os.Parcel
import android.os.Parcelable

data class Parent(val fsq_id: String, val name: String) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Parent> = object : Parcelable.Creator<Parent> {
            // Both fields are non-null when written, so the !! checks throw only on a parcel that
            // writeToParcel did not produce.
            override fun createFromParcel(part: Parcel) = Parent(part.readString()!!, part.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Parent?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fsq_id)
        out.writeString(name)
    }
}
