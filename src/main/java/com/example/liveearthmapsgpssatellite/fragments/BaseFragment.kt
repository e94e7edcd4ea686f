package com.example.liveearthmapsgpssatellite.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox

abstract class BaseFragment<VBinding : ViewBinding> : Fragment(),
    PermissionsListener {

    companion object {
        private val TAG = BaseFragment::class.java.name

        /**
         * You can change the update interval values as well here.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        /**
         * Updates arrive every 1000 ms and may be delivered in batches up to 5000 ms apart.
         */
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    }

    lateinit var binding: VBinding

    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    // The activity hands onRequestPermissionsResult to this, so onPermissionResult fires.
    var permissionsManager: PermissionsManager? = null

    /**
     * To abstract the initialization of fragment layout by xml layout,
     * method override by sub-classes
     */
    abstract fun getViewBinding(): VBinding
    abstract fun onLocationChanged(location: Location)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Mapbox is set up with the saved token before the location engine is created.
        Mapbox.getInstance(
            requireContext(),
            SharedPreferenceAUtils.getAccessToken(requireContext(), "mapbox_access_token")
        )
        // The binding is inflated here, once per fragment instance, so onCreateView returns this
        // same view tree every time it runs.
        binding = getViewBinding()
        callback = LocationListeningCallback()
        enableLocation()
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext())
        val request =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
                .build()

        // Returns only when neither permission is granted. Coarse location alone is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        locationEngine?.let { engine ->
            callback?.let {
                // Updates are delivered on the calling thread's looper. Callers here run on the
                // main thread.
                engine.requestLocationUpdates(
                    request,
                    it,
                    Looper.myLooper()
                )
                // Also sends the last known fix through the same callback, so the screen can fill
                // in before the first new update arrives.
                engine.getLastLocation(it)
            }
        }
    }


    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(requireActivity())) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // the binding is already inflated in onCreate
        return binding.root
    }


    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {}

    override fun onPermissionResult(granted: Boolean) {
        // If permission is denied, no location updates are ever requested.
        if (granted) {
            initializeLocationEngine()
        }
    }

    override fun onStop() {
        super.onStop()
        removeLocationCallback()
    }

    /**
     * The same callback instance that was registered must be passed here for it to be removed.
     */
    fun removeLocationCallback() {
        locationEngine?.let { engine ->
            callback?.let { engine.removeLocationUpdates(it) }
        }
    }

    /**
     * The callback used by the LocationEngine and must be kept track of as a field.
     * It is used for cleanup in onStop().
     */
    inner class LocationListeningCallback :
        LocationEngineCallback<LocationEngineResult> {
        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            Log.d(TAG, "lastLocation: " + result.lastLocation)
            val lastLocation = result.lastLocation
            // Results without a fix are dropped, so subclasses always receive a non-null location.
            if (lastLocation != null) {
                onLocationChanged(lastLocation)
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception that occurred
         */
        override fun onFailure(exception: Exception) {
            Log.d(TAG, "lastLocation: $exception")
        }
    }
}
