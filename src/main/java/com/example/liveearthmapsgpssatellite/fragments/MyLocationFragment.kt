/*
 * Shows the device's current position on a Mapbox map, turns it into an address, and lets the user
 * copy or share it. The map is set up in onViewCreated and onMapReady. When permission is present,
 * enableLocation either starts a location engine or asks for permission, and a granted result runs
 * it again. The first fix that arrives is stored, written into the latitude and longitude views,
 * and used to move the camera and start a geocoding request. The reply comes back through
 * geocoderHandler and fills lastLocationAddress, which the copy and share buttons read. The
 * remaining lifecycle methods forward to the MapView and the banner ad.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.AdmobCollapsibleBannerAds
import com.example.liveearthmapsgpssatellite.ads.CollapsiblePositionType
import com.example.liveearthmapsgpssatellite.databinding.FragmentMyLocationBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.setCameraPositionWithMarker
import com.example.liveearthmapsgpssatellite.model.GeoLocation
import com.example.liveearthmapsgpssatellite.utils.GeocodingLocation
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class MyLocationFragment : Fragment(), OnMapReadyCallback, PermissionsListener {

    private lateinit var binding: FragmentMyLocationBinding
    private var mapboxMap: MapboxMap? = null
    private var mContext: Context? = null
    private var lastLocation: Location? = null
    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    /**
     * Stays empty until the geocoder replies, and copy and share use it as it is, so a tap before
     * then leaves the address out of the text.
     */
    private var lastLocationAddress = ""
    private val admobBannerAds by lazy { AdmobCollapsibleBannerAds() }
    // The activity hands onRequestPermissionsResult to this, so onPermissionResult fires.
    var permissionsManager: PermissionsManager? = null

    /**
     * The context is kept here because the map, engine and geocoder calls below dereference it
     * with !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Mapbox must be initialised with a token before the layout holding the MapView is
        // inflated. The token is read from shared preferences.
        Mapbox.getInstance(
            requireContext(),
            SharedPreferenceAUtils.getAccessToken(requireContext(), "mapbox_access_token")
        )
        binding = FragmentMyLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_my_location)
        // The banner loads only when the per-screen flag (default true) and canShowAd() both pass.
        // The collapsible flag then picks TOP or NONE.
        if (SharedPreferenceAUtils.getBoolean(requireContext(), "key_admob_my_location_banner_ad_enabled", true) && canShowAd()) {
            val position = if (SharedPreferenceAUtils.getBoolean(requireContext(), "key_admob_collapsible_banner_ad_enable", true)) {
                CollapsiblePositionType.TOP
            } else {
                CollapsiblePositionType.NONE
            }
            admobBannerAds.loadBannerAds(requireActivity(), binding.adViewContainer, binding.adIsLoading, position)
        } else {
            binding.bannerLay.visibility = View.GONE
        }
        // Created before getMapAsync, so the callback!! uses in initializeLocationEngine and
        // onStop find it set.
        callback = LocationListeningCallback()
        // MapView needs its onCreate before getMapAsync. Each later lifecycle method forwards the
        // matching call.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        addListener()
        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun addListener() {
        binding.btnCopy.setOnClickListener {
            // Copy does nothing until the first fix has been stored.
            if (lastLocation != null) {
                copyLocation()
            }
        }
        binding.btnShare.setOnClickListener {
            // Disabled at once so repeated taps cannot open several choosers. It is enabled again
            // only in onResume, so a tap before any fix leaves it disabled until then.
            binding.btnShare.isEnabled = false
            if (lastLocation != null) {
                shareMyLocation()
            }
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
            val locationComponent = mapboxMap.locationComponent
            // The component is activated with the loaded style but then left disabled. The camera
            // is moved by setCameraPosition once a fix arrives.
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(mContext!!, style).build()
            )
            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    mContext!!,
                    permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationComponent.isLocationComponentEnabled = false
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.COMPASS
                enableLocation()
            }
        }
        // Tapping the map centres it on the stored fix again and repeats the address lookup.
        // Returning true consumes the click.
        mapboxMap.addOnMapClickListener {
            setCameraPosition()
            true
        }
    }

    /**
     * When permission is missing, PermissionsManager asks for it, and its answer comes back
     * through onPermissionResult, which calls this method again.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(mContext)) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(requireActivity())
        }
    }

    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(mContext!!)
        // Asks for a high-accuracy fix every 1000 ms, and lets the engine batch updates for at
        // most 5000 ms.
        val request: LocationEngineRequest =
            LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5 * 1000L).build()
        // Permission is checked again just before requesting updates. Without either permission
        // the method returns and nothing is requested.
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                mContext!!,
                permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        // Results are delivered on the calling thread's Looper. Here that is the style-load or
        // permission callback, so onSuccess can touch the views.
        locationEngine!!.requestLocationUpdates(
            request, callback!!,
            Looper.myLooper()
        )
        // A cached fix, if the engine has one, arrives through the same callback, so the first
        // success may come from here rather than from the update stream.
        locationEngine!!.getLastLocation(callback!!)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String?>?) {}
    /**
     * A denial is ignored, so the map stays without a fix.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocation()
        }
    }

    inner class LocationListeningCallback :
        LocationEngineCallback<LocationEngineResult> {

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            // A result without a location returns before updates are removed, so the engine keeps
            // polling until a real fix arrives.
            val location = result.lastLocation ?: return
            this@MyLocationFragment.lastLocation = location
            binding.tvLatitude.text = location.latitude.toString()
            binding.tvLongitude.text = location.longitude.toString()
            setCameraPosition()
            // Only a single fix is needed, so stop listening afterwards
            if (locationEngine != null) {
                // Updates stop after the first usable fix, so the text and camera then change only
                // on a later delivery or a map click.
                locationEngine!!.removeLocationUpdates(callback!!)
            }
        }

        /**
         * Failures are ignored, and the earlier fix and address stay on screen.
         */
        override fun onFailure(exception: Exception) {}
    }

    private fun copyLocation() {
        val address = lastLocationAddress
        val clipboardManager =
            mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // trimIndent drops the blank first line and the common 20-space indent. For example,
        // address "Main St" at 51.5, -0.12 gives "Main St\n51.5,\n-0.12 ".
        val clipData = ClipData.newPlainText(
            "key",
            ("\n                    $address\n                    ${lastLocation!!.latitude}," +
                    "\n                    ${lastLocation!!.longitude} ").trimIndent()
        )
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).show()
    }

    // Receives the address resolved by GeocodingLocation
    private val geocoderHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // The handler is bound to the main Looper, so the views are updated there whichever thread
        // sends the message. Only what == 1 is handled, and it also reveals the address panel the
        // first time an address arrives.
        override fun handleMessage(message: Message) {
            val bundle = message.data
            when (message.what) {
                1 -> {
                    val locationAddress: GeoLocation? = bundle.getParcelable("geo_location")
                    binding.myLocationLay.visibility = View.VISIBLE
                    lastLocationAddress = locationAddress!!.address!!
                    binding.tvAddress.text = lastLocationAddress
                }
            }
        }
    }

    private fun setCameraPosition() {
        if (lastLocation != null && mapboxMap != null) {
            // Runs only once both a fix and the map exist, whether it is called from onSuccess or
            // from a map click.
            setCameraPositionWithMarker(mContext!!, lastLocation!!, mapboxMap!!)
            GeocodingLocation.getAddressFromLocation(
                mContext!!,
                lastLocation!!.latitude,
                lastLocation!!.longitude,
                1,
                geocoderHandler
            )
        }
    }

    private fun shareMyLocation() {
        val address = lastLocationAddress
        // Builds three lines: a heading, the address, and a maps query URL ending in "lat,long".
        // For example, 51.5, -0.12 ends the text with "q=51.5,-0.12".
        val shareMsg = "My Location\n" + address + "\n" + "http://maps.google.com/maps?q=" +
                lastLocation!!.latitude + "," +
                lastLocation!!.longitude

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"

        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
        val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.chooser_title))
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The chooser starts only when some app can handle the plain-text send. Otherwise nothing
        // opens, and the share button stays disabled until onResume.
        if (sendIntent.resolveActivity(mContext!!.packageManager) != null) {
            startActivity(Intent(shareIntent))
        }

    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        admobBannerAds.bannerOnResume()
        // Re-enables the share button that the click handler disabled.
        binding.btnShare.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        admobBannerAds.bannerOnPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        // Location updates stop while the fragment is not visible. Within this fragment they
        // restart only when enableLocation runs again.
        if (locationEngine != null) locationEngine!!.removeLocationUpdates(callback!!)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view. The banner ad is destroyed separately, in
        // onDestroy.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        admobBannerAds.bannerOnDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the map camera state, so onCreate can restore it from savedInstanceState.
        binding.mapView.onSaveInstanceState(outState)
    }

}
