/*
 * Builds a route between the device's current position and a chosen destination on a Mapbox map,
 * then lets the user save that route or start turn-by-turn navigation. The origin comes from
 * location updates. The destination comes from three places: a place returned by the search screen
 * through the back stack's SavedStateHandle, typed text geocoded through geocoderHandler, or a
 * speech-recognition result. Whenever the destination point changes, setCameraPosition(lat, lng)
 * moves the camera and calls getRoute. getRoute asks the Directions service for routes with the
 * selected profile, stores the first one in currentRoute, draws it with NavigationMapRoute and
 * fits the camera to it. The shared flag isRouting is set while a request is in flight and blocks
 * new requests, navigation and several buttons. onMapReady must have stored mapboxMap before any
 * route can be drawn.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.database.Route
import com.example.liveearthmapsgpssatellite.databinding.FragmentRouteFinderBinding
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
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.constants.Constants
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
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
class RouteFinderFragment : BaseFragment<FragmentRouteFinderBinding>(), OnMapReadyCallback {

    /**
     * Set in onAttach and cleared in onDetach; most callbacks run their UI work inside
     * mContext?.let, so that work is skipped once the fragment is detached.
     */
    private var mContext: Context? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * Latest fix delivered through onLocationChanged; originPoint and the "my location" button
     * both derive from it.
     */
    private var lastLocation: Location? = null
    /**
     * Both originPoint and destinationPoint must be non-null before getRoute sends a request;
     * otherwise it only shows a toast.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    /**
     * Either the first route of the latest response or the route picked on the map; it feeds the
     * details text, the camera bounds, saving and navigation.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Created on the first successful response and reused afterwards; removeRoute clears the
     * previous drawing before new routes are added.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    private var viewModel: WorldGpsViewModel? = null
    /**
     * Directions profile sent with each request; the driving, cycling and walking buttons replace
     * it.
     */
    private var mCriteria: String = DirectionsCriteria.PROFILE_DRIVING
    /**
     * Used both to load the map style and when rendering the destination marker in addMarker.
     */
    private var mStyle: String = "mapbox://styles/mapbox/streets-v11"
    /**
     * currentAddress and destinationAddress are filled asynchronously by getCountryName. When both
     * are non-empty and equal, all alternative routes are drawn and a tap on the map can switch
     * currentRoute; otherwise only the first route is drawn.
     */
    private var currentAddress: String = ""
    private var destinationAddress: String = ""
    /**
     * Read and reset by runPendingButtonAction: 1 starts speech input, 2 launches navigation, and
     * any other value does nothing.
     */
    private var buttonStatus = 0
    /**
     * True from the moment a route request is sent until its response or failure arrives.
     */
    private var isRouting = false
    private var speechCheck: Boolean = false

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val speechInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            speechCheck = false
            val data: Intent? = result.data
            mContext?.let {
                if (data != null) {
                    // Only the first recognized phrase is used. It is written to the destination
                    // label, and that label's trimmed text is what gets geocoded.
                    val text: ArrayList<String?>? =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (text != null && text.size > 0) {
                        binding.tvDestinationAddress.text = text[0]?.trim()
                        GeocodingLocation.getLocationFromAddress(
                            it,
                            binding.tvDestinationAddress.text.toString().trim(),
                            2,
                            geocoderHandler
                        )
                    } else {
                        // An empty or missing result list produces a toast; a null Intent produces
                        // nothing at all.
                        it.toast(getString(R.string.notFoudLocation))
                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper so every branch can update views directly. what 0 shows an error
     * toast, 1 fills the origin address label, and 2 sets the destination point and moves the
     * camera, which in turn requests a route. Other codes are ignored.
     */
    private val geocoderHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(message: Message) {
                val bundle: Bundle = message.data
                when (message.what) {
                    0 -> {
                        mContext?.let {
                            it.toast("Went something wrong")
                        }
                    }
                    1 -> {
                        // The payload is a GeoLocation stored in the message bundle under
                        // "geo_location".
                        val geoLocation = bundle.getParcelable<GeoLocation>("geo_location")!!
                        binding.tvMyLocationAddress.text = geoLocation.address
                    }
                    2 -> {
                        val geoLocation = bundle.getParcelable<GeoLocation>("geo_location")!!
                        // Point.fromLngLat takes longitude first, the reverse of LatLng, so the
                        // arguments are swapped here on purpose.
                        destinationPoint = Point.fromLngLat(
                            geoLocation.latLng!!.longitude,
                            geoLocation.latLng!!.latitude
                        )
                        binding.tvDestinationAddress.text = geoLocation.address
                        setCameraPosition(
                            geoLocation.latLng!!.latitude,
                            geoLocation.latLng!!.longitude
                        )
                    }
                }
            }
        }

    override fun getViewBinding() = FragmentRouteFinderBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_route_finder)
        checkViewModelInitialization()
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        addListener()
        receivePlaceResult()
        registerBackPressedListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @SuppressLint("MissingPermission")
    private fun addListener() {
        binding.apply {
            btnMyLocation.setOnClickListener {
                if (lastLocation != null && !isRouting) {
                    animateCameraToLocation(lastLocation!!, mapboxMap = mapboxMap)
                }
            }
            routeDetailsLay.setOnClickListener {
                // Status 2 is read and reset by runPendingButtonAction, so one tap launches
                // navigation at most once.
                buttonStatus = 2
                runPendingButtonAction()
            }
            btnNavigation.setOnClickListener {
                // Delegates to the route-details tap so that both entry points share the same
                // buttonStatus = 2 path.
                binding.routeDetailsLay.performClick()
            }
            toolbar.arrowBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // Passed as a method reference because openSearchPlace has the View-taking signature
            // of a click listener.
            destinationLocationLay.setOnClickListener(this@RouteFinderFragment::openSearchPlace)

            // Each profile button stores its profile first and then calls changeCriteriaUi, which
            // re-requests the route unless a request is already running.
            btnRouteDriving.setOnClickListener {
                mCriteria = DirectionsCriteria.PROFILE_DRIVING
                changeCriteriaUi(it as AppCompatImageView)
            }

            btnRouteCycling.setOnClickListener {
                mCriteria = DirectionsCriteria.PROFILE_CYCLING
                changeCriteriaUi(it as AppCompatImageView)
            }

            btnRouteWalking.setOnClickListener {
                mCriteria = DirectionsCriteria.PROFILE_WALKING
                changeCriteriaUi(it as AppCompatImageView)
            }
            // A blank destination label only produces a toast. Otherwise the typed text is
            // geocoded with code 2 and geocoderHandler, whose case-2 branch sets the destination.
            search.setOnClickListener {
                if (binding.tvDestinationAddress.text.toString().trim() == "") {
                    requireContext().toast("Address is not found")
                } else {
                    GeocodingLocation.getLocationFromAddress(
                        context,
                        binding.tvDestinationAddress.text.toString().trim(),
                        2,
                        geocoderHandler
                    )
                }
            }
            btnSaveRoute.setOnClickListener { showSaveRouteIfReady() }
        }
    }

    /**
     * Opens the place search screen unless a route is loading. Navigation errors are logged rather
     * than thrown. The chosen place comes back through receivePlaceResult.
     */
    private fun openSearchPlace(view: View) {
        if (!isRouting) {
            val navController = findNavController()
            try {
                navController.navigate(
                    R.id.action_routeFinderFragment_to_searchPlaceFragment,
                    null
                )
            } catch (e: Exception) {
                Log.e("VoiceNavigationFragment", e.toString())
            }
        }
    }

    /**
     * The save dialog opens only when there is a route, both endpoints are set and both address
     * labels hold text; otherwise the tap does nothing.
     */
    private fun showSaveRouteIfReady() {
        if (
            currentRoute != null &&
            originPoint != null &&
            destinationPoint != null &&
            binding.tvMyLocationAddress.text.isNotEmpty() &&
            binding.tvDestinationAddress.text.isNotEmpty()
        ) {
            showSaveRouteDialog()
        }
    }

    /**
     * findViewById is called after show because the dialog's content view is installed only when
     * the dialog is shown. The dialog width is 90% of the screen: on a 1080 px wide display it is
     * 972 px.
     */
    private fun showSaveRouteDialog() {
        val builder = MaterialAlertDialogBuilder(mContext!!)
        builder.setView(R.layout.save_route_dialog)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.findViewById<TextView>(R.id.btn_cancel)!!.apply {
            setOnClickListener { dialog.dismiss() }
        }
        dialog.findViewById<TextView>(R.id.btn_save)!!.apply {
            setOnClickListener {
                savRoute()
                dialog.dismiss()
            }
        }
    }

    /**
     * All three buttons are reset to the normal background and tint first, then the tapped one is
     * restyled; the tapped view is one of the three, so reversing the order would undo its
     * selection.
     */
    private fun changeCriteriaUi(view: AppCompatImageView) {

        mContext?.let {context ->
            binding.apply {
                btnRouteDriving.setBackgroundResource(
                    R.drawable.btn_round_corner_normal
                )
                btnRouteCycling.setBackgroundResource(
                    R.drawable.btn_round_corner_normal
                )
                btnRouteWalking.setBackgroundResource(
                    R.drawable.btn_round_corner_normal
                )
                view.setBackgroundResource(
                    R.drawable.btn_round_corner_selected
                )
                btnRouteDriving.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_normal
                    ), PorterDuff.Mode.SRC_IN
                )
                btnRouteCycling.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_normal
                    ), PorterDuff.Mode.SRC_IN
                )
                btnRouteWalking.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_normal
                    ), PorterDuff.Mode.SRC_IN
                )
                view.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            // Switching the profile recomputes the route immediately unless a request is already
            // in flight.
            if (!isRouting) {
                getRoute()
            }
        }
    }

    @SuppressLint(
        "MissingPermission", "LongLogTag", "RestrictedApi", "SetTextI18n",
        "DefaultLocale"
    )
    /**
     * Sends a Directions request with alternatives enabled and handles the reply on the callback.
     * The token comes from the Mapbox singleton if it is set, otherwise from shared preferences.
     */
    private fun getRoute() {
        mContext?.let {
            if (originPoint != null && destinationPoint != null) {
                val accessToken = if (Mapbox.getAccessToken() != null) {
                    Mapbox.getAccessToken()
                } else {
                    SharedPreferenceAUtils.getAccessToken(
                        requireContext(),
                        "mapbox_access_token"
                    )
                }

                // An invalid token returns before isRouting is set, so no loading state is left
                // behind.
                if (!MapboxUtils.isAccessTokenValid(accessToken!!)) {
                    println("Using Mapbox Services requires setting a valid access token.")
                    Toast.makeText(it, "No Route Found", Toast.LENGTH_SHORT).show()
                    return
                }
                // The save button is hidden so the previous route cannot be saved while the new
                // one loads.
                if (binding.btnSaveRoute.visibility == View.VISIBLE) {
                    binding.btnSaveRoute.visibility = View.GONE
                }
                binding.loadingCard.visibility = View.VISIBLE
                isRouting = true
                NavigationRoute.builder(requireActivity())
                    .accessToken(accessToken)
                    .origin(originPoint!!)
                    .destination(destinationPoint!!)
                    .profile(mCriteria)
                    .alternatives(true)
                    .build()
                    .getRoute(object : Callback<DirectionsResponse> {
                        override fun onResponse(
                            call: Call<DirectionsResponse>,
                            response: Response<DirectionsResponse>
                        ) {
                            // The two early returns skip the cleanup at the end of this method, so
                            // each of them clears isRouting and the loading card itself.
                            val directionsResponse: DirectionsResponse? = response.body()
                            try {
                                when {
                                    directionsResponse == null -> {
                                        Log.e(
                                            Companion.TAG,
                                            "No routes found, make sure you set the right user and access token."
                                        )
                                        isRouting = false
                                        binding.loadingCard.visibility = View.GONE
                                        return
                                    }
                                    directionsResponse.routes().size < 1 -> {
                                        Log.e(Companion.TAG, "No routes found")
                                        isRouting = false
                                        binding.loadingCard.visibility = View.GONE
                                        return
                                    }
                                }
                                // The first route is treated as the primary result. The details
                                // text then shows its duration and distance.
                                currentRoute = directionsResponse.routes()[0]
                                binding.tvRouteDetails.text = getDistanceAndDuration()
                                if (navigationMapRoute != null) {
                                    navigationMapRoute!!.removeRoute()
                                } else {
                                    // Creating this object needs mapboxMap, which is set in
                                    // onMapReady. The null style argument leaves the visual style
                                    // to the given style resource.
                                    navigationMapRoute = NavigationMapRoute(
                                        null,
                                        binding.mapView,
                                        mapboxMap!!,
                                        R.style.NavigationMapRoute
                                    )
                                    // A selection on the map changes currentRoute only when the
                                    // two addresses match, but the details text is refreshed in
                                    // every case.
                                    navigationMapRoute!!.setOnRouteSelectionChangeListener { route ->
                                        if (currentAddress.isNotEmpty() &&
                                            destinationAddress.isNotEmpty() &&
                                            currentAddress == destinationAddress
                                        ) {
                                            currentRoute = route
                                        }
                                        binding.tvRouteDetails.text = getDistanceAndDuration()
                                    }
                                }
                                if (
                                    currentRoute != null &&
                                    navigationMapRoute != null
                                ) {
                                    // Draws every returned alternative when the addresses are
                                    // equal; otherwise only currentRoute is drawn.
                                    if (currentAddress.isNotEmpty() &&
                                        destinationAddress.isNotEmpty() &&
                                        currentAddress == destinationAddress
                                    ) {
                                        navigationMapRoute!!.addRoutes(directionsResponse.routes())
                                    } else {
                                        navigationMapRoute!!.addRoute(currentRoute)
                                    }
                                    // The route panels are revealed first, then the camera is
                                    // fitted to the new route.
                                    changeUiVisibility()
                                    boundCameraToRoute()
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                it.toast("ERROR: No routes found")
                            }
                            isRouting = false
                            binding.loadingCard.visibility = View.GONE
                        }

                        // A network or transport failure clears the loading card and the routing
                        // flag so a new request can be sent.
                        override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                            Log.e(Companion.TAG, "Error: " + throwable.message)
                            binding.loadingCard.visibility = View.GONE
                            isRouting = false
                        }
                    })
            } else {
                it.toast("Please provide starting and destination points!")
            }
        }
    }

    /**
     * Decodes the route's encoded polyline at precision 6 into coordinates and animates the camera
     * to their bounding box. Fewer than two points are skipped because bounds cannot be built from
     * a single point. The catch covers any bounds the builder rejects.
     */
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            val routeGeometry = currentRoute!!.geometry()
            val lineString =
                LineString.fromPolyline(routeGeometry!!, Constants.PRECISION_6)
            val routeCoords = lineString.coordinates()
            val bboxPoints: MutableList<LatLng> = ArrayList()
            for (point in routeCoords) {
                bboxPoints.add(
                    LatLng(
                        point.latitude(),
                        point.longitude()
                    )
                )
            }
            if (bboxPoints.size > 1) {
                try {
                    val bounds = LatLngBounds.Builder()
                        .includes(bboxPoints)
                        .build()
                    // left, top, right, bottom
                    val padding = intArrayOf(
                        50, binding.addressesLay.height,
                        50, binding.addressesLay.height * 2
                    )
                    animateCameraMapBox(bounds, padding)
                } catch (exception: InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Starts navigation only with an attached context, a route and no request in flight. The
     * context is cast to Activity because the launcher starts an activity. Simulation is off, so
     * real location updates drive the guidance.
     */
    private fun launchNavigation() {
        if (mContext != null) {
            if (currentRoute == null || isRouting) {
                return
            }
            val options = NavigationLauncherOptions.builder()
                .directionsRoute(currentRoute)
                .shouldSimulateRoute(false)
                .build()
            NavigationLauncher.startNavigation(mContext as Activity, options)
        }
    }

    /**
     * Observes a Place stored under "place" in this back stack entry's SavedStateHandle. LiveData
     * delivers its latest value again when observation starts, so the last chosen place is
     * re-applied when this view is recreated.
     */
    private fun receivePlaceResult() {
        val navBackStackEntry = this.findNavController().currentBackStackEntry
        if (navBackStackEntry != null) {
            val browser: SavedStateHandle? = navBackStackEntry.savedStateHandle
            val placeLiveData: LiveData<Place>? = browser?.getLiveData<Place>("place")
            placeLiveData?.observe(this.viewLifecycleOwner) { result ->

                if (result != null) {
                    binding.tvDestinationAddress.text = result.placeAddress
                    val location = Location("RouteFinder")
                    location.latitude = result.latLng.latitude
                    location.longitude = result.latLng.longitude
                    // destinationAddress is filled asynchronously here and later compared with
                    // currentAddress when deciding whether to draw alternatives.
                    mContext?.let { contt ->
                        checkViewModelInitialization()
                        viewModel!!.getCountryName(contt, location) {
                            destinationAddress = it
                        }
                    }

                    destinationPoint = Point.fromLngLat(
                        result.latLng.longitude,
                        result.latLng.latitude
                    )
                    // Moving the camera also triggers getRoute when no request is running, so
                    // picking a place recomputes the route.
                    setCameraPosition(
                        result.latLng.latitude,
                        result.latLng.longitude
                    )
                }
            }
        }
    }

    /**
     * Shows the route panels. The back handler hides them with INVISIBLE and uses
     * routeDetailsLay's visibility to decide what a back press does.
     */
    fun changeUiVisibility() {
        binding.btnSaveRoute.visibility = View.VISIBLE
        binding.routeDetailsLay.visibility = View.VISIBLE
        binding.criteriaLay.visibility = View.VISIBLE
    }

    /**
     * The duration text from getDuration goes on the first line and the whole kilometres on the
     * second. The kilometres are truncated: 12345.6 m becomes 12 km.
     */
    fun getDistanceAndDuration(): String {

        return String.format(
            "%s %d km",
            getDuration(currentRoute!!.duration()) + "\n",
            (currentRoute!!.distance()!! * 0.001).toInt()
        )
    }

    /**
     * Builds a Route from the visible address labels, both points and a timestamp. On success it
     * shows a toast and hides the save button until the next route is drawn.
     */
    private fun savRoute() {
        viewModel!!.insertRoute(
            Route(
                originAddress = binding.tvMyLocationAddress.text.toString(),
                destAddress = binding.tvDestinationAddress.text.toString(),
                originLatitude = originPoint!!.latitude(),
                originLongitude = originPoint!!.longitude(),
                destLatitude = destinationPoint!!.latitude(),
                destLongitude = destinationPoint!!.longitude(),
                dateTime = getCurrentDateTime()
            )
        ) {
            if (it) {
                Toast.makeText(
                    requireContext(),
                    "Route saved to Saved Routes!",
                    Toast.LENGTH_SHORT
                ).show()
                binding.btnSaveRoute.visibility = View.GONE
            }
        }
    }

    /**
     * Formats the current time as day/month/year followed by 24-hour hours and minutes in the
     * default locale.
     */
    private fun getCurrentDateTime(): String {
        val currentDate = Date()
        val formatter = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault())
        return formatter.format(currentDate)
    }


    /**
     * The status is reset before acting so a repeated call does nothing. loadingAdLay is hidden on
     * every call, including when the status is 0.
     */
    private fun runPendingButtonAction() {
        when (buttonStatus) {
            1 -> {
                buttonStatus = 0
                if (!isRouting) {
                    startSpeechInput()
                }
            }
            2 -> {
                buttonStatus = 0
                launchNavigation()
            }
        }

        binding.loadingAdLay.visibility = View.GONE
    }

    /**
     * Requests free-form recognition in the device's default language. Errors from launching are
     * logged instead of propagated.
     */
    private fun startSpeechInput() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault()
            )
            speechInputLauncher.launch(intent)
        } catch (e: Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the coordinates in a one-feature list and hands it to mapBoxStyle with the current
     * style. If either coordinate is null, no marker is drawn.
     */
    private fun addMarker(latitude: Double?, longitude: Double?) {

        if (latitude != null && longitude != null) {
            val symbolLayerIconFeatureList = ArrayList<Feature>()
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(longitude, latitude)
                )
            )
            mContext?.let { mapBoxStyle(it, mapboxMap, mStyle, symbolLayerIconFeatureList) }
        }
    }

    /**
     * Runs after the style has loaded, because the location component needs a loaded style. The
     * compass is placed at the top with a 250 px top margin, and the camera is then centered on
     * the last fix if one exists.
     */
    private fun setupMapStyle(
        context: Context,
        mapBoxMap: MapboxMap,
        mapFragment: RouteFinderFragment,
        style: Style
    ) {
        enableLocationComponent(context, style, mapBoxMap)
        mapBoxMap.locationComponent.renderMode = RenderMode.COMPASS
        mapFragment.mapboxMap!!.uiSettings.setCompassMargins(24, 250, 24, 24)
        mapFragment.mapboxMap!!.uiSettings.compassGravity = Gravity.TOP
        mapFragment.setCameraPosition()
    }

    /**
     * Called both after the style loads and on every location fix, because either may come first.
     * The call that finds both the map and a location does the centering and then calls
     * removeLocationCallback.
     */
    private fun setCameraPosition() {
        if (lastLocation != null && mapboxMap != null) {
            animateCameraToLocation(lastLocation!!, mapboxMap = mapboxMap)
            removeLocationCallback()
        }
    }

    /**
     * Every fix replaces the origin point. It also requests reverse geocoding with code 1, which
     * fills the origin label through geocoderHandler, and refreshes currentAddress through
     * getCountryName.
     */
    private fun receiveLocationResult(location: Location?) {
        lastLocation = location!!
        mContext?.let {
            originPoint = Point.fromLngLat(
                lastLocation!!.longitude,
                lastLocation!!.latitude
            )
            setCameraPosition()
            GeocodingLocation.getAddressFromLocation(
                it,
                lastLocation!!.latitude,
                lastLocation!!.longitude,
                1,
                geocoderHandler
            )
        }
        mContext?.let { context ->
            checkViewModelInitialization()
            viewModel!!.getCountryName(context, lastLocation!!) {
                currentAddress = it
            }
        }
    }

    /**
     * mapboxMap is stored before the style loads so other code can use it early. If the fragment
     * is detached, no style is set.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mContext?.let {
            mapboxMap.setStyle(mStyle) { style: Style ->
                setupMapStyle(it, mapboxMap, this@RouteFinderFragment, style)
            }
        }
    }

    /**
     * Created lazily and scoped to the activity, so the same WorldGpsViewModel instance is shared
     * with the activity's other fragments.
     */
    private fun checkViewModelInitialization() {
        if (viewModel == null) {
            viewModel = ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java]
        }
    }

    @SuppressLint("RestrictedApi")
    private fun animateCameraMapBox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val offset = mapboxMap!!.getCameraForLatLngBounds(bounds, padding)
            mapboxMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(offset!!), 1000)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears everything drawn on the map, including any old route or marker, then zooms to level
     * 10 over 4000 ms. It draws the destination marker and requests a new route unless one is
     * already loading.
     */
    private fun setCameraPosition(latitude: Double, longitude: Double) {
        mapboxMap?.let {
            it.clear()
            it.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(10.0)
                        .build()
                ),
                4000
            )

            addMarker(latitude, longitude)
            if (!isRouting) {
                getRoute()
            }
        }
    }

    /**
     * Registered with MainActivity. When route panels are showing, the first back press removes
     * the route, recenters on the last fix and hides the panels with INVISIBLE. Because INVISIBLE
     * is not VISIBLE, the next press pops the screen.
     */
    private fun registerBackPressedListener() {
        MainActivity.setBackPressedListener(object : FragmentBackPressedListener{
            override fun onBackPressed() {
                if (binding.routeDetailsLay.visibility == View.VISIBLE) {
                    if (navigationMapRoute != null) {
                        navigationMapRoute!!.removeRoute()
                        if (lastLocation != null && !isRouting) {
                            animateCameraToLocation(lastLocation!!, mapboxMap = mapboxMap)
                        }
                    }
                    binding.btnSaveRoute.visibility = View.INVISIBLE
                    binding.routeDetailsLay.visibility = View.INVISIBLE
                    binding.criteriaLay.visibility = View.INVISIBLE
                } else {
                    findNavController().popBackStack()
                }
            }
        })
    }

    /**
     * Each location update is routed through receiveLocationResult, which updates the origin and
     * the address fields.
     */
    override fun onLocationChanged(location: Location) {
        receiveLocationResult(location)
    }

    /**
     * MapView requires its host to forward every lifecycle event, which these overrides do
     * one-to-one.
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
     * Lets MapView store its own state in the same bundle that is later given to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Clearing the context makes late geocoder, speech or view model callbacks skip the work
     * guarded by mContext?.let.
     */
    override fun onDetach() {
        super.onDetach()
        if (mContext != null) {
            mContext = null
        }
    }

    companion object {
        /**
         * Log tag used by the route request callbacks.
         */
        private const val TAG = "VoiceNavigationFragment"
    }
}
