/*
 * Parcels an id, a name and a nested Icon into one flat parcel, so Category and Icon must agree on
 * field order for a round trip to work.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.models

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int,
    val name: String,
    val icon: Icon
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The icon writes its two strings straight after name, with no marker, so reading must
        // call Icon.CREATOR at exactly this position.
        icon.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Reads in the write order: id, name, then the icon inline.
         */
        override fun createFromParcel(parcel: Parcel): Category {
            // A null name in the parcel fails the !! with a NullPointerException, as name is
            // non-null.
            return Category(
                parcel.readInt(),
                parcel.readString()!!,
                Icon.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
