/*
 * A map screen for picking a place and saving it as a favorite. Location fixes move the camera
 * once and reverse-geocode the current address; a place chosen in the search screen comes back
 * through this back-stack entry's saved state, and a map tap drops a marker and geocodes the
 * tapped point. Geocoder replies arrive at geocoderHandler, keyed by message.what, and feed an
 * address to saveParking, which opens CustomPlaceDialog with this fragment as its listener.
 * onPositiveButtonClick then compares the place with the observed favorites list before saving
 * through the view model and popping back. locationStatus decides whether the add button saves the
 * searched place or the current location.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.customDialogs.CustomPlaceDialog
import com.example.liveearthmapsgpssatellite.database.FavoritePlaces
import com.example.liveearthmapsgpssatellite.databinding.FragmentSearchFavoritePlacesBinding
import com.example.liveearthmapsgpssatellite.extension.animateCameraToLocation
import com.example.liveearthmapsgpssatellite.extension.calculateDistance
import com.example.liveearthmapsgpssatellite.extension.enableLocationComponent
import com.example.liveearthmapsgpssatellite.extension.mapBoxStyle
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.model.FavoritePlaceData
import com.example.liveearthmapsgpssatellite.model.GeoLocation
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.utils.GeocodingLocation
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class SearchFavoritePlacesFragment : BaseFragment<FragmentSearchFavoritePlacesBinding>(),
    OnMapReadyCallback, CustomPlaceDialog.OnPositiveButtonClickListener {

    /**
     * Set in onAttach and cleared in onDetach; toasts, geocoding requests and the dialog are
     * skipped while it is null.
     */
    private var mContext: Context? = null
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    private var lastLocation: Location? = null
    /**
     * The coordinates saveParking puts into the dialog, set by a map tap, a search result or the
     * current location; saveParking does nothing while it is null.
     */
    private var destinationLatLng: LatLng? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * The my-location button and the search row only act while this is false.
     */
    private var isRouting = false
    /**
     * Used both as the map style and as the style given to mapBoxStyle when drawing the
     * destination symbol.
     */
    private var mStyle: String = "mapbox://styles/mapbox/streets-v11"
    /**
     * Filled by geocoder replies with what = 1; while still null, adding the current location
     * shows the error toast instead of a dialog.
     */
    private var myLocationAddress: String? = null
    /**
     * Assigned in getFavPlacesList from onResume, and read by onPositiveButtonClick for the
     * duplicate check.
     */
    private lateinit var savedFavoriteList: ArrayList<FavoritePlaces>
    private var viewModel: WorldGpsViewModel? = null
    /**
     * True after a search result arrives and false after a map tap; getLocationMapView uses it to
     * choose which place to save.
     */
    private var locationStatus = false
    /**
     * Only the latest tap marker is kept; the previous one is removed before a new one is added.
     */
    private var marker: Marker? = null

    override fun getViewBinding(): FragmentSearchFavoritePlacesBinding {
        return FragmentSearchFavoritePlacesBinding.inflate(layoutInflater)
    }

    /**
     * Needs both a fix and a map, and runs from onLocationChanged and from the style-loaded
     * callback, so whichever of the two arrives second does the move.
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
     * clear() drops the map's annotations, including a tap marker, before the 4000 ms animation to
     * zoom 10; the destination symbol is then drawn by addMarker.
     */
    private fun setCameraPosition(latitude: Double, longitude: Double) {
        mapboxMap?.let { mapboxMap ->
            mapboxMap.clear()
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(LatLng(latitude, longitude)).zoom(10.00)
                        .build()
                ), 4000
            )
            addMarker(latitude, longitude)
        }

    }

    private fun addListener() {
        binding.apply {
            btnMyLocation.setOnClickListener {
                if (lastLocation != null && !isRouting) {
                    animateCameraToLocation(lastLocation!!, mapboxMap)
                }
            }

            arrowBack.setOnClickListener {
                findNavController().popBackStack()
            }

            // navigate can throw when the action is not reachable from the current destination;
            // the exception is only logged.
            destinationLocationLay.setOnClickListener {
                if (!isRouting) {
                    val controller = findNavController()
                    try {
                        controller.navigate(
                            R.id.action_searchFavoritePlacesFragment_to_searchPlaceFragment,
                            null
                        )
                    } catch (e: Exception) {
                        Log.e("VoiceNavigationFragment", e.toString())
                    }
                }
            }

            // Does nothing until the first location fix has arrived, even when a searched place is
            // already shown.
            addFavPlace.setOnClickListener {
                lastLocation?.let { getLocationMapView(it) }
            }
        }
    }

    private fun addMarker(lat: Double, long: Double) {
        val symbolLayerIconFeatureList: MutableList<Feature> = ArrayList()
        // Point.fromLngLat takes longitude first, the reverse of this method's parameter order.
        val point = Point.fromLngLat(long, lat)
        val feature = Feature.fromGeometry(point)
        symbolLayerIconFeatureList.add(feature)
        mContext?.let { context ->
            mapBoxStyle(
                context,
                mapboxMap = mapboxMap,
                mStyle,
                symbolLayerIconFeatureList
            )
        }
    }

    private fun getFavPlacesList() {
        // Starts as an empty list, so the duplicate check can run before the first emission
        // arrives.
        savedFavoriteList = ArrayList()
        viewModel?.let {
            val favoritePlaces = it.fetchFavoritePlaces()
            // Observed with viewLifecycleOwner, so the observer is dropped with the view.
            // Each emission replaces the whole list.
            favoritePlaces.observe(viewLifecycleOwner) { list ->
                savedFavoriteList = list as ArrayList<FavoritePlaces>
            }
        }
    }

    // what: 0 = failure, 1 = address of the current location, 2 = picked destination, 3 = map tap
    private val geocoderHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may update the binding.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val locationAddress: String?
            val bundle = message.data
            when (message.what) {
                1 -> {
                    val geoLocation: GeoLocation? = bundle.getParcelable("geo_location")
                    locationAddress = geoLocation!!.address
                    myLocationAddress = locationAddress
                }
                3 -> {
                    // The address of a map tap: the tapped point is offered for saving with it.
                    val geoLocation: GeoLocation? = bundle.getParcelable("geo_location")
                    geoLocation!!.address?.let { saveParking(it) }
                }
                2 -> {
                    val geoLocation: GeoLocation? = bundle.getParcelable("geo_location")
                    // Stores the point longitude first. Unlike a search result, this branch does
                    // not set locationStatus or destinationLatLng.
                    destinationPoint =
                        Point.fromLngLat(
                            geoLocation!!.latLng!!.longitude, geoLocation.latLng!!.latitude
                        )
                    locationAddress = geoLocation.address
                    binding.tvDestinationAddress.text = locationAddress
                    setCameraPosition(
                        geoLocation.latLng!!.latitude,
                        geoLocation.latLng!!.longitude
                    )
                }
                0 -> {
                    mContext?.let {
                        it.toast(getString(R.string.str_went_something_wrong))
                    }
                }
            }
        }
    }


    /**
     * Example: after a search result, locationStatus is true, so the shown destination text is
     * saved with the coordinates from receivePlaceResult. Otherwise the current fix supplies the
     * coordinates and myLocationAddress supplies the address.
     */
    private fun getLocationMapView(currentLocation: Location) {
        if (locationStatus) {
            saveParking(binding.tvDestinationAddress.text.toString())
        } else {
            lastLocation = currentLocation
            destinationLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)
            val address = myLocationAddress
            if (address != null) {
                saveParking(address)
            } else {
                mContext?.let {
                    it.toast(getString(R.string.str_went_something_wrong))
                }
            }
        }
    }

    /**
     * The search screen's result is read from this entry's savedStateHandle under "place". Because
     * LiveData keeps its last value, a recreated view receives the same place again and re-centres
     * on it.
     */
    private fun receivePlaceResult() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Place>("place")
            ?.observe(viewLifecycleOwner) { place ->
                if (place != null) {
                    Log.d("HomeFragment", place.placeAddress)
                    binding.tvDestinationAddress.text = place.placeAddress
                    // Makes the add button save this searched place rather than the current
                    // location.
                    locationStatus = true
                    destinationLatLng = LatLng(place.latLng.latitude, place.latLng.longitude)
                    destinationPoint =
                        Point.fromLngLat(place.latLng.longitude, place.latLng.latitude)
                    setCameraPosition(
                        place.latLng.latitude, place.latLng.longitude
                    )
                }
            }
    }

    /**
     * The title is always "title"; the dialog gets the place data and this fragment as the
     * listener for its positive button.
     */
    private fun saveParking(address: String) {
        destinationLatLng?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            val placeData = FavoritePlaceData("title", address, latitude, longitude)
            mContext?.let { context ->
                CustomPlaceDialog(
                    context,
                    placeData, this
                ).show()
            }
        }

    }

    /**
     * Converts the dialog data into a FavoritePlaces row. When the save callback reports true, it
     * shows a toast and pops back, but only while a context is attached; on false, nothing is
     * shown.
     */
    private fun setFavoriteData(placeData: FavoritePlaceData) {
        viewModel?.let {
            val favoritePlace = FavoritePlaces(
                name = placeData.title,
                address = placeData.address,
                latitude = placeData.latitude,
                longitude = placeData.longitude
            )
            it.saveFavoritePlace(favoritePlace) { status ->
                if (status) {
                    mContext?.let { context ->
                        context.toast(getString(R.string.str_saved_fav_place_successfully))
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun setupMapClickListener() {
        // Requests the map a second time, apart from onMapReady, just to register the tap
        // listener.
        binding.mapView.getMapAsync { mapboxMap ->
            mapboxMap.addOnMapClickListener { point ->
                marker?.remove()
                marker = mapboxMap.addMarker(MarkerOptions().position(point))

                val latitude = point.latitude
                val longitude = point.longitude
                val location = Location("").apply {
                    this.latitude = latitude
                    this.longitude = longitude
                }


                // Stored before geocoding starts, so saveParking has coordinates when the what = 3
                // reply arrives.
                destinationLatLng = LatLng(latitude, longitude)
                mContext?.let {
                    GeocodingLocation.getAddressFromLocation(
                        it,
                        location.latitude,
                        location.longitude,
                        3,
                        geocoderHandler
                    )
                }
                // Cleared so a place picked earlier from search is no longer the one saved.
                // The dialog opens once the tap's address arrives (what = 3).
                locationStatus = false

                // Returning true marks the click as consumed.
                true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        if (mContext != null) {
            mContext = null
        }
    }

    /**
     * Every fix is stored, tries the one-time camera move, and starts a geocoding request with
     * what = 1 that refreshes myLocationAddress.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        mContext?.let {
            originPoint = Point.fromLngLat(location.longitude, lastLocation!!.latitude)
            setCameraPosition()
            GeocodingLocation.getAddressFromLocation(
                it,
                lastLocation!!.latitude,
                lastLocation!!.longitude,
                1,
                geocoderHandler
            )
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The location component is enabled only after the style has loaded, and the camera move here
     * covers a fix that arrived before the map.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mContext?.let { context ->
            mapboxMap.setStyle(mStyle) { style ->
                enableLocationComponent(context, style, mapboxMap)
                setCameraPosition()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Any saved place within 50 meters stops the save with a toast; otherwise setFavoriteData
     * runs. Both branches save when no place is that close.
     */
    override fun onPositiveButtonClick(placeData: FavoritePlaceData) {
        if (savedFavoriteList.isNotEmpty()) {
            for (place in savedFavoriteList) {
                Log.d(
                    "onPositiveButtonClick",
                    "onPositiveButtonClick: ${place.latitude}, ${place.longitude}"
                )
                // places closer than 50 meters count as already saved
                val radius =
                    calculateDistance(
                        placeData.latitude,
                        placeData.longitude,
                        place.latitude,
                        place.longitude
                    )
                // calculateDistance is scaled by 1000 here, so it is taken as kilometers. Example:
                // 0.03 gives 30 m, which counts as already saved, while 0.2 gives 200 m and the
                // loop continues.
                val meterDistance = radius * 1000
                if (meterDistance < 50) {
                    mContext?.let {
                        it.toast(getString(R.string.str_already_saved))
                    }
                    return
                }
            }
            setFavoriteData(placeData)
        } else {
            setFavoriteData(placeData)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Runs on each resume, so the list is rebuilt and observed again whenever the screen
        // returns.
        getFavPlacesList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before any of the listeners below can trigger a fetch or a
        // save.
        viewModel = ViewModelProvider(this)[WorldGpsViewModel::class.java]

        val mapView = binding.mapView
        // The MapView needs onCreate before getMapAsync, and the map then arrives in onMapReady.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        addListener()
        receivePlaceResult()
        setupMapClickListener()
    }
}
