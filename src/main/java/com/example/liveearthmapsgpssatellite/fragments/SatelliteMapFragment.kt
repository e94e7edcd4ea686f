/*
 * Shows a satellite-streets Mapbox map with an optional banner ad, centres it on the device's
 * location and lets the user pick a place on a search screen. onViewCreated decides on the ad,
 * starts the MapView, requests the map asynchronously, subscribes to the search result and wires
 * the buttons. onMapReady stores the map and loads the style; once the style has loaded it enables
 * the location component and moves the camera to the picked place or to the last fix. Each
 * lifecycle callback is forwarded to the MapView, and pause, resume and destroy also go to the
 * banner.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.AdmobCollapsibleBannerAds
import com.example.liveearthmapsgpssatellite.ads.CollapsiblePositionType
import com.example.liveearthmapsgpssatellite.databinding.FragmentSatelliteMapBinding
import com.example.liveearthmapsgpssatellite.extension.animateCameraToLocation
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.enableLocationComponent
import com.example.liveearthmapsgpssatellite.extension.setCameraPosition
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style

class SatelliteMapFragment : BaseFragment<FragmentSatelliteMapBinding>(), OnMapReadyCallback {

    /**
     * Latest fix from onLocationChanged; it stays null until the first fix, so the my-location
     * button does nothing before then.
     */
    private var lastLocation: Location? = null
    /**
     * Null until onMapReady runs; the camera helpers are handed this value even while it is still
     * null.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Set in onAttach; the place observer skips the camera move while it is null.
     */
    private var mContext: Context? = null
    private val admobBannerAds by lazy { AdmobCollapsibleBannerAds() }
    /**
     * Place picked on the search screen; once set, the style-load callback centres on it instead
     * of the last fix.
     */
    private var currentLatLong: LatLng? = null
    override fun getViewBinding(): FragmentSatelliteMapBinding {
        return FragmentSatelliteMapBinding.inflate(layoutInflater)
    }

    // Observes the place handed back by the search screen and moves the camera there
    private fun receivePlaceResult() {
        // Observing with viewLifecycleOwner detaches the observer with the view, and LiveData
        // hands the latest place to a new observer, so a recreated view gets it again. If the
        // entry or handle is null, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Place>("place")
            ?.observe(viewLifecycleOwner) { place ->
                Log.d("SatelliteMapFragment", place.placeAddress)
                binding.tvDestinationAddress.text = place.placeAddress
                currentLatLong = place.latLng
                // currentLatLong is already stored, so if the map is not ready yet, onMapReady
                // still applies the place.
                if (mContext != null)
                    setCameraPosition(
                        mContext!!,
                        currentLatLong!!,
                        mapboxMap,
                        "mapbox://styles/mapbox/satellite-streets-v11"
                    )
            }
    }

    private fun addListener() {
        binding.btnMyLocation.setOnClickListener {
            if (lastLocation != null) {
                animateCameraToLocation(lastLocation!!, mapboxMap)
            }
        }

        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // The search button and the destination row open the same action. A failed navigate (for
        // example, an action not valid from the current destination after a quick second tap) is
        // only logged.
        binding.btnSearch.setOnClickListener {
            val navController = findNavController()
            try {
                navController.navigate(
                    R.id.action_satelliteMapFragment_to_searchPlaceFragment,
                    null
                )
            } catch (e: Exception) {
                Log.e("SatelliteMapFragment", e.toString())
            }
        }

        binding.destinationLocationLay.setOnClickListener {
            val navController = findNavController()
            try {
                navController.navigate(
                    R.id.action_satelliteMapFragment_to_searchPlaceFragment,
                    null
                )
            } catch (e: Exception) {
                Log.e("SatelliteMapFragment", e.toString())
            }
        }
    }

    /**
     * Acts only when both a fix and the map exist. It is called from onLocationChanged and from
     * the style-load callback, so whichever of the two comes last does the centring; then
     * removeLocationCallback is called.
     */
    private fun setCameraPosition() {
        if (lastLocation != null && mapboxMap != null) {
            animateCameraToLocation(this.lastLocation!!, mapboxMap)
            removeLocationCallback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner loads only when this preference is true (true when unset) and canShowAd()
        // agrees; otherwise the whole banner area is hidden.
        if (SharedPreferenceAUtils.getBoolean(
                requireContext(),
                "key_admob_satellite_map_banner_ad_enabled",
                true
            )
            && canShowAd()
        ) {
            // The banner stays non-collapsible unless the second preference (also true by default)
            // makes it collapse at the bottom.
            var position: CollapsiblePositionType = CollapsiblePositionType.NONE
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_collapsible_banner_ad_enable",
                    true
                )
            )
                position = CollapsiblePositionType.BOTTOM
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adViewContainer,
                binding.adIsLoading,
                position
            )
        } else {
            binding.bannerLay.visibility = View.GONE
        }

        binding.toolbar.title.text = getString(R.string.title_satellite_map)

        // mapView.onCreate must run before getMapAsync; the map is then delivered to onMapReady on
        // this fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        receivePlaceResult()

        addListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        admobBannerAds.bannerOnDestroy()
    }

    /**
     * Every fix overwrites lastLocation, which the my-location button reuses later.
     */
    override fun onLocationChanged(location: Location) {
        this.lastLocation = location
        setCameraPosition()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.uiSettings.isZoomGesturesEnabled = true
        mapboxMap.uiSettings.compassGravity = Gravity.CENTER_VERTICAL
        // Uses the same style URL as the place observer, so moving to a place keeps the
        // satellite-streets look.
        mapboxMap.setStyle(
            "mapbox://styles/mapbox/satellite-streets-v11", Style.OnStyleLoaded { style ->
                enableLocationComponent(requireContext(), style, mapboxMap)
                // Covers a location fix that arrived before the map style was ready. Back from the
                // search screen, the picked place (and its marker) stays in view instead.
                currentLatLong?.let {
                    setCameraPosition(requireContext(), it, mapboxMap, "mapbox://styles/mapbox/satellite-streets-v11")
                } ?: setCameraPosition()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        admobBannerAds.bannerOnPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        admobBannerAds.bannerOnResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Hands the map state to the bundle that binding.mapView.onCreate(savedInstanceState)
        // receives when the view is rebuilt.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }
}
