/*
 * Reverse-geocodes one latitude/longitude pair on a background thread and reports the result to
 * the given Handler. A found address goes out as its first address line under the key "address"
 * with what set to msg. No match, or an IOException, sends a message with what 0 and no data.
 */
package com.dratara.maps.navigation.route.directions.util

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.solrino.guide.earth.navigationmap.trackingfree.R
import java.io.IOException
import java.util.Locale

/**
 * Class is use for getting the address from given latitude and longitude using [Geocoder].
 */

class AddressFromLocationThread internal constructor(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val handler: Handler,
    private val msg: Int
) : Thread() {

    override fun run() {
        val geocoder = Geocoder(context, Locale.getDefault())
        var result: String? = null

        try {
            // Asks for at most one match, so only index 0 is read. A null or empty list leaves
            // result null.
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            if (addressList != null && addressList.size > 0) {
                val address = addressList[0]
                result = address.getAddressLine(0)
            }
        } catch (e: IOException) {
            Log.e("GeocoderAddress", context.resources.getString(R.string.location_error_message))
        } finally {

            // This is in finally so the handler gets exactly one message, whether the lookup
            // succeeded, found nothing or threw an IOException.
            val message = Message.obtain()
            message.target = handler

            if (result != null) {
                message.what = msg

                val bundle = Bundle()
                bundle.putString("address", result)
                message.data = bundle

            } else {
                message.what = 0
            }
            message.sendToTarget()
        }
    }
}
