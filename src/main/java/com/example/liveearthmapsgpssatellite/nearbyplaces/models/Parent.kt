/*
 * Parcelable pair of two strings; createFromParcel reads them back in the order writeToParcel
 * wrote them, fsq_id first and then name, and a null string in the parcel makes the !! throw.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.models

import android.os.Parcel
import android.os.Parcelable

data class Parent(
    val fsq_id: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fsq_id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Parent> {
        override fun createFromParcel(parcel: Parcel): Parent {
            return Parent(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Parent?> {
            return arrayOfNulls(size)
        }
    }
}
