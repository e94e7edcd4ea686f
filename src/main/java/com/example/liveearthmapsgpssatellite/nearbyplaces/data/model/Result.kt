/*
 * Flattens one place result into a single sequential Parcel stream. Nested category, geocode and
 * location objects write themselves into that same stream through their own writeToParcel. CREATOR
 * must mirror writeToParcel field for field.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.data.model

import android.os.Parcel
import android.os.Parcelable

import com.example.liveearthmapsgpssatellite.nearbyplaces.models.Category
import com.example.liveearthmapsgpssatellite.nearbyplaces.models.Geocodes
import com.example.liveearthmapsgpssatellite.nearbyplaces.models.Location

data class Result(
    val categories: MutableList<Category>,
    val distance: Int, val fsq_id: String,
    val geocodes: Geocodes, val location: Location,
    val name: String, val timezone: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
            // The count is read first, and MutableList calls createFromParcel that many times. For
            // example, a count of 3 consumes three Category records before distance is read.
            override fun createFromParcel(part: Parcel) = Result(
                MutableList(part.readInt() ) { Category.CREATOR.createFromParcel(part) }, part.readInt(),
                part.readString()!!, Geocodes.CREATOR.createFromParcel(part),
                Location.CREATOR.createFromParcel(part), part.readString()!!,
                part.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<Result?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Writing the size ahead of the elements is what tells createFromParcel where the
            // category list ends. An empty list writes only 0.
            writeInt(categories.size)
            categories.forEach { it.writeToParcel(out, flags) }
            writeInt(distance)
            writeString(fsq_id)
            // Nested objects write inline with no length prefix. If one of them reads back a
            // different number of fields than it wrote, every later field shifts.
            geocodes.writeToParcel(out, flags)
            location.writeToParcel(out, flags)
            writeString(name)
            writeString(timezone)
        }
    }
}
