package com.example.liveearthmapsgpssatellite.speedometer

import android.annotation.SuppressLint
import android.content.Context
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

/**
 * Follows the GPS provider and reports speed in km/h plus the provider state: disabled when GPS
 * is off, waiting until a fix arrives, fixed from the first fix on.
 * useGnssStatus also listens for the GNSS engine's own first-fix and stop events.
 */
abstract class SpeedTracker(context: Context, private val useGnssStatus: Boolean) : LocationListener {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var hasFix = false

    private val gnssStatusCallback = object : GnssStatus.Callback() {
        override fun onFirstFix(ttffMillis: Int) {
            setFixed()
        }

        override fun onStopped() {
            hasFix = false
        }
    }

    abstract fun onSpeedChanged(speed: Float)
    abstract fun onGPSDisabled()
    abstract fun onGPSWaiting()
    abstract fun onGPSFix()

    /** Needs the location permission; requestLocationUpdates throws SecurityException without it. */
    @SuppressLint("MissingPermission")
    fun startTracking() {
        hasFix = false
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGPSWaiting()
        } else {
            onGPSDisabled()
        }
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MS, 0f, this, Looper.getMainLooper()
        )
        if (useGnssStatus) {
            locationManager.registerGnssStatusCallback(
                gnssStatusCallback, Handler(Looper.getMainLooper())
            )
        }
    }

    fun stopTracking() {
        locationManager.removeUpdates(this)
        if (useGnssStatus) {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback)
        }
    }

    override fun onLocationChanged(location: Location) {
        setFixed()
        // Location speed is in m/s.
        onSpeedChanged(location.speed * MPS_TO_KMH)
    }

    override fun onProviderEnabled(provider: String) {
        hasFix = false
        onGPSWaiting()
    }

    override fun onProviderDisabled(provider: String) {
        hasFix = false
        onGPSDisabled()
    }

    private fun setFixed() {
        if (!hasFix) {
            hasFix = true
            onGPSFix()
        }
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
        const val MPS_TO_KMH = 3.6f
    }
}
