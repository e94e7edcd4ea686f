/*
 * Runs Android Geocoder lookups on a new thread for each call, either from coordinates to an
 * address or from address text to coordinates, and reports back through a Handler. Both methods
 * keep only the first match and build a GeoLocation from its first address line, its subAdminArea
 * and its own latitude and longitude. A finally block then sends one Message: what = msg with the
 * GeoLocation under bundle key "geo_location" on success, or what = 0 with null under that key
 * when there is no match or an IOException. The handler's looper decides which thread reads the
 * result.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.example.liveearthmapsgpssatellite.model.GeoLocation
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.util.Locale

@SuppressLint("LogNotTimber")
object GeocodingLocation {
    private const val TAG = "GeocodingLocation"
    fun getAddressFromLocation(context: Context?, latitude: Double, longitude: Double, msg: Int, handler: Handler?) {
        val thread = object : Thread() {
            override fun run() {
                var geoLocation: GeoLocation? = null
                // The context is unwrapped outside the try, so a null context ends the thread
                // before any message is sent.
                val geocoder = Geocoder(context!!, Locale.getDefault())
                try {
                    // This is a blocking lookup, which is why it runs on a separate thread;
                    // maxResults 1 keeps only the best match.
                    val addressList = geocoder.getFromLocation(latitude,longitude,1)
                    // A null or empty list leaves geoLocation null, and that becomes the what = 0
                    // message in the finally block.
                    if (addressList != null && addressList.size > 0) {
                        val address = addressList[0];
                        val addressLine = address.getAddressLine(0)
                        val country = address.subAdminArea
                        geoLocation = GeoLocation(addressLine, country, LatLng(address.latitude, address.longitude))
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    val message = Message.obtain()
                    message.target = handler
                    // Callers tell success from failure by what, so a msg of 0 would make both
                    // cases look the same.
                    if (geoLocation != null) {
                        message.what = msg
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", geoLocation)
                        message.data = bundle
                    } else {
                        message.what = 0
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", null)
                        message.data = bundle
                    }
                    message.sendToTarget()
                }
            }
        }
        thread.start()
    }
    // Method to get the latitude and longitude of the address
    fun getLocationFromAddress(context: Context?, locationAddress: String?, msg: Int, handler: Handler?) {
        val thread = object : Thread() {
            override fun run() {
                var geoLocation: GeoLocation? = null
                val geocoder = Geocoder(context!!, Locale.getDefault())
                try {
                    // A null address throws inside the try. It is not an IOException, so it is not
                    // caught, but the finally block still sends the failure message before the
                    // thread ends with that exception.
                    val addressList = geocoder.getFromLocationName(locationAddress!!, 1)
                    if (addressList != null && addressList.size > 0) {
                        val address = addressList[0]
                        val addressline = address.getAddressLine(0)
                        val country = address.subAdminArea
                        geoLocation = GeoLocation(addressline, country, LatLng(address.latitude, address.longitude))
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    val message = Message.obtain()
                    message.target = handler
                    if (geoLocation != null) {
                        message.what = msg
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", geoLocation)
                        message.data = bundle
                    } else {
                        message.what = 0
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", null)
                        message.data = bundle
                    }
                    message.sendToTarget()
                }
            }
        }
        thread.start()
    }
}
