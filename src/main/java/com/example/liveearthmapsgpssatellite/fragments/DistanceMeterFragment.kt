/*
 * Lets the user tap points on a Mapbox map, drops a marker at each tap, joins each tap to the
 * previous one with a red segment, and keeps a running path length that can be shown in kilometres
 * or metres. onViewCreated optionally loads a banner ad, starts the MapView and requests the map.
 * onMapReady sets a style, and its loaded callback, FragmentStyleLoadedListener, calls
 * setupMapStyle, which enables the location component, positions the camera and installs the tap
 * listener. Each tap goes through addMarkerToMap, which grows the shared point and marker lists
 * and totalDistance. The unit, copy and delete buttons then read or reset that state.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.databinding.FragmentDistanceMeterBinding
import com.example.liveearthmapsgpssatellite.extension.animateCameraToLocation
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.enableLocationComponent
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.turf.TurfMeasurement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DistanceMeterFragment : BaseFragment<FragmentDistanceMeterBinding>(), OnMapReadyCallback,
    View.OnClickListener, Callback<DirectionsResponse> {

    private var mainViewModel: WorldGpsViewModel? = null
    /**
     * One marker per tapped point, added in the same order as latLngList.
     */
    private val markers = ArrayList<Marker>()
    /**
     * Every tapped point, in tap order; the last two entries form the newest segment.
     */
    private val latLngList = ArrayList<LatLng>()
    /**
     * Held in kilometres, the default unit of TurfMeasurement.distance; metre displays multiply by
     * 1000 without changing this value.
     */
    private var totalDistance: Double = 0.0
    /**
     * True shows kilometres and false shows metres; onClick sets it, and addMarkerToMap reads it
     * on every new segment.
     */
    private var unitStatus: Boolean = false
    /**
     * Stays null until onLocationChanged delivers a fix.
     */
    private var lastLocation: Location? = null
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Set in onAttach and cleared in onDetach; addMarkerToMap, kiloMeters, meters and onMapReady
     * do nothing while it is null.
     */
    private var mContext: Context? = null

    /**
     * Copy, delete and the two unit buttons share this fragment as listener, so onClick tells them
     * apart by view id.
     */
    private fun addListener() {
        binding.btnMyLocation.setOnClickListener { centerOnLastLocation(it) }
        binding.btnCopy.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.kiloMeter.setOnClickListener(this)
        binding.meters.setOnClickListener(this)
        binding.toolbar.arrowBack.setOnClickListener { navigateBack(it) }
    }

    /**
     * Before the first location fix this only logs and leaves the camera where it is.
     */
    fun centerOnLastLocation(view: View) {
        lastLocation?.let {
            println("locaiton is perfect")
            animateCameraToLocation(it, mapboxMap)
        } ?: run {
            println("lastLocation is null")
        }
    }

    /**
     * Null until onMapReady; addMarkerToMap dereferences it with !!, which holds because the tap
     * listener is only installed after the map and style are ready.
     */
    private var mapboxMap: MapboxMap? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_distance_meter)
        val adsId: String = SharedPreferenceAUtils.getSaveString(
            requireContext(),
            "key_admob_banner_ad_unit_id"
        )
        // The banner loads only when the preference flag (default true), canShowAd and a non-empty
        // ad unit id all agree; otherwise the whole banner area is hidden.
        if (SharedPreferenceAUtils.getBoolean(
                requireContext(),
                "key_admob_distance_meter_banner_ad_enabled",
                true
            ) && canShowAd() && adsId.isNotEmpty()
        ) {
            BannerAdHelperClass.instance.loadBannerAds(
                requireContext(),
                binding.adViewContainer,
                binding.adIsLoading,
                adsId
            )
        } else {
            binding.bannerLay.visibility = View.GONE
        }

        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        mainViewModel = ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java]
        binding.mapView.apply {
            // The MapView must get onCreate before getMapAsync; the fragment lifecycle methods
            // below forward the remaining calls.
            onCreate(savedInstanceState)
            getMapAsync(this@DistanceMeterFragment)
        }
        addListener()

    }

    /**
     * Runs once the style has loaded, called from FragmentStyleLoadedListener with the fragment
     * passed in explicitly.
     */
    private fun setupMapStyle(
        context: Context,
        map: MapboxMap,
        fragment: DistanceMeterFragment,
        style: Style
    ) {
        enableLocationComponent(context, style, map)
        // Centres the camera here if a fix came in before the map was ready.
        fragment.setCameraPosition()
        fragment.navigationMapRoute = NavigationMapRoute(null, fragment.binding.mapView, map)
        // Returning true marks the tap as handled by this listener.
        map.addOnMapClickListener { point ->
            fragment.addMarkerToMap(point)
            true
        }
    }

    private fun addMarkerToMap(lng: LatLng?) {
        mContext?.let { context ->
            lng?.let { position ->
                latLngList.add(position)
                val icon = IconFactory.getInstance(context)
                    .fromResource(R.drawable.gps_32)

                val marker = mapboxMap!!.addMarker(
                    MarkerOptions()
                        .position(position)
                        .icon(icon)
                )
                markers.add(marker)

                // A segment needs two points, so the first tap only places a marker. For taps A,
                // B, C, lines A–B and B–C are drawn, and totalDistance becomes d(AB) + d(BC).
                if (latLngList.size > 1) {
                    val polylineOptions = PolylineOptions()
                        .addAll(arrayListOf(
                            latLngList[latLngList.size - 1], latLngList[latLngList.size - 2]))
                        .color(Color.RED)
                        .width(3f)
                    mapboxMap!!.addPolyline(polylineOptions)

                    // distanceBetween returns null only for a null argument, and both points come
                    // from the list, so the !! cannot fail here.
                    totalDistance += distanceBetween(
                        latLngList[latLngList.size - 1], latLngList[latLngList.size - 2]
                    )!!

                    // For a total of 1.2345 km the display is "1.23" with "km", or "1234.50" with
                    // "m".
                    if (unitStatus) {
                        binding.tvDistance.setText(String.format("%.2f", totalDistance))
                        binding.tvUnit.setText("km")
                    } else {
                        binding.tvDistance.setText(String.format("%.2f", (totalDistance * 1000)))
                        binding.tvUnit.setText("m")
                    }
                }
            }
        }
    }

    /**
     * mapboxMap.clear removes every marker and polyline, and emptying the lists makes the next tap
     * start a fresh path with no segment. The unit label and unitStatus are kept.
     */
    private fun clearAllArea() {
        binding.tvDistance.setText("")
        totalDistance = 0.0
        mapboxMap?.clear()

        if (latLngList.size > 0) {
            latLngList.clear()
        }
        if (markers.size > 0) {
            markers.clear()
        }
    }

    fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun copyToClipboard() {
        val distance = binding.tvDistance.text.toString()
        // Empty text, as left by clearAllArea, means there is no distance to copy.
        if (distance == "") {
            requireActivity().toast("First Add Distance on map")
            return
        }

        try {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip joins the shown number and the current unit, for example "1.23 km".
            val clip = ClipData.newPlainText("Copy Distance ", distance + " " + binding.tvUnit.text)
            clipboard.setPrimaryClip(clip)
            requireActivity().toast("copied")
        } catch (e: Exception) {
            requireActivity().toast("Not copied")
        }
    }

    /**
     * Shows the stored kilometre total and swaps the selected and normal styles of the two unit
     * buttons; does nothing while detached.
     */
    private fun kiloMeters() {
        mContext?.let { context ->
            binding.tvDistance.setText(String.format("%.2f", totalDistance))
            binding.tvUnit.setText("")
            binding.tvUnit.setText("km")

            binding.kiloMeter.setBackgroundResource(R.drawable.unit_rect_selected)
            binding.meters.setBackgroundResource(R.drawable.unit_rect_normal)

            binding.kiloMeter.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.meters.setTextColor(ContextCompat.getColor(context, R.color.unit_color_normal))
        }
    }

    private fun meters() {
        mContext?.let { context ->
            var meterDistance: Double = totalDistance
            // Only the local copy is scaled, so switching between units repeatedly never changes
            // totalDistance.
            meterDistance *= 1000
            binding.tvDistance.setText(String.format("%.2f", meterDistance))
            binding.tvUnit.setText("")
            binding.tvUnit.setText("m")

            binding.meters.setBackgroundResource(R.drawable.unit_rect_selected)
            binding.kiloMeter.setBackgroundResource(R.drawable.unit_rect_normal)

            binding.meters.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.kiloMeter.setTextColor(ContextCompat.getColor(context, R.color.unit_color_normal))
        }
    }

    override fun getViewBinding(): FragmentDistanceMeterBinding {
        return FragmentDistanceMeterBinding.inflate(layoutInflater)
    }

    /**
     * unitStatus is set before the display refresh, so later taps in addMarkerToMap also use the
     * chosen unit.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_copy -> {
                copyToClipboard()
            }
            R.id.btn_delete -> {
                clearAllArea()
            }
            R.id.kiloMeter -> {
                unitStatus = true
                kiloMeters()
            }
            R.id.meters -> {
                unitStatus = false
                meters()
            }
        }
    }

    companion object {
        /**
         * Returns null if either point is null. The points are rebuilt with longitude first, as
         * Point.fromLngLat expects, and the result is in kilometres.
         */
        fun distanceBetween(start: LatLng?, end: LatLng?): Double? {
            return end?.let { endLatLng ->
                start?.let { startLatLng ->
                    val startPoint = Point.fromLngLat(startLatLng.longitude, startLatLng.latitude)
                    val endPoint = Point.fromLngLat(endLatLng.longitude, endLatLng.latitude)
                    TurfMeasurement.distance(endPoint, startPoint)
                }
            }
        }
    }

    /**
     * Each of these overrides forwards the matching lifecycle event to the MapView, which it needs
     * to start, pause, save state and release resources.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mContext?.let {
            mContext = null
        }
    }

    /**
     * Keeps the newest fix for the my-location button and tries to centre the camera on it.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        setCameraPosition()
    }

    /**
     * The map is stored before the asynchronous style load, so setCameraPosition and taps can
     * reach it once the style is ready.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mContext?.let { context ->
            mapboxMap.uiSettings.isZoomGesturesEnabled = true
            mapboxMap.uiSettings.isCompassEnabled = false
            mapboxMap.setStyle(
                "mapbox://styles/mapbox/streets-v11",
                FragmentStyleLoadedListener(context, mapboxMap, this)
            )
        }
    }

    /**
     * Needs both a fix and a map. It is called from onLocationChanged and setupMapStyle, so the
     * camera is centred by whichever of the two arrives last.
     */
    private fun setCameraPosition(){
        lastLocation?.let {
            if (mapboxMap != null) {
                animateCameraToLocation(it, mapboxMap)
                removeLocationCallback()
            }
        }
    }

    /**
     * Hands the loaded style back to the fragment together with the context and map captured in
     * onMapReady.
     */
    class FragmentStyleLoadedListener(
        private val context: Context,
        private val mapboxMap: MapboxMap,
        private val fragment: DistanceMeterFragment
    ) : Style.OnStyleLoaded {

        override fun onStyleLoaded(style: Style) {
            fragment.setupMapStyle(context, mapboxMap, fragment, style)

        }

    }

    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {

    }

    override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {

    }


}
