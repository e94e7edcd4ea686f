/*
 * Forward-geocodes an address string on a background thread and reports the result to the given
 * Handler. The first match's coordinates go out as a Mapbox LatLng parcelable under the key
 * "latlng" with what set to msg. No match, or an IOException, sends a message with what 0 and no
 * data.
 */
package com.dratara.maps.navigation.route.directions.util

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.solrino.guide.earth.navigationmap.trackingfree.R
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.util.Locale

/**
 * Class is use for getting the latitude/longitude from given address name using [Geocoder].
 */

class LatLngFromAddressThread internal constructor(
    private val context: Context,
    private val address: String,
    private val handler: Handler,
    private val msg: Int
) : Thread() {

    override fun run() {
        val geocoder = Geocoder(context, Locale.getDefault())

        var result: LatLng? = null

        try {
            // Limits the lookup to one candidate, so only the first match's latitude and longitude
            // are used. A null or empty list keeps result null.
            val addressList = geocoder.getFromLocationName(address, 1)
            if (addressList != null && addressList.size > 0) {
                val data = addressList[0]
                result = LatLng(data.latitude, data.longitude)
            }
        } catch (e: IOException) {
            Log.e("GeocoderAddress", context.resources.getString(R.string.location_error_message))
        } finally {

            // Built in finally so one reply always reaches the handler, with what 0 as the failure
            // signal.
            val message = Message.obtain()
            message.target = handler

            if (result != null) {
                message.what = msg

                val bundle = Bundle()
                bundle.putParcelable("latlng", result)
                message.data = bundle

            } else {
                message.what = 0
            }
            message.sendToTarget()
        }
    }
}
