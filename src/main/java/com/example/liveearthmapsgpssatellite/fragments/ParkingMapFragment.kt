/*
 * Lets the user pick a parking spot on a Mapbox map, either at the current location or at a tapped
 * point, looks up its address, and saves it under a name through WorldGpsViewModel. When the
 * arguments carry a route flag and a saved Parking, it becomes a view-only screen that draws a
 * driving route from the current location to that parking. Location updates and map readiness both
 * go through getLocationMapView, which sets the point to save, reloads the style through
 * getReadyMap and starts a reverse geocode whose reply reaches geocoderHandler. The Save button
 * works only once both the point and its address are known; the dialog then checks for a duplicate
 * before inserting. Each fragment lifecycle event is forwarded to the MapView.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.database.Parking
import com.example.liveearthmapsgpssatellite.databinding.FragmentParkingMapBinding
import com.example.liveearthmapsgpssatellite.extension.animateCameraToLocation
import com.example.liveearthmapsgpssatellite.extension.calculateDistance
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.enableLocationComponent
import com.example.liveearthmapsgpssatellite.extension.mapBoxStyle
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.model.GeoLocation
import com.example.liveearthmapsgpssatellite.utils.GeocodingLocation
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParkingMapFragment : BaseFragment<FragmentParkingMapBinding>(),
    OnMapReadyCallback {

    /**
     * Starts empty in getFavPlacesList and is replaced by each non-empty list the view model
     * emits; getParkingList reads it to reject a spot that has already been saved.
     */
    private lateinit var savedParkingList: ArrayList<Parking>
    private var viewModel: WorldGpsViewModel? = null
    private var mContext: Context? = null
    /**
     * Stays empty until the geocoder replies for the current point, and the Save button checks for
     * a non-empty value, so nothing can be saved before an address is known.
     */
    private var parkingAddress = ""
    private var mapboxMap: MapboxMap? = null
    private var lastLocation: Location? = null
    /**
     * The point that gets saved. It is set from the device location or from a tapped point,
     * whichever happened last.
     */
    private var parkingLatLng: LatLng? = null
    /**
     * Applied again on every getReadyMap call and also passed to mapBoxStyle when a marker is
     * drawn.
     */
    private var mStyle = "mapbox://styles/mapbox/streets-v11"

    private var marker: Marker? = null
    /**
     * getRoute needs both points. The destination is set only from a saved Parking in the
     * arguments, so on a plain save screen no route is ever requested.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Set just before the directions request and cleared on every response or failure path. It
     * keeps setCameraPosition(lat, lng) from starting a second request while one is pending.
     */
    private var isRouting = false
    private var currentRoute: DirectionsRoute? = null

    /**
     * Runs on the main looper so it can update views. It handles only what == 1, expects a
     * GeoLocation under "geo_location", and ignores the reply once the fragment is detached or
     * before a point exists.
     */
    private val geocoderHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val data = message.data
            when (message.what) {
                1 -> if (mContext != null && parkingLatLng != null) {
                    val geoLocation = data.getParcelable<GeoLocation>("geo_location")!!
                    parkingAddress = geoLocation.address.toString()
                    binding.tvMyLocationAddress.text = geoLocation.address
                }
            }
        }
    }

    override fun getViewBinding(): FragmentParkingMapBinding {
        return FragmentParkingMapBinding.inflate(layoutInflater)
    }

    /**
     * Each location update moves the point to save back to the device position and geocodes it
     * again.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        Log.d("getCalling", "onMapReady:onLocationChanged called ")
        getLocationMapView()
    }

    /**
     * The map and the first location can arrive in either order. Both paths call
     * getLocationMapView, which does nothing until context, location and map all exist, so
     * whichever arrives second does the setup.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        Log.d("getCalling", "onMapReady:onMapReady called ")
        getLocationMapView()
    }

    /**
     * set my location using lat and lon
     */
    private fun getLocationMapView() {
        if (mContext != null && lastLocation != null && mapboxMap != null) {
            originPoint =
                Point.fromLngLat(lastLocation?.longitude!!, lastLocation?.latitude!!)
            // Without a tap, the device position is what gets saved. Unlike the tapped-point
            // variant, this one keeps the previous parkingAddress until the new geocode reply
            // overwrites it.
            parkingLatLng = LatLng(lastLocation?.latitude!!, lastLocation?.longitude!!)

            getReadyMap()

            // The result comes back asynchronously through geocoderHandler, not as a return value.
            GeocodingLocation.getAddressFromLocation(
                mContext!!,
                lastLocation?.latitude!!,
                lastLocation?.longitude!!, 1,
                geocoderHandler
            )
        }
    }

    /**
     * Does nothing unless both a location and the map exist; in that case it animates to the
     * location and then calls removeLocationCallback.
     */
    private fun setCameraPosition() {
        lastLocation?.let { location ->
            mapboxMap?.let { map ->
                animateCameraToLocation(location, map)
                removeLocationCallback()
            }
        }
    }

    /**
     * Used for a tapped point, which replaces lastLocation. Clearing parkingAddress blocks Save
     * until the address of the new point arrives, so the tap can't be saved with the old address.
     */
    private fun getLocationMapView(location: Location?) {
        this.lastLocation = location
        if (mContext != null && location != null && mapboxMap != null) {
            originPoint = Point.fromLngLat(location.longitude, location.latitude)
            parkingLatLng = LatLng(location.latitude, location.longitude)
            parkingAddress = ""

            getReadyMap()

            GeocodingLocation.getAddressFromLocation(
                mContext!!,
                location.latitude,
                location.longitude, 1,
                geocoderHandler
            )
        }
    }

    /**
     * Clears the map's annotations, including any tapped marker, and then animates over 5000 ms to
     * zoom 15 with no bearing or tilt. It then draws the parking marker and requests a route
     * unless one is already pending.
     */
    private fun setCameraPosition(lat: Double, lng: Double) {
        if (mapboxMap != null) {
            mapboxMap?.clear()
            val latLang = LatLng(lat, lng)
            mapboxMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLang)
                        .zoom(15.0)
                        .bearing(0.0)
                        .tilt(0.0)
                        .build()
                ), 5000
            )

            addMarker(lat, lng)

            if (!isRouting) {
                getRoute()
            }
        }
    }

    /**
     * Wraps the point in a single GeoJSON Feature, which takes longitude first, for mapBoxStyle.
     * It does nothing if either coordinate or the context is null.
     */
    private fun addMarker(lat: Double?, lng: Double?) {
        if (lat != null && lng != null) {
            val symbolLayerIconFeatureList: MutableList<Feature> = ArrayList()
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(lng, lat)
                )
            )
            if (mContext != null) mapBoxStyle(
                mContext!!, mapboxMap, mStyle, symbolLayerIconFeatureList
            )
        }
    }

    /**
     * mapView.onCreate must run before getMapAsync. The view model has to exist before
     * getFavPlacesList, which dereferences it with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_save_parking)

        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        setupMapClickListener()
        viewModel = ViewModelProvider(this)[WorldGpsViewModel::class.java]
        getFavPlacesList()

        binding.btnSave.setOnClickListener {
            if (parkingLatLng != null && parkingAddress.isNotEmpty()) {
                showSaveParkingDialog()
            }
        }

        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * display camera on route
     */
    private fun animateCameraMapBox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val position = mapboxMap!!.getCameraForLatLngBounds(bounds, padding)
            mapboxMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(position!!),
                0
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * reads the saved parking passed in the arguments
     * and moves camera on save parking position
     */
    private fun getArgumentsBundle() {
        // Runs inside every style-loaded callback from getReadyMap. It acts only when RouteStatus
        // is true and a Parking is stored under the save_parking string key, and then it shows the
        // address panel and hides Save.
        var parking: Parking? = null
        if (arguments?.getBoolean("RouteStatus") == true) {
            arguments?.let {
                parking = it.getParcelable(getString(R.string.save_parking))
            }
            if (parking != null) {
                binding.addressesLay.visibility = View.VISIBLE
                binding.btnSave.visibility = View.GONE

                destinationPoint = Point.fromLngLat(parking?.longitude!!, parking?.latitude!!)

                // Because getReadyMap runs again on every location update, this path repeats and
                // requests a fresh route each time the previous request has finished.
                setCameraPosition(parking?.latitude!!, parking?.longitude!!)
            }
        }
    }

    /**
     * getting data saved in db
     */
    private fun getFavPlacesList() {
        // This starts empty before the observer fires, so getParkingList can read the lateinit
        // list once the view is created without throwing.
        savedParkingList = ArrayList()
        // The observer is bound to the view lifecycle. An empty emission leaves the current list
        // unchanged.
        viewModel!!.getParking().observe(viewLifecycleOwner) { favPlaces ->
            if (favPlaces.isNotEmpty()) {
                savedParkingList = favPlaces as ArrayList<Parking>
            }
        }
    }

    /**
     * Checks lastLocation, which both getLocationMapView variants set to the point being saved,
     * against every saved spot. If there is no location, it returns without saving and without any
     * message.
     */
    private fun getParkingList(name: String) {
        val currentLocation =
            lastLocation ?: return // Exit if current location is not available

        var isParkingSaved = false

        if (savedParkingList.isNotEmpty()) {
            // Iterate through the list of saved parking spots
            for (parking in savedParkingList) {
                val parkingLatitude = parking.latitude
                val parkingLongitude = parking.longitude

                // Calculate the distance between the current location and the parking spot
                val distance = calculateDistance(
                    currentLocation.latitude, currentLocation.longitude,
                    parkingLatitude, parkingLongitude
                ) * 1000 // Convert from kilometers to meters

                // calculateDistance is treated as kilometres. For example, 0.008 km becomes 8 m,
                // which counts as already saved, so a toast is shown and nothing is inserted,
                // while 0.015 km becomes 15 m and the loop moves on to the next spot.
                if (distance < 10) {
                    isParkingSaved = true
                    break
                }
            }

            if (isParkingSaved) {
                if (mContext != null) {
                    val str = getString(R.string.str_already_saved)
                    (mContext ?: return).toast(str)
                }
                return
            }
        }
        saveParking(name)
    }

    /**
     * setStyle is asynchronous, so the camera move and the argument check happen only after the
     * style has loaded. They run on each call because the style is set again every time.
     */
    private fun getReadyMap() {
        val context = mContext
        if (context != null && lastLocation != null) {
            mapboxMap?.let { map ->
                map.setStyle(mStyle) { style ->
                    enableLocationComponent(context, style, map)
                    map.locationComponent.renderMode = RenderMode.COMPASS
                    // The top margin of 200 with top gravity places the compass below the toolbar
                    // area.
                    mapboxMap!!.uiSettings.setCompassMargins(24, 200, 24, 24)
                    mapboxMap!!.uiSettings.compassGravity = Gravity.TOP
                    setCameraPosition()
                    getArgumentsBundle()
                }
            }
        }
    }

    /**
     * The token comes from Mapbox if it is set, otherwise from preferences. An invalid token shows
     * a toast and returns before isRouting is set, so a later call can try again.
     */
    private fun getRoute() {
        val context = mContext
        if (context != null) {
            if (originPoint != null && destinationPoint != null) {
                val accessToken: String? = if (Mapbox.getAccessToken() != null) {
                    Mapbox.getAccessToken()
                } else {
                    SharedPreferenceAUtils.getAccessToken(
                        requireContext(), "mapbox_access_token"
                    )
                }
                if (!MapboxUtils.isAccessTokenValid(accessToken!!)) {
                    println("Using Mapbox Services requires setting a valid access token.")
                    Toast.makeText(context, "No Route Found", Toast.LENGTH_SHORT).show()
                    return
                }

                binding.loadingCard.visibility = View.VISIBLE
                // Set before the asynchronous call so that camera moves made while waiting don't
                // start another request.
                isRouting = true

                NavigationRoute.builder(requireActivity())
                    .accessToken(accessToken)
                    .origin(originPoint!!)
                    .destination(destinationPoint!!)
                    .profile(DirectionsCriteria.PROFILE_DRIVING)
                    .build()
                    .getRoute(object : Callback<DirectionsResponse?> {
                        @SuppressLint("RestrictedApi", "DefaultLocale", "SetTextI18n")
                        override fun onResponse(
                            call: Call<DirectionsResponse?>,
                            response: Response<DirectionsResponse?>
                        ) {
                            val body = response.body()
                            try {
                                if (body == null) {
                                    Log.e(
                                        "VoiceNavigationFragment",
                                        "No routes found, make sure you set the right user and access token."
                                    )
                                    isRouting = false
                                    binding.loadingCard.visibility = View.GONE
                                    return
                                } else if (body.routes().size < 1) {
                                    Log.e("VoiceNavigationFragment", "No routes found")
                                    isRouting = false
                                    binding.loadingCard.visibility = View.GONE
                                    return
                                }

                                // Only the first returned route is drawn and kept.
                                currentRoute = body.routes()[0]

                                // One NavigationMapRoute is created and reused, and its old line
                                // is removed before a new one is added, so routes don't pile up on
                                // the map.
                                if (navigationMapRoute != null) {
                                    navigationMapRoute?.removeRoute()
                                } else {
                                    navigationMapRoute =
                                        NavigationMapRoute(
                                            null,
                                            binding.mapView, mapboxMap!!,
                                            R.style.NavigationMapRoute
                                        )
                                }
                                if (currentRoute != null && navigationMapRoute != null) {
                                    navigationMapRoute?.addRoute(currentRoute)
                                    boundCameraToRoute()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                context.toast("ERROR: No routes found")
                            }
                            // Reached after a successful draw or a caught exception. The early
                            // returns above reset the same state on their own.
                            isRouting = false
                            binding.loadingCard.visibility = View.GONE
                        }

                        // A network or parsing failure hides the loader and frees the routing flag
                        // without showing a message.
                        override fun onFailure(
                            call: Call<DirectionsResponse?>,
                            t: Throwable
                        ) {
                            Log.e("VoiceNavigationFragment", "Error: " + t.message)
                            binding.loadingCard.visibility = View.GONE
                            isRouting = false
                        }
                    })
            } else {
                context.toast("Please provide starting and destination points!")
            }

        }
    }

    /**
     * Decodes the route geometry at precision 6 into points. It needs at least two distinct
     * points, since the bounds builder rejects fewer, and that case is caught below.
     */
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            val routeCoordinates: MutableList<LatLng> = ArrayList()
            val lineString = com.mapbox.geojson.LineString.fromPolyline(
                currentRoute?.geometry()!!,
                com.mapbox.core.constants.Constants.PRECISION_6
            )
            val coords = lineString.coordinates()
            for (coord in coords) {
                routeCoordinates.add(LatLng(coord.latitude(), coord.longitude()))
            }
            if (routeCoordinates.size > 1) {
                try {
                    val bounds =
                        LatLngBounds.Builder().includes(routeCoordinates).build()
                    // The padding order is left, top, right, bottom. With a panel height of 120
                    // px, the padding is [50, 120, 50, 240], which keeps the route clear of the
                    // address panel.
                    val padding =
                        intArrayOf(50, binding.addressesLay.height, 50, binding.addressesLay.height * 2)
                    animateCameraMapBox(bounds, padding)
                } catch (exception: com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Uses the current parkingLatLng and parkingAddress and goes back only in the completion
     * callback, after the insert has run.
     */
    private fun saveParking(name: String) {
        viewModel!!.insertParking(
            Parking(
                name = name,
                address = parkingAddress,
                latitude = parkingLatLng!!.latitude,
                longitude = parkingLatLng!!.longitude
            )
        ) {
            findNavController().navigateUp()
        }
    }

    /**
     * mContext tracks attachment. Most methods check it and skip their work after detach,
     * including late geocoder and directions replies.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        loadBannerAd()
    }

    // Place a marker on map click and use that point as the parking location
    private fun setupMapClickListener() {
        // Registers through a second getMapAsync. Each tap replaces the single marker, becomes the
        // new point to save through a Location with an empty provider, and returns true to consume
        // the click.
        binding.mapView.getMapAsync { map ->
            map.addOnMapClickListener { point ->
                marker?.remove()
                marker = map.addMarker(MarkerOptions().position(point))
                val location = Location("")
                location.latitude = point.latitude
                location.longitude = point.longitude
                getLocationMapView(location)
                true
            }
        }
    }

    /**
     * Views are looked up only after show(), because the layout given by id is inflated when the
     * dialog is shown.
     */
    private fun showSaveParkingDialog() {
        val dialog = MaterialAlertDialogBuilder(mContext!!)
        dialog.setView(R.layout.save_parking_dialog)
        val alertDialog = dialog.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        // The width is 90% of the screen; for example, 1080 px gives 972 px. A transparent
        // background lets the layout draw its own shape.
        val width = (resources.displayMetrics.widthPixels * 0.90)
        alertDialog.window!!.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.show()

        val input_name: EditText? = alertDialog.findViewById(R.id.input_name)
        val tv_address = alertDialog.findViewById<View>(R.id.tv_address) as TextView
        tv_address.text = parkingAddress
        val btn_cancel = alertDialog.findViewById<View>(R.id.btn_cancel) as TextView
        btn_cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        val btn_save = alertDialog.findViewById<View>(R.id.btn_save) as TextView
        btn_save.setOnClickListener {
            // An empty name sets an error and keeps the dialog open. A filled name runs the
            // duplicate check and closes the dialog either way.
            if (input_name!!.text.isNotEmpty()) {
                getParkingList(input_name.text.toString())
                alertDialog.dismiss()
            } else {
                input_name.error = "Name required!"
            }
        }
    }


    /**
     * MapView needs each fragment lifecycle event forwarded to it, as here and in the neighbouring
     * overrides, to manage its rendering and resources.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * Runs on every onResume. The banner loads only when the per-screen flag (true by default),
     * canShowAd and a non-empty unit id all allow it; otherwise the banner layout is hidden.
     */
    private fun loadBannerAd() {
        val adsIdToLoadBanner = SharedPreferenceAUtils.getSaveString(
            requireContext(), "key_admob_banner_ad_unit_id"
        )
        val isShowBannerAd = SharedPreferenceAUtils.getBoolean(
            requireContext(), "key_admob_save_parking_banner_ad_enabled", true
        )
        if (isShowBannerAd && canShowAd() && adsIdToLoadBanner.isNotEmpty()) {
            BannerAdHelperClass.instance.loadBannerAds(
                requireContext(), binding.adViewContainer, binding.adIsLoading, adsIdToLoadBanner
            )
        } else {
            binding.bannerLay.visibility = View.GONE
        }
    }
}
