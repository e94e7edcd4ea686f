/*
 * Looks up up to ten place suggestions for a typed name and reports them through the
 * ResultReceiver carried in each intent. onHandleIntent checks the intent and drops requests that
 * come within 700 ms of the last accepted one. It then either starts a coroutine running
 * geoCoderRequest, for four or more characters, or replies at once. geoCoderRequest asks the
 * platform Geocoder, turns each address that has a first line into a Place, and replies with the
 * list. Result codes are 0 for rejected input, 1 for no results and 2 for suggestions. The
 * receiver, timestamp and cancelJob fields are shared between the service thread and the
 * coroutine, and the receiver is replaced by each new intent.
 */
package com.example.liveearthmapsgpssatellite.service

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import android.os.SystemClock
import android.util.Log
import com.example.liveearthmapsgpssatellite.model.Place
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GeocoderService : IntentService(IDENTIFIER) {

    private val TAG = GeocoderService::class.java.name
    private var autocompleteJob: Job? = null
    /**
     * elapsedRealtime of the last accepted request, in milliseconds; rejected requests do not
     * update it.
     */
    private var mElapsedTime: Long = 0
    private var cancelJob = false

    private var addressResultReceiver: ResultReceiver? = null

    @SuppressLint("LogNotTimber")
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            addressResultReceiver = intent.getParcelableExtra(
                "address_receiver"
            )

            if (addressResultReceiver == null) {
                Log.e(TAG, "No receiver in intent")
                return
            }

            val address = intent.getStringExtra("address_input")

            if (address == null) {
                sendResultsToReceiver(0, "No name found", null)
                return
            }


            // Example: a request accepted at 10,000 ms sets the timestamp, and one at 10,500 ms
            // differs by 500 < 700, so it gets code 0 and no lookup.
            if (SystemClock.elapsedRealtime() - mElapsedTime < 700) {
                sendResultsToReceiver(0, "", null)
                return

            } else {

                mElapsedTime = SystemClock.elapsedRealtime()
            }

            // Coroutine cancellation is cooperative and geoCoderRequest has no suspension point,
            // so this stops only a lookup that has not started yet.
            autocompleteJob?.cancel()

            // Queries under four characters get code 1 without a lookup. cancelJob then makes a
            // lookup that finishes afterwards report code 1 instead of suggestions, until the
            // next lookup starts.
            if (address.length >= 4) {

                // Cleared so this lookup can deliver its suggestions unless a short query arrives
                // before it finishes.
                cancelJob = false


                autocompleteJob = CoroutineScope(Dispatchers.Default).launch {
                    geoCoderRequest(address)
                }

            } else {
                cancelJob = true

                sendResultsToReceiver(1, "number of addresses received ", null)
            }


        }

    }

    @SuppressLint("LogNotTimber")
    private fun geoCoderRequest(address: String) {

        val suggestions = ArrayList<Place>()

        var addressList: List<Address>? = null

        // Results are requested in the device's default locale.
        val geoCoder = Geocoder(this, Locale.getDefault())

        try {
           // At most 10 matches are requested; any exception is only logged and leaves addressList
           // null, which is then reported as code 1.
           addressList = geoCoder.getFromLocationName(address, 10)
        } catch (exception: Exception) {
            Log.e("", "Error in getting addresses for the given name")
        }


        if (addressList.isNullOrEmpty() || cancelJob) {
            sendResultsToReceiver(
                1,
                "No address found for the address name", null)
        } else {

            Log.d(TAG, "number of addresses received " + addressList.size)

            suggestions.clear()

            // An address with no first line sends a code 1 but does not stop the loop. For
            // example, with three addresses of which one lacks a line, the receiver gets one code
            // 1 and then code 2 with two places.
            for (addr in addressList) {
                if (addr.getAddressLine(0) != null) {
                    val formattedAddress = addr.getAddressLine(0)
                    val latitude = addr.latitude
                    val longitude = addr.longitude

                    val latLng = LatLng(latitude, longitude)

                    suggestions.add(
                        Place(
                            placeAddress = formattedAddress,
                            latLng = latLng,
                        )
                    )

                } else {
                    sendResultsToReceiver(
                        1,
                        "No address found for the address name", null)
                }

            }

            // Sent even when every address lacked a first line, in which case the list is empty.
            sendResultsToReceiver(2, "", suggestions)

        }

    }

    /**
     * Puts the message under "msg" and the list, which may be null, under "addressList"; any
     * exception, including a null receiver, is swallowed.
     */
    private fun sendResultsToReceiver(returnCode: Int, message: String, addressList: ArrayList<Place>?) {

        try {
            val logMessage = "results... $message"

            println(logMessage)

            val bundle = Bundle()

            bundle.putString("msg", message)

            bundle.putParcelableArrayList("addressList", addressList)

            addressResultReceiver!!.send(returnCode, bundle)
        } catch (e: Exception) {

        }


    }

    /**
     * stopSelf is called after the superclass has already run its destroy step.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSelf()

    }

    companion object {
        private const val IDENTIFIER = "AddressesByNameIS"
    }
}
