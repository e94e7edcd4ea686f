/*
 * Shows a Mapbox map in which the device location is the route origin and the destination comes
 * from a spoken address or from a place picked on another screen, then draws a route between them
 * and can start turn-by-turn navigation. Location fixes set originPoint and are reverse-geocoded
 * for the origin label. Spoken addresses are forward-geocoded, and both geocoding results come
 * back through geocoderHandler by message code. Once both points exist, getRoute asks the
 * Directions service for the profile in mCriteria, draws the first route, fits the camera to it
 * and switches the UI into route mode. The isRouting flag is shared by all these paths and keeps
 * them from starting a second request while one is in flight.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.databinding.FragmentVoiceNavigationBinding
import com.example.liveearthmapsgpssatellite.extension.animateCameraToLocation
import com.example.liveearthmapsgpssatellite.extension.enableLocationComponent
import com.example.liveearthmapsgpssatellite.extension.getDuration
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.extension.mapBoxStyle
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.listeners.FragmentBackPressedListener
import com.example.liveearthmapsgpssatellite.model.GeoLocation
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.utils.GeocodingLocation
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

/**
 * Implements OnMapReadyCallback so that mapView.getMapAsync in onViewCreated hands the map to
 * onMapReady.
 */
class VoiceNavigationFragment : BaseFragment<FragmentVoiceNavigationBinding>(),
    OnMapReadyCallback {

    /**
     * Created on the first successful route response and then reused; its line is removed before
     * each new route and on back press in route mode.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Profile string passed to NavigationRoute.profile; only the three criteria buttons change it.
     */
    private var mCriteria = "driving"
    /**
     * Current style URL, swapped by changeMapStyle and also passed to mapBoxStyle, so the marker
     * is drawn with the style that is showing.
     */
    private var mStyle = "mapbox://styles/mapbox/streets-v11"

    private var mapboxMap: MapboxMap? = null
    /**
     * Set just before a route request and cleared in every response or failure branch; while true,
     * new routes, speech input, the my-location button and navigation launch are all skipped.
     */
    private var isRouting = false
    private var lastLocation: Location? = null
    /**
     * Both points are built with Point.fromLngLat, so longitude comes first; getRoute needs both
     * to be non-null.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    private var currentRoute: DirectionsRoute? = null
    private var styleDay = true
    private var speechCheck = false
    /**
     * Pending click action: 0 none, 1 speech input, 2 navigation; consumed by
     * runPendingButtonAction.
     */
    private var buttonStatus = 0
    /**
     * Set in onAttach and cleared in onDetach, so callbacks that check it do nothing once the
     * fragment is detached.
     */
    private var mContext: Context? = null


    /**
     * Only RESULT_OK is handled, and the first recognizer match is used as the destination
     * address; cancelled recognition leaves everything unchanged.
     */
    private val speechInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            speechCheck = false
            val data = result.data
            if (data != null) {
                val matches = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                mContext?.let {
                    if (matches != null && matches.size > 0) {
                        // The trim predicate strips leading and trailing spaces and control
                        // characters below the space code point.
                        binding.tvDestinationAddress.text = matches[0]?.trim { c -> c <= ' ' }
                        // Message code 2 makes geocoderHandler treat the result as the
                        // destination, which sets destinationPoint and moves the camera.
                        GeocodingLocation.getLocationFromAddress(
                            it,
                            binding.tvDestinationAddress.text.trim().toString(),
                            2,
                            geocoderHandler
                        )

                    } else {
                        // Reached when the recognizer returned a null or empty match list.
                        it.toast(getString(R.string.notFoudLocation))
                    }

                }
            }
        }
    }

    /***
     *
     * @return: View binding of this fragment
     */
    override fun getViewBinding(): FragmentVoiceNavigationBinding {
        return FragmentVoiceNavigationBinding.inflate(layoutInflater)
    }

    /***
     *
     * @param latitude: latitude of selected location as destination
     * @param longitude: longitude of selected location as destination
     * @return Nothing, Perform operation to blow camera to the given location, adding a mark on map and calling routing api
     */
    private fun setCameraPosition(latitude: Double, longitude: Double) {
        // clear drops earlier markers before the new one is added; the camera flies to zoom 10
        // over 4000 ms. A route is requested only when none is in flight, and getRoute itself
        // toasts if the origin is still missing.
        mapboxMap?.let {
            it.clear()
            it.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(LatLng(latitude, longitude))
                        .zoom(10.0)
                        .build()
                ), 4000
            )

            addMarker(latitude, longitude)
            if (!isRouting) {
                getRoute()
            }
        }
    }

    /**
     * Moves the camera to the last user location
     * and stops further location updates
     */

    private fun setCameraPosition() {
        // Centering needs both a fix and a ready map; removeLocationCallback runs only after the
        // camera has been moved.
        if (this.lastLocation != null && this.mapboxMap != null) {
            this.lastLocation?.let { animateCameraToLocation(it, mapboxMap) }
            this.removeLocationCallback()
        }
    }

    /**
     * @return
     * Start native device's speech recognization activity
     *
     * @onSuccess: On having proper spoken address, it's being as destination point
     */
    private fun startSpeechInput() {
        try {
            // Free-form language model with the default locale's tag, for example "en-US", as the
            // recognition language.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag()
            )
            speechInputLauncher.launch(intent)
        } catch (e: Exception) {
            // launch throws ActivityNotFoundException when no speech recognizer is installed. The
            // generic catch logs it and tells the user.
            e.message?.let { logs(it) }
            mContext?.toast("Speech recognition is not available")
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
    }

    /**
     * animate camera to provided Bbox as bound
     * @bounds: MapBox Bbox to include routing points as bound
     * @padding: IntArray of padding value for left, top, right and bottom
     */
    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        try {
            // If mapboxMap is null or no camera fits the bounds, the !! throws, the catch prints
            // the trace and the camera stays where it is.
            val position = mapboxMap!!.getCameraForLatLngBounds(bounds, padding)
            mapboxMap!!.animateCamera(
                com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newCameraPosition(
                    position!!
                ), 1000
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param button: on clicked view
     * Operation: to change routing criteria
     */
    private fun changeCriteriaUi(button: AppCompatImageView) {
        // Resets all three criteria buttons to the normal background and tint, then highlights the
        // clicked one in white. With no context, neither the UI nor the route changes.
        mContext?.let { c ->
            binding.btnRouteDriving.setBackgroundResource(R.drawable.btn_round_corner_normal)
            binding.btnRouteCycling.setBackgroundResource(R.drawable.btn_round_corner_normal)
            binding.btnRouteWalking.setBackgroundResource(R.drawable.btn_round_corner_normal)
            button.setBackgroundResource(R.drawable.btn_round_corner_selected)
            binding.btnRouteDriving.setColorFilter(
                ContextCompat.getColor(c, R.color.color_normal),
                PorterDuff.Mode.SRC_IN
            )
            binding.btnRouteCycling.setColorFilter(
                ContextCompat.getColor(c, R.color.color_normal),
                PorterDuff.Mode.SRC_IN
            )
            binding.btnRouteWalking.setColorFilter(
                ContextCompat.getColor(c, R.color.color_normal),
                PorterDuff.Mode.SRC_IN
            )
            button.setColorFilter(
                ContextCompat.getColor(c, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            // The click handler has already set mCriteria, so this request uses the new profile.
            if (!isRouting) getRoute()
        }

    }

    /**
     * to change the map view style between day and night
     */

    private fun changeMapStyle() {
        // Flips between the dark and streets styles and sets the button icon to the opposite mode,
        // sun while dark and moon while light.
        if (styleDay) {
            mapboxMap?.let {
                mStyle = "mapbox://styles/mapbox/dark-v10"
                it.setStyle(mStyle)
                binding.btnMapStyle.setImageResource(R.drawable.ic_sun)
            }
            styleDay = false
        } else {
            mapboxMap?.let {
                mStyle = "mapbox://styles/mapbox/streets-v11"
                it.setStyle(mStyle)
                binding.btnMapStyle.setImageResource(R.drawable.ic_moon)
            }
            styleDay = true
        }
        // The destination marker is drawn again through addMarker after the style switch.
        if(destinationPoint != null)
            addMarker(destinationPoint!!.latitude(), destinationPoint!!.longitude())
    }

    /**
     * adding listener on interactive UIs of layout xml
     */
    private fun addListener() {
        binding.apply {
            btnMyLocation.setOnClickListener {
                // Ignored while a route request is running.
                if (lastLocation != null && !isRouting) {
                    lastLocation?.let { it1 -> animateCameraToLocation(it1, mapboxMap) }
                }
            }

            routeDetailsLay.setOnClickListener {
                // The codes are 1 for speech input and 2 for navigation. runPendingButtonAction
                // resets the code to 0 before acting, so a repeated call without a new click does
                // nothing.
                buttonStatus = 2
                runPendingButtonAction()
            }

            // Forwards to routeDetailsLay's click handler, so both views share the navigation
            // path.
            btnNavigation.setOnClickListener {
                routeDetailsLay.performClick()
            }

            btnVoiceInput.setOnClickListener {
                buttonStatus = 1
                runPendingButtonAction()
            }

            toolbar.arrowBack.setOnClickListener {
                findNavController().navigateUp()
            }

            // Each criteria button sets mCriteria before changeCriteriaUi, which may start a new
            // route request right away.
            btnRouteDriving.setOnClickListener {
                mCriteria = "driving"
                changeCriteriaUi(btnRouteDriving)
            }

            btnRouteCycling.setOnClickListener {
                mCriteria = "cycling"
                changeCriteriaUi(btnRouteCycling)
            }

            btnRouteWalking.setOnClickListener {
                mCriteria = "walking"
                changeCriteriaUi(btnRouteWalking)
            }

            btnMapStyle.setOnClickListener {
                changeMapStyle()
            }
        }
    }
    /***
     *
     * @param latitude: latitude of selected location as destination
     * @param longitude: longitude of selected location as destination
     * Operation: add a mark on given location
     */
    private fun addMarker(latitude: Double, longitude: Double) {
        // A single-feature list; fromLngLat takes longitude first, the reverse of this method's
        // parameter order.
        val markerCoordinates: MutableList<Feature> = ArrayList()
        markerCoordinates.add(Feature.fromGeometry(Point.fromLngLat(longitude, latitude)))
        mContext?.let {
            // Skipped when detached; the current mStyle is passed so the icon layer matches the
            // visible style.
            mapBoxStyle(
                context = it,
                mapboxMap = mapboxMap,
                style = mStyle,
                symbolLayerIconFeatureList = markerCoordinates
            )
        }
    }

    /**
     * change the visibility of UIs on route mode
     */
    private fun changeUiVisibility() {
        // Called only after a route has been drawn; registerBackPressedListener restores this
        // layout.
        binding.apply {
            btnVoiceInput.visibility = View.GONE
            routeDetailsLay.visibility = View.VISIBLE
            criteriaLay.visibility = View.VISIBLE
        }
    }

    /**
     * Handles android's back pressed click to navigate back to previous fragmen or current fragment's mode
     */

    private fun registerBackPressedListener() {
        // In route mode, the first back press removes the route line and restores the voice
        // button; the next one leaves the screen. currentRoute and destinationPoint are kept.
        MainActivity.setBackPressedListener(object : FragmentBackPressedListener {
            override fun onBackPressed() {
                if (binding.routeDetailsLay.visibility == View.VISIBLE) {
                    navigationMapRoute?.removeRoute()
                    binding.apply {
                        btnVoiceInput.visibility = View.VISIBLE
                        routeDetailsLay.visibility = View.INVISIBLE
                        criteriaLay.visibility = View.INVISIBLE
                    }
                } else {
                    findNavController().navigateUp()
                }
            }
        })
    }

    /**
     * @operation:
     * calling a function according to
     * button's status of performing operations
     * on the fragment view
     */

    private fun runPendingButtonAction() {
        // Resets the code before acting, so each click triggers its action at most once; codes
        // other than 1 and 2 do nothing.
        when (buttonStatus) {
            1 -> {
                buttonStatus = 0
                if (!isRouting) startSpeechInput()
            }
            2 -> {
                buttonStatus = 0
                launchNavigation()
            }
        }
        // The loading overlay is hidden after every call, whatever the code was.
        binding.loadingAdLay.visibility = View.GONE
    }

    /**
     * @operation: calling routing api
     * with origin and destination points
     * whose values are being provided through on location changed callback
     * and through speech recognizing or a selected place
     */
    private fun getRoute() = mContext?.let { context ->
        if (originPoint != null && destinationPoint != null) {
            // Uses the token set on the Mapbox instance and falls back to the value stored in
            // shared preferences under "mapbox_access_token".
            val accessToken = if (Mapbox.getAccessToken() != null) {
                Mapbox.getAccessToken()
            } else {
                SharedPreferenceAUtils.getAccessToken(requireContext(), "mapbox_access_token")
            }
            // An invalid token toasts and returns before isRouting is set, so later requests are
            // not blocked.
            if (!MapboxUtils.isAccessTokenValid(accessToken!!)) {
                println("Using Mapbox Services requires setting a valid access token.")
                Toast.makeText(context, "No Route Found", Toast.LENGTH_SHORT).show()
                return@let
            }

            // The loader and isRouting are set before the asynchronous call and cleared in every
            // callback branch.
            binding.loadingCard.visibility = View.VISIBLE
            isRouting = true
            NavigationRoute.builder(requireActivity())
                .accessToken(accessToken)
                .origin(originPoint!!)
                .destination(destinationPoint!!)
                .profile(mCriteria)
                .build().getRoute(object : Callback<DirectionsResponse> {
                    @SuppressLint("RestrictedApi", "DefaultLocale", "SetTextI18n")
                    override fun onResponse(
                        call: Call<DirectionsResponse>, response: Response<DirectionsResponse>
                    ) {
                        try {
                            Log.d("VoiceNavigationFragment", "Response code: " + response.raw().code)
                            // A null body, for example from an error HTTP status, or an empty
                            // route list ends the request without touching the map.
                            if (response.body() == null) {
                                Log.e(
                                    "VoiceNavigationFragment",
                                    "No routes found, make sure you set the right user and access token."
                                )
                                isRouting = false
                                binding.loadingCard.visibility = View.GONE
                                return
                            } else if (response.body()!!.routes().size < 1) {
                                Log.e("VoiceNavigationFragment", "No routes found")
                                isRouting = false
                                binding.loadingCard.visibility = View.GONE
                                return
                            }

                            try {
                                // Only the first returned route is shown and kept for navigation.
                                currentRoute = response.body()!!.routes()[0]
                                binding.tvRouteDetails.text = (getDistanceAndDuration())
                                // The map route object is reused: the old line is cleared, or on
                                // first use the object is created on mapView with the
                                // NavigationMapRoute style.
                                if (navigationMapRoute != null) {
                                    navigationMapRoute!!.removeRoute()
                                } else {
                                    navigationMapRoute = NavigationMapRoute(
                                        null,
                                        binding.mapView,
                                        mapboxMap!!,
                                        R.style.NavigationMapRoute
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // If creating the map route threw above, navigationMapRoute stays null
                            // and the route is kept but not drawn.
                            if (currentRoute != null) {
                                if (navigationMapRoute != null) {
                                    navigationMapRoute?.addRoute(currentRoute)
                                    changeUiVisibility()
                                    boundCameraToRoute()
                                }
                            }
                        } catch (e: Exception) {
                            // Any other exception while handling the response becomes an error
                            // toast, and the cleanup below still runs.
                            e.printStackTrace()
                            context.toast("ERROR: No routes found")
                        }
                        isRouting = false
                        binding.loadingCard.visibility = View.GONE
                    }

                    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                        // Network or parsing failures only log and clear the loading state.
                        Log.e("VoiceNavigationFragment", "Error: " + t.message)
                        binding.loadingCard.visibility = View.GONE
                        isRouting = false
                    }
                })
        } else {
            context.toast("Please provide starting and destination points!")
        }
    }

    /**
     * @return: duration of the current route
     * followed by its distance in km
     */
    @SuppressLint("DefaultLocale")
    private fun getDistanceAndDuration(): String {
        // Duration text, a newline, a space and the whole kilometres, truncated: for example
        // 12345.6 m times 0.001 is 12.3456, shown as "12 km", and 999 m shows "0 km".
        return String.format(
            "%s %d km", getDuration(currentRoute!!.duration()) + "\n",
            (currentRoute!!.distance()!! * .001).toInt()
        )
    }

    /**
     * @operation: launching in app the navigation
     * on provided route node
     * when a route exists and no routing is in progress
     */
    private fun launchNavigation() {
        // Needs an attached context, a route and no request in flight. The context is cast to
        // Activity because NavigationLauncher starts from an Activity, and simulation is off, so
        // navigation follows real location updates.
        if (mContext != null && currentRoute != null && !isRouting) {
            val options =
                NavigationLauncherOptions
                    .builder()
                    .directionsRoute(currentRoute)
                    .shouldSimulateRoute(false)
                    .build()
            // Call this method with Context from within an Activity
            NavigationLauncher.startNavigation(mContext as Activity, options)
        }
    }


    /**
     * Observes the place picked on another screen and uses it as destination
     */
    private fun receivePlaceResult() {
        // Watches the "place" key in this back stack entry's SavedStateHandle, so a value set
        // there by another screen arrives here. The observer is tied to the view lifecycle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Place>("place")
            ?.observe(viewLifecycleOwner) {
                it?.let { it1 ->
                    Log.d("HomeFragment", it1.placeAddress)
                    binding.tvDestinationAddress.text = it1.placeAddress
                    destinationPoint = Point.fromLngLat(
                        it1.latLng.longitude,
                        it1.latLng.latitude
                    )
                    // Sets the destination first so that setCameraPosition can draw the marker and
                    // request the route.
                    setCameraPosition(it1.latLng.latitude, it1.latLng.longitude)
                }
            }
    }

    /**
     * @operation: to show whole path through track bounding when set on map
     */

    fun boundCameraToRoute() {
        if (currentRoute != null) {
            // The geometry is decoded as a precision-6 encoded polyline into the route's
            // coordinates.
            val routeGeometry = currentRoute!!.geometry()
            Objects.requireNonNull(routeGeometry)
            val lineString =
                LineString.fromPolyline(routeGeometry!!, 6)
            val lineStringCoordinates = lineString.coordinates()
            val boundsPoints: MutableList<LatLng> = ArrayList()
            for (Point in lineStringCoordinates) {
                boundsPoints.add(LatLng(Point.latitude(), Point.longitude()))
            }
            // A single point cannot span bounds; building fewer than two points throws
            // InvalidLatLngBoundsException, which the catch handles.
            if (boundsPoints.size > 1) {
                try {
                    val bounds = LatLngBounds.Builder()
                        .includes(boundsPoints)
                        .build()
                    // left, top, right, bottom
                    animateCameraBbox(
                        bounds, intArrayOf(
                            50,
                            binding.btnVoiceInput.height,
                            50, 2 * binding.btnVoiceInput.height
                        )
                    )
                } catch (exception: InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }


    ////////////////////////////////////////////// Override member holder /////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the toast, geocoding and navigation calls that run after asynchronous
        // callbacks.
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override forwards to mapView, as the Mapbox MapView needs these calls to
        // manage its rendering and resources.
        binding.mapView.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mContext?.let {
            mContext = null
        }
    }


    override fun onLocationChanged(location: Location) {
        // Every fix replaces the origin, so a later route starts from the newest position. Code 1
        // sends the reverse-geocoded address to the origin label through geocoderHandler.
        lastLocation = location
        mContext?.let {
            originPoint = Point.fromLngLat(lastLocation!!.longitude, lastLocation!!.latitude)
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

    //////////////////////////////////////////////// Default functions for Mapbox //////////////////////////////////////////////////////////

    override fun onMapReady(mapboxMap: MapboxMap) {
        // The location component is enabled and the camera centred only inside the style callback,
        // after the style has loaded.
        this.mapboxMap = mapboxMap
        mContext?.let {
            mapboxMap.setStyle(mStyle) { style ->
                enableLocationComponent(it, style, mapboxMap)
                setCameraPosition()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the map's state into the same bundle that mapView.onCreate reads when the view is
        // recreated.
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
    ///////////////////////////////////////// Default functions for Mapbox ends here //////////////////////////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.title.text = getString(R.string.title_voice_navigation)
            // onCreate must run before getMapAsync, and it restores any state saved by
            // onSaveInstanceState.
            mapView.onCreate(savedInstanceState)
            mapView.getMapAsync(this@VoiceNavigationFragment)
            addListener()
            // Observing here, tied to viewLifecycleOwner, stops delivery when the view is
            // destroyed.
            receivePlaceResult()
            registerBackPressedListener()
        }
    }

    /**
     * Handles geocoding location to geo location (coordinates) and reverse without doing operation on main thread
     */
    private val geocoderHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the views can be updated directly. Code 0 signals a failure,
        // 1 carries the origin's address and 2 carries the destination's coordinates and address;
        // other codes are ignored.
        override fun handleMessage(message: Message) {
            val bundle = message.data
            when (message.what) {
                0 -> {
                    mContext?.let { it.toast("Went something wrong") }
                }
                1 -> {
                    // Branches 1 and 2 both read a GeoLocation parcelable under the "geo_location"
                    // key.
                    val geoLocation: GeoLocation? = bundle.getParcelable("geo_location")
                    binding.tvMyLocationAddress.text = geoLocation!!.address
                }
                2 -> {
                    val geoLocation: GeoLocation? = bundle.getParcelable("geo_location")
                    destinationPoint = Point.fromLngLat(
                        geoLocation!!.latLng!!.longitude,
                        geoLocation.latLng!!.latitude
                    )
                    binding.tvDestinationAddress.text = geoLocation.address
                    // Sends the geocoded destination into the same marker, camera and route path
                    // used by the place picker.
                    setCameraPosition(geoLocation.latLng!!.latitude, geoLocation.latLng!!.longitude)
                }
            }
        }
    }

}
