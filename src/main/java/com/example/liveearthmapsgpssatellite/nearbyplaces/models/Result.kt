/*
 * Parcelable record of one place result that writes its nested Category, Geocodes and Location
 * objects into the same Parcel through their own writeToParcel calls. It then rebuilds them
 * through their CREATORs in exactly the same sequence.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Result(
    val categories: List<Category>,
    val distance: Int,
    val fsq_id: String,
    val geocodes: Geocodes,
    val location: Location,
    val name: String,
    val timezone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many Category records follow; with two
        // categories the parcel holds 2, then both records, then distance.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(distance)
        parcel.writeString(fsq_id)
        // Each nested writer must be matched by its CREATOR reading exactly the same data, or
        // every later field, such as name and timezone, is read from the wrong position.
        geocodes.writeToParcel(parcel, flags)
        location.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            val size = parcel.readInt()
            val list = ArrayList<Category>(size).apply {
                repeat(size) { add(Category.CREATOR.createFromParcel(parcel)) }
            }
            val distance = parcel.readInt()
            val fsqId = parcel.readString()!!
            val geocodes = Geocodes.CREATOR.createFromParcel(parcel)
            val location = Location.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()!!
            val timezone = parcel.readString()!!

            return Result(
                categories = list,
                distance = distance,
                fsq_id = fsqId,
                geocodes = geocodes,
                location = location,
                name = name,
                timezone = timezone
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
