/*
 * Shows one famous place from the app's list on a satellite-streets map. The place index comes
 * from the arguments and picks a coordinate. Once the map and its style have loaded, the camera
 * flies there and a marker is dropped. The zoom buttons re-animate the camera at fixed zoom
 * levels, and the info button passes the same index on to the details screen. The hosted MapView
 * needs each fragment lifecycle call forwarded to it, which the overrides at the end do.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.CommonUtils
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.constants.AppContentLists
import com.example.liveearthmapsgpssatellite.databinding.FragmentDrawFamousRouteBinding
import com.example.liveearthmapsgpssatellite.extension.logs
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style

class DrawFamousRouteFragment : BaseFragment<FragmentDrawFamousRouteBinding>(),
        View.OnClickListener, OnMapReadyCallback {
    /**
     * Coordinate of the chosen place, looked up in onViewCreated; while it is null, onMapReady
     * adds no marker and moves no camera.
     */
    private var visitPlaceLatLng: LatLng? = null
    private var lastLocation: Location? = null
    private var currentLatLng = LatLng()
    private var mContext: Context? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * Index into the AppContentLists famous-place lists, read from the arguments and reused when
     * opening the info screen.
     */
    private var position = 0
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        mContext = requireContext()
    }

    override fun onDetach() {
        super.onDetach()
        try {
            mContext = null
        } catch (e: Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }
    }

    override fun getViewBinding(): FragmentDrawFamousRouteBinding = FragmentDrawFamousRouteBinding.inflate(
            layoutInflater
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the worldSingleClick flag, which is reached through the WorldTourPlacesFragment
        // class rather than an instance, once this screen is shown.
        WorldTourPlacesFragment.worldSingleClick = false
        val findPlaces = arguments?.getString(getString(R.string.find_places))
        // The !! throws a NullPointerException when the fragment has no arguments bundle; a bundle
        // without the key gives 0, so the first place is shown.
        position = arguments?.getInt(getString(R.string.place_position))!!
        binding.toolbar.title.text = findPlaces
        // The position must be within the list's range, or this throws IndexOutOfBoundsException;
        // for example, position 3 picks the fourth coordinate.
        visitPlaceLatLng = AppContentLists.getFamousPlacesLatLong(requireContext())[position]
        // The MapView must receive onCreate before getMapAsync; the map is then delivered to
        // onMapReady, because this fragment is the callback.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        initListeners()
    }

    private fun initListeners() {
        binding.getMapSetting.getZoomInMap.setOnClickListener(this)
        binding.getMapSetting.getNormalMap.setOnClickListener(this)
        binding.getMapSetting.getPlaceInfo.setOnClickListener(this)
        binding.toolbar.arrowBack.setOnClickListener { onArrowBackClick(it) }
    }

    private fun onArrowBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Clears earlier markers, flies to lng at zoom 16 over 7000 ms and adds one marker; nothing
     * happens if the map has not been delivered yet.
     */
    private fun setMap(lng: LatLng) {
        mapboxMap?.let {
            it.clear()
            it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            lng,
                            16.0
                    ), 7000, null
            )
            it.addMarker(MarkerOptions().position(lng))
        }
    }

    /**
     * Only zoom, bearing and tilt are set; getZoomInMap passes 16.0 and getNormalMap passes 14.0,
     * each with bearing 0 and a 45-degree tilt.
     */
    private fun setMapZooming(zoom: Double) {
        val cameraPosition = CameraPosition.Builder()
                // Sets the new camera position
                .zoom(zoom) // Sets the zoom
                .bearing(0.0) // Rotates the camera
                .tilt(45.0) // Set the camera tilt
                .build() // Creates a CameraPosition from the builder
        mapboxMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
    }

    /**
     * Dispatches on the clicked view's id; ids without a branch, or a null view, do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.getBackButton -> {
                findNavController().navigateUp()
            }
            R.id.getZoomInMap -> {
                setMapZooming(16.0)
            }
            R.id.getNormalMap -> {
                setMapZooming(14.0)
            }
            R.id.getPlaceInfo -> {
                fragmentTransaction(position)
            }
        }
    }

    /**
     * Puts the index under the same string key that FamousPlacesInfoFragment reads back, so both
     * screens refer to the same list entry.
     */
    private fun fragmentTransaction(position: Int) {
        val bundle = Bundle()
        bundle.putInt(getString(R.string.place_position), position)
        findNavController().navigate(
                R.id.action_drawFamousRouteFragment_to_famousPlacesInfoFragment,bundle
        )
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        // Stop location requests and prevent further callbacks.
        removeLocationCallback()
    }

    /**
     * Stores the map so that setMap and setMapZooming can use it; the style, marker and camera
     * move are applied only while mContext is non-null.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this@DrawFamousRouteFragment.mapboxMap = mapboxMap
        mContext?.let {
            // The marker and camera move happen once the style has loaded.
            mapboxMap.setStyle(Style.SATELLITE_STREETS) { style ->
                visitPlaceLatLng?.let { setMap(it) }
            }
        }
    }
    /**
     * Each lifecycle override calls super first and then the matching MapView method, which the
     * Mapbox MapView needs in order to start, pause and release its rendering.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * Lets the MapView write its own state into the bundle; the bundle comes back to
     * mapView.onCreate when the view is re-created.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
