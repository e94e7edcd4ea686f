package com.example.liveearthmapsgpssatellite

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's geocoder as the host gives it: a small gazetteer. (Robolectric's own ShadowGeocoder keeps
 * its answers per Geocoder instance and has no synchronous name lookup; the app makes its Geocoders itself.)
 */
@Implements(Geocoder::class)
class GazetteerGeocoder {
    companion object {
        val places = mutableListOf<Address>()
        @JvmStatic @Implementation fun isPresent() = true
    }

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> =
        places.filter { it.getAddressLine(0).contains(name, ignoreCase = true) }.take(max)

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
        places.sortedBy { (it.latitude - lat) * (it.latitude - lat) + (it.longitude - lng) * (it.longitude - lng) }.take(max)
}

/** ResultReceiver.send as the framework does it: onReceiveResult on the receiver's handler (Robolectric's runs it in place). */
@Implements(ResultReceiver::class)
class HandlerResultReceiver {
    @RealObject lateinit var real: ResultReceiver

    @Implementation
    fun send(code: Int, data: Bundle?) {
        val deliver = Runnable {
            ReflectionHelpers.callInstanceMethod<Any>(real, "onReceiveResult",
                ClassParameter.from(Int::class.javaPrimitiveType, code), ClassParameter.from(Bundle::class.java, data))
        }
        ReflectionHelpers.getField<Handler?>(real, "mHandler")?.post(deliver) ?: deliver.run()
    }
}

