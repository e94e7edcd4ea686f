/*
 * Shows a map with a destination, fetches a route to it from the device's first location fix,
 * draws the route with its travel time and distance, and can hand it to turn-by-turn navigation.
 * onViewCreated reads the optional place argument and starts the map loading. Once the style
 * loads, setCameraPosition sets destinationPoint, while onLocationChanged sets originPoint, and
 * getRoute needs both. A route response stores currentRoute, draws it and fits the camera to it.
 * The flags isRouting, showAd and fragmentPaused are shared across the click handlers, the network
 * callback and the lifecycle methods to block overlapping requests and to decide when an
 * interstitial is shown.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.AppOpenAdManager
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdManager
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdsCallback
import com.example.liveearthmapsgpssatellite.databinding.FragmentDirectionBinding
import com.example.liveearthmapsgpssatellite.extension.animateCameraToLocation
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.enableLocationComponent
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.constants.Constants
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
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
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DirectionFragment : BaseFragment<FragmentDirectionBinding>(),
    OnMapReadyCallback, InterstitialAdsCallback {

    /**
     * place may be null when this screen is opened without a destination; the log in onViewCreated
     * separates the two cases.
     */
    private val args: DirectionFragmentArgs by navArgs()
    /**
     * Stays null until the getMapAsync callback runs, so every method that uses it runs only after
     * onMapReady, or checks it first.
     */
    public var mapboxMap: MapboxMap? = null
    private lateinit var navController: NavController
    /**
     * True from the moment a route request is sent until its response or failure has been handled;
     * meanwhile the direction, mode and my-location buttons do nothing.
     */
    public var isRouting = false
    /**
     * Set in onPause and cleared in onResume; a route response that arrives while paused skips
     * showing the ad, and onResume shows it instead.
     */
    public var fragmentPaused = false
    /**
     * Created on the first successful route and reused afterwards; each later response removes the
     * old line before the new one is added.
     */
    public var navigationMapRoute: NavigationMapRoute? = null
    public var currentRoute: DirectionsRoute? = null

    /**
     * True when the route was asked for with the direction button and false when it came from a
     * mode button; it picks the loading layout and whether an interstitial follows the route.
     */
    private var showAd = false
    /**
     * Holds only the first fix; onLocationChanged removes the location callback right after
     * storing it.
     */
    private var lastLocation: Location? = null
    private var originPoint: Point? = null
    /**
     * Set only by setCameraPosition, so it stays null when no place argument was given.
     */
    private var destinationPoint: Point? = null
    var mActivity: Activity? = null
    private var place: Place? = null

    /**
     * Kept so that addMarker can rebuild the style that is currently shown.
     */
    private var mStyle = "mapbox://styles/mapbox/streets-v11"
    /**
     * Starts as "driving" and is then replaced by the DirectionsCriteria profile constants from
     * the mode buttons.
     */
    private var mCriteria = "driving"
    /**
     * True while the street style is shown; changeMapStyle flips it on each tap.
     */
    private var styleDay = true


    override fun getViewBinding(): FragmentDirectionBinding =
        FragmentDirectionBinding.inflate(layoutInflater)

    /**
     * The place is read before getMapAsync so that onMapReady, which runs later, can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = getString(R.string.title_direction)

        // The banner unit id comes from preferences; an empty id hides the banner area.
        val bannerAdUnitId = SharedPreferenceAUtils.getSaveString(
            requireContext(),
            "key_admob_banner_ad_unit_id"
        )
        // The banner loads only when the per-screen flag (true by default), canShowAd() and a
        // non-empty unit id all hold; otherwise bannerLay is hidden.
        if (SharedPreferenceAUtils.getBoolean(
                requireContext(),
                "key_admob_direction_banner_ad_enabled",
                true
            ) && canShowAd() && bannerAdUnitId.isNotEmpty()
        ) {
            BannerAdHelperClass.instance.loadBannerAds(
                requireContext(),
                binding.adViewContainer,
                binding.adIsLoading,
                bannerAdUnitId
            )
        }else
            binding.bannerLay.visibility = GONE

        // set main to direction arguments
        place = args.place
        // mapView.onCreate has to come before getMapAsync, and the map then reports back through
        // onMapReady.
        binding.mapView.apply {
            onCreate(savedInstanceState)
            getMapAsync(this@DirectionFragment)
        }
        // Only the address label is filled in here; the camera and destinationPoint wait until the
        // style has loaded.
        if (place != null) {
            binding.tvDestinationAddress.text = place!!.placeAddress
            Log.d("checkDirections", "onViewCreated: main to direction")
        } else
            Log.d("checkDirections", "onViewCreated: other direction")

        // find nav controller
        navController = findNavController()
        // Clears the "place" Home observes on its entry so Back does not open directions again.
        navController.previousBackStackEntry?.savedStateHandle?.set("place", null)

        // add listeners
        addListener()

        // When directionAdCounter is 0 an interstitial is loaded; any other value is reset to 0
        // without loading. For example, with a counter of 3 nothing loads on this entry, and the
        // next entry, still seeing 0, loads one.
        if (SharedPreferenceAUtils.getBoolean(
                requireContext(),
                "key_admob_direction_interstitial_ad_enabled",
                true
            ) && canShowAd()
        ) {

            Log.d(
                "TAG",
                "showInterstitialAdDir: ad counter ${InterstitialAdManager.directionAdCounter}"
            )
            if (InterstitialAdManager.directionAdCounter == 0) {
                InterstitialAdManager.instance.loadAdmobInterstitial(requireContext())
            } else
                InterstitialAdManager.directionAdCounter = 0
        }
    }

    private fun addListener() {

        // Recentres only after a location fix has arrived and while no route request is running.
        binding.btnMyLocation.setOnClickListener {
            lastLocation?.let {
                if (!isRouting)
                    animateCameraToLocation(it, mapboxMap)
            }
        }

        binding.btnNavigation.setOnClickListener { launchNavigation() }
        // The direction button sets showAd so that the ad loading layout and the interstitial are
        // used for this request.
        binding.btnDirection.setOnClickListener {
            if (!isRouting) {
                showAd = true
                getRoute()
            }
        }

        binding.toolbar.arrowBack.setOnClickListener { navController.navigateUp() }

        // Driving Button Click
        binding.btnRouteDriving.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_DRIVING
            changeCriteriaUi(binding.btnRouteDriving)
        }
        binding.btnRouteCycling.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_CYCLING
            changeCriteriaUi(binding.btnRouteCycling)
        }
        binding.btnRouteWalking.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_WALKING
            changeCriteriaUi(binding.btnRouteWalking)
        }

        // change map style
        binding.btnMapStyle.setOnClickListener { changeMapStyle() }
    }

    /**
     * The style loads asynchronously, so the location component and the destination camera wait
     * for onStyleLoaded; tapping the direction button before that only shows the missing-points
     * toast.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.setStyle(mStyle, object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                enableLocationComponent(requireContext(), style, mapboxMap)
                if (place != null) {
                    setCameraPosition(
                        place!!.latLng.latitude,
                        place!!.latLng.longitude
                    )
                }
            }

        })
    }

    /**
     * Point.fromLngLat takes the longitude first. After this first fix the callback is removed, so
     * the origin does not follow later movement.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        originPoint = Point.fromLngLat(location.longitude, location.latitude)
        removeLocationCallback()
    }

    // ads interstitial callback
    override fun onAdClosed(adPos: Int, fullClosed: Boolean) {
        InterstitialAdManager.showInterstitialAds = true
        InterstitialAdManager.adShown = false
    }

    // call get Route
    private fun getRoute() {
        if (originPoint == null || destinationPoint == null) {
            Toast.makeText(
                mActivity,
                "Please provide starting and destination points!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The token set on the Mapbox instance wins; the one stored in preferences is used only
        // when that is null.
        val accessToken = if (Mapbox.getAccessToken() != null) {
            Mapbox.getAccessToken()
        } else {
            SharedPreferenceAUtils.getAccessToken(requireContext(), "mapbox_access_token")
        }

        if (!MapboxUtils.isAccessTokenValid(accessToken)) {
            println("Using Mapbox Services requires setting a valid access token.")
            Toast.makeText(
                requireContext(),
                "No Route Found",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        (if (showAd) binding.loadingAdLay else binding.loadingCard).visibility = VISIBLE
        // The response handler clears this on every path except when showAd is set and the
        // direction interstitial flag is on, where it is left set while the ad may be showing.
        AppOpenAdManager.isInterstitialShowing = true
        isRouting = true

        // route request builder
        val navigationRouteBuilder = NavigationRoute.builder(requireActivity())
            .accessToken(accessToken!!)
            .origin(originPoint!!)
            .destination(destinationPoint!!)

        // set criteria
        navigationRouteBuilder.profile(mCriteria)

        // request the route
        navigationRouteBuilder.build().getRoute(object : Callback<DirectionsResponse> {
            @SuppressLint("SetTextI18n", "DefaultLocale", "RestrictedApi")
            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                // The outer try makes sure any exception during handling still hides the loading
                // layout and shows an error toast.
                try {
                    Log.d("VoiceNavigationFragment", "Response code: " + response.raw().code)
                    // A null body, for example from an error response, resets the flags here,
                    // because this return skips the isRouting reset at the end.
                    if (response.body() == null) {

                        Log.e(
                            "VoiceNavigationFragment",
                            "No routes found, make sure you set the right user and access token."
                        )
                        AppOpenAdManager.isInterstitialShowing = false
                        closeLoadingLay()
                        isRouting = false
                        return
                    } else if (response.body()!!
                            .routes().size < 1
                    ) {

                        Log.e("VoiceNavigationFragment", "No routes found")
                        AppOpenAdManager.isInterstitialShowing = false
                        closeLoadingLay()
                        isRouting = false
                        return
                    }

                    // An exception in this inner block is only logged; the null check below then
                    // skips drawing if currentRoute or navigationMapRoute is missing.
                    try {
                        // Only the first route of the response is used.
                        currentRoute = response.body()!!
                            .routes()[0]
                        val travelTime = getDistanceAndDuration()
                        binding.tvRouteDetails.text = travelTime

                        if (navigationMapRoute != null) {
                            navigationMapRoute!!.removeRoute()
                        } else navigationMapRoute = NavigationMapRoute(
                            null,
                            binding.mapView,
                            mapboxMap!!,
                            R.style.NavigationMapRoute
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (currentRoute != null && navigationMapRoute != null) {
                        navigationMapRoute!!.addRoute(currentRoute)
                        // On the direction-button path, the layouts are swapped one second later,
                        // so the ad loading layout stays up while the interstitial opens.
                        if (showAd) {
                            if (SharedPreferenceAUtils.getBoolean(
                                    requireContext(),
                                    "key_admob_direction_interstitial_ad_enabled",
                                    true
                                )
                            ) {
                                // While paused the ad is not shown here; onResume shows it if a
                                // direction interstitial is loaded.
                                if (!fragmentPaused) {
                                    InterstitialAdManager.instance
                                        .showInterstitialAd(mActivity!!)
                                }
                            } else {
                                AppOpenAdManager.isInterstitialShowing = false
                            }
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    changeUiVisibility()
                                    closeLoadingLay()
                                },
                                1000
                            )
                        } else {
                            AppOpenAdManager.isInterstitialShowing = false
                            changeUiVisibility()
                            closeLoadingLay()
                        }
                        // The camera is fitted on both paths, after the route line has been added.
                        boundCameraToRoute()
                    } else {
                        AppOpenAdManager.isInterstitialShowing = false
                        closeLoadingLay()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppOpenAdManager.isInterstitialShowing = false
                    closeLoadingLay()
                    Toast.makeText(mActivity, "ERROR: No routes found", Toast.LENGTH_SHORT).show()
                }
                // Reached by every path that does not return early, including the one that caught
                // an exception.
                isRouting = false
            }

            // A network failure only logs the error and resets the state; no toast is shown.
            override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                Log.e("VoiceNavigationFragment", "Error: " + throwable.message)
                AppOpenAdManager.isInterstitialShowing = false
                closeLoadingLay()
                isRouting = false
            }
        })
    }

    // change map style
    private fun changeMapStyle() {
        // Toggles between the dark and street styles and swaps the button icon to the other mode.
        if (mapboxMap == null) return
        if (styleDay) {
            if (mapboxMap != null) {
                mStyle = "mapbox://styles/mapbox/dark-v10"
                mapboxMap?.setStyle(mStyle)
                binding.btnMapStyle.setImageResource(R.drawable.ic_sun)
            }
        } else {
            if (mapboxMap != null) {
                mStyle = "mapbox://styles/mapbox/streets-v11"
                mapboxMap?.setStyle(mStyle)
                binding.btnMapStyle.setImageResource(R.drawable.ic_moon)
            }
        }
        styleDay = !styleDay
        // setStyle replaces the style, so addMarker builds the style again with the destination
        // marker source and layer added.
        if (place != null)
            addMarker(place!!.latLng.latitude, place!!.latLng.longitude)
    }

    // change ui on Direction
    private fun changeCriteriaUi(view: AppCompatImageView) {

        // All three mode buttons are first reset to the normal background and tint, and then only
        // the tapped one gets the selected look.
        binding.btnRouteDriving.setBackgroundResource(R.drawable.btn_round_corner_normal)
        binding.btnRouteCycling.setBackgroundResource(R.drawable.btn_round_corner_normal)
        binding.btnRouteWalking.setBackgroundResource(R.drawable.btn_round_corner_normal)
        view.setBackgroundResource(R.drawable.btn_round_corner_selected)

        binding.btnRouteDriving.setColorFilter(
            ContextCompat.getColor(
                mActivity!!,
                R.color.color_normal
            ), PorterDuff.Mode.SRC_IN
        )
        binding.btnRouteCycling.setColorFilter(
            ContextCompat.getColor(
                mActivity!!,
                R.color.color_normal
            ), PorterDuff.Mode.SRC_IN
        )
        binding.btnRouteWalking.setColorFilter(
            ContextCompat.getColor(
                mActivity!!,
                R.color.color_normal
            ), PorterDuff.Mode.SRC_IN
        )

        view.setColorFilter(ContextCompat.getColor(mActivity!!, R.color.white), PorterDuff.Mode.SRC_IN)

        // The route is asked for again with showAd false, so changing the mode never brings up an
        // interstitial.
        if (!isRouting) {
            showAd = false
            getRoute()
        }
    }

    /**
     * Swaps the direction button for the route details and mode rows once a route has been drawn.
     */
    internal fun changeUiVisibility() {
        binding.btnDirection.visibility = GONE
        binding.routeDetailsLay.visibility = VISIBLE
        binding.criteriaLay.visibility = VISIBLE
    }

    // launch navigation
    private fun launchNavigation() {
        // Does nothing until a route exists; the navigation it starts follows the real location,
        // not a simulated one.
        if (currentRoute != null) {
            val options = NavigationLauncherOptions.builder()
                .directionsRoute(currentRoute)
                .shouldSimulateRoute(false)
                .build()

            NavigationLauncher.startNavigation(mActivity, options)
        }
    }

    // close loading lay
    internal fun closeLoadingLay() {
        binding.loadingCard.visibility = GONE
        binding.loadingAdLay.visibility = GONE
    }

    // calculation for duration and distance
    @SuppressLint("DefaultLocale")
    internal fun getDistanceAndDuration(): String {
        val route = currentRoute!!
        val distanceInMetres = route.distance()!!
        val durationInSec = route.duration()!!
        return String.format(
            "%s (%d km)",
            getDuration(durationInSec),
            (distanceInMetres * 0.001).toInt()
        )
    }

    // calculate duration
    @SuppressLint("DefaultLocale")
    private fun getDuration(duration: Double): String {
        // Uses whole days, then the remainder in hours and minutes, and drops the seconds. For
        // example, 90061 s gives day 1, hour 3661/3600 = 1, min 61/60 = 1, so "1 day 1 hr 1 min";
        // 45 s gives "0 min".
        val day = (duration / 86400).toInt()
        val hour = ((duration % 86400) / 3600).toInt()
        val min = ((duration % 3600) / 60).toInt()
        return if (day > 0) {
            // Exactly one day takes the singular "day"; two or more take "days".
            if (day < 2) {
                String.format("%d day %d hr %d min", day, hour, min)
            } else {
                String.format("%d days %d hr %d min", day, hour, min)
            }
        } else if (hour > 0) {
            String.format("%d hr %d min", hour, min)
        } else {
            String.format("%d min", min)
        }
    }

    // Add the marker image to map
    private fun addMarker(lat: Double, lng: Double) {
        // Builds a fresh style from the mStyle URI with one marker image, one GeoJSON source
        // holding a single point, and a symbol layer that points to both through fixed ids; each
        // call replaces the whole style.
        val featureList: MutableList<Feature> = ArrayList()
        val marker = Feature.fromGeometry(Point.fromLngLat(lng, lat))
        featureList.add(marker)
        mapboxMap!!.setStyle(
            Style.Builder().fromUri(
                mStyle
            )
                .withImage(
                    "ICON_ID", BitmapFactory.decodeResource(
                        resources, R.drawable.mapbox_marker_icon_default
                    )
                )
                .withSource(
                    GeoJsonSource(
                        "SOURCE_ID",
                        FeatureCollection.fromFeatures(featureList)
                    )
                )
                .withLayer(
                    SymbolLayer("LAYER_ID", "SOURCE_ID").withProperties(
                        PropertyFactory.iconImage(
                            "ICON_ID"
                        ), PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(
                            true
                        )
                    )
                ), { }
        )
    }

    // when the main dest comes from main fragment
    private fun setCameraPosition(lat: Double, lng: Double) {
        // Does nothing when the map is not ready. Otherwise it clears the map, animates to zoom 10
        // over 4 seconds, adds the marker and records the destination.
        mapboxMap?.let { map ->
            map.clear()
            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(lat, lng))
                        .zoom(10.0)
                        .build()
                ), 4000
            )
            addMarker(lat, lng)
            destinationPoint = Point.fromLngLat(lng, lat)
        }
    }

    // zoom camera according to the route
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            // The route geometry is an encoded polyline at precision 6, and it is decoded into
            // LatLng points for the bounds.
            val routeGeometry =
                LineString.fromPolyline(currentRoute!!.geometry()!!, Constants.PRECISION_6)
            val points = routeGeometry.coordinates()
            val latLngList: MutableList<LatLng> = ArrayList()
            for (pnt in points)
                latLngList.add(LatLng(pnt.latitude(), pnt.longitude()))
            // At least two points are needed to build bounds; a degenerate set can still throw
            // InvalidLatLngBoundsException, which is only logged.
            if (latLngList.size > 1) {
                try {
                    val bbox = LatLngBounds.Builder().includes(latLngList).build()
                    // The padding array is left, top, right and bottom, using the details row
                    // height. For example, a height of 200 gives [50, 200, 50, 400].
                    val padding = binding.routeDetailsLay.height
                    animateCameraBbox(bbox, intArrayOf(50, padding, 50, padding * 2))
                } catch (e: InvalidLatLngBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        try {
            // getCameraForLatLngBounds can return null; the assertion then throws, and the catch
            // only logs it, so the camera stays where it was.
            val position = mapboxMap!!.getCameraForLatLngBounds(bounds, padding)!!
            mapboxMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    position
                ), 1000
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the activity for toasts, colours, navigation launch and ad display; onDetach clears
     * it.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        this.mActivity = activity
    }

    override fun onDetach() {
        super.onDetach()
        this.mActivity = null
    }

    /**
     * Each lifecycle callback from here down is forwarded to the MapView, which needs them to run
     * its rendering and resources.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        // The fragment registers as the interstitial callback only while no ad is marked as shown.
        if (!InterstitialAdManager.adShown)
            InterstitialAdManager.instance.setCallbackListener(this)

        if (fragmentPaused) {
            fragmentPaused = false
            // A request made with the direction button while the fragment was paused shows its
            // interstitial now, if a direction ad has been loaded.
            if (showAd) {

                if (InterstitialAdManager.mDirInterstitialAd != null) {
                    Log.d("TAG", "showInterstitialAdDir: resume show")
                    InterstitialAdManager.instance.showInterstitialAd(mActivity!!)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        fragmentPaused = true
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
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
}
