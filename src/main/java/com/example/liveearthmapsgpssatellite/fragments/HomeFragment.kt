/*
 * Drives the app's home screen: each feature card runs a chain of checks before it navigates to
 * that feature. A click passes through checkLocationPermission, then getPositions, then
 * getInterstitialAdStatus, then fragmentPositions, which finally calls fragmentTransactions. In
 * order, that chain checks location permission and the location setting, internet access, some
 * feature-specific data or sensor, and whether to show an interstitial. The fragment also runs the
 * side drawer, a connectivity receiver, a native ad slot and the exit flow that MainActivity
 * triggers on back press. Some state is shared beyond the instance: the companion counter and the
 * flags held by the ad objects.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.activities.LanguagesActivityCP
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass.LOADING_NATIVE_AD_STATUS
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdManager
import com.example.liveearthmapsgpssatellite.ads.InterstitialAdsCallback
import com.example.liveearthmapsgpssatellite.ads.NativeAdManager
import com.example.liveearthmapsgpssatellite.ads.OnRemoteConfigResponse
import com.example.liveearthmapsgpssatellite.databinding.FragmentHomeBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.deniedPermissionAlert
import com.example.liveearthmapsgpssatellite.extension.doBackPress
import com.example.liveearthmapsgpssatellite.extension.doBackPressWithAd
import com.example.liveearthmapsgpssatellite.extension.enableLocationDialog
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.extension.locationEnabled
import com.example.liveearthmapsgpssatellite.extension.noInternetAlert
import com.example.liveearthmapsgpssatellite.extension.rateUsDialog
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.listeners.ExitApplicationCallback
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the drawer's item listener, the interstitial callback and the remote-config listener, so
 * the ad and config objects call back into this fragment directly.
 */
class HomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener,
    InterstitialAdsCallback, OnRemoteConfigResponse {
    /**
     * Set in onAttach. Several methods dereference it with !!, so they must only run while the
     * fragment is attached.
     */
    private var mContext: Context? = null
    private lateinit var binding: FragmentHomeBinding
    /**
     * Shared by the parking, favorites and routes branches. Clearing it in one branch also cancels
     * a pending action posted by another.
     */
    var debounceHandler = Handler(Looper.getMainLooper())
    private lateinit var viewModel: WorldGpsViewModel
    private lateinit var sensorManager: SensorManager
    /**
     * Registered on the activity in onViewCreated and unregistered in onDestroyView. Those two
     * calls must stay paired.
     */
    private var networkChangeReceiver = NetworkChangeReceiver()
    /**
     * explained (false) and denied (true) are only used as the Boolean keys when the permission
     * result groups refused permissions.
     */
    private var explained = false
    private var denied = true
    private var progressDialog: Dialog? = null
    /**
     * Both location permissions are requested together, because checkLocationPermission needs both
     * of them granted.
     */
    private val requiredPermission = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The drawer toggle is built with 0 for both description string resources. syncState
        // aligns the indicator with the drawer's current open or closed state.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        val toggle = ActionBarDrawerToggle(requireActivity(), binding.navDrawer, 0, 0)
        binding.navDrawer.addDrawerListener(toggle)
        toggle.syncState()
        binding.navigationView.setNavigationItemSelectedListener(this@HomeFragment)
        // These calls set how the content view scales, rounds its corners and rises while the
        // START-side drawer is open.
        binding.navDrawer.setViewScale(GravityCompat.START, 0.8f)
        binding.navDrawer.setRadius(GravityCompat.START, 35f)
        binding.navDrawer.setViewElevation(GravityCompat.START, 80f)
        return binding.root
    }

    /**
     * on view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("TAG", "onViewCreated: true")
        // The ViewModel is scoped to this fragment. It must exist before any click handler runs,
        // because the parking, favorites and routes branches query it.
        viewModel = ViewModelProvider(this)[WorldGpsViewModel::class.java]
        registerNetworkReceiver()
        homeItemsClicks()
        setListeners()
        exitApplication()
        // Subscribes to a Place result left in this destination's saved state by another screen.
        receivePlaceResult()
        buildAdsDialog(requireContext())
        // Assigned here and read only later, inside the level meter branch of getPositions, so it
        // is ready before any card can be clicked.
        sensorManager = mContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Skips loading while the shared native-ad flag is set. onPause clears that flag, so
        // returning to this screen allows another load.
        if (!AdsIdsClass.LOADING_NATIVE_AD_STATUS) {
            loadNativeAd()
        }
    }

    /**
     * Called when remote config arrives. It retries the native ad, since the values loaded in
     * onViewCreated may have been the earlier, default ones.
     */
    override fun onConfigFetched(isFetched: Boolean) {
        if (isFetched) {
            println("remote config fetced///")
            // The callback can arrive after the fragment has detached. Without this guard,
            // requireContext inside loadNativeAd would throw.
            if (isAdded) {
                if (!AdsIdsClass.LOADING_NATIVE_AD_STATUS) {
                    println("infetched config " + AdsIdsClass.LOADING_NATIVE_AD_STATUS)
                    loadNativeAd()
                }
            }
        }
    }

    /**
     * exit application, with an ad when enabled
     */
    private fun exit() {
        try {
            // The ad variant is used only when both the remote flag (default true) and canShowAd
            // allow it. Both branches clear the native-ad flag before finishAffinity closes every
            // activity in the task.
            if (SharedPreferenceAUtils.getBoolean(requireContext(), "key_admob_exit_native_ad_enabled", true) && canShowAd()) {
                requireActivity().run {
                    doBackPressWithAd {
                        LOADING_NATIVE_AD_STATUS = false
                        finishAffinity()
                    }
                }
            } else {
                requireActivity().run {
                    doBackPress {
                        LOADING_NATIVE_AD_STATUS = false
                        finishAffinity()
                    }
                }
            }

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * on back press close the drawer if it is open, otherwise exit the app
     */
    private fun exitApplication() {
        // Registers a callback held by MainActivity, so a back press first closes an open drawer
        // and only exits when the drawer is already closed.
        MainActivity.setExitCallback(object : ExitApplicationCallback {
            override fun exitMethod() {
                if (binding.navDrawer.isDrawerOpen(GravityCompat.START)) {
                    binding.navDrawer.closeDrawer(GravityCompat.START)
                } else {
                    exit()
                }
            }
        })
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. Calling it later would throw.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val notGranted = permissions.filter { !it.value }
        if (notGranted.isNotEmpty()) {
            // Refused permissions that Android would still explain go under the explained key
            // (false). Permissions refused without a rationale, such as ones denied permanently,
            // go under the denied key (true).
            val permissionsGroupedByAction =
                notGranted.keys.groupBy { permission ->
                    if (shouldShowRequestPermissionRationale(permission)) explained else denied
                }
            // The alert appears at most once per result, however many permissions fall in the
            // group.
            permissionsGroupedByAction[denied]?.let {
                requireContext().deniedPermissionAlert()
            }
            permissionsGroupedByAction[explained]?.let {
                Log.d("TAG", "PermissionGranted: granted")
            }
        }
    }

    /**
     * Passes only when both location permissions are granted and the system location setting is
     * on. A missing permission re-requests both. A disabled setting shows the enable dialog and
     * drops the click.
     */
    private fun checkLocationPermission(interstitialAd: Boolean, positionInteger: Int) {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (ContextCompat.checkSelfPermission(
                    mContext!!, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (mContext!!.locationEnabled()) {
                    getPositions(interstitialAd, positionInteger)
                } else {
                    mContext?.enableLocationDialog()
                }
            } else {
                requestPermissionLauncher.launch(requiredPermission)
            }
        } else {
            requestPermissionLauncher.launch(requiredPermission)
        }
    }

    /**
     * positionInteger identifies the feature card and matches the card indexes used in
     * homeItemsClicks and fragmentPositions. With no internet, every card stops here and shows the
     * no-internet alert.
     */
    private fun getPositions(interstitialAd: Boolean, positionInteger: Int) {
        if (requireContext().isInternetAvailable()) {
            Log.d("getPositionNumber", "getPositions: $positionInteger")
            when (positionInteger) {
                // The level meter needs a gyroscope. Without one, the user sees a toast and
                // nothing opens.
                17 -> {
                    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
                    if (sensor == null) {
                        requireContext().toast(" Device Not Supported Sensor")
                    } else {
                        getInterstitialAdStatus(interstitialAd, positionInteger)
                    }
                }

                12 -> {
                    getParking(interstitialAd, positionInteger)
                }

                13 -> {
                    // Each emission cancels any pending action and reposts it 100 ms later, so
                    // several emissions that arrive quickly act only once. An empty favorites list
                    // opens the screen directly and skips the interstitial.
                    viewModel.fetchFavoritePlaces().observe(viewLifecycleOwner) {
                        debounceHandler.removeCallbacksAndMessages(null)
                        debounceHandler.postDelayed(
                            {
                                if (it.isNotEmpty()) {
                                    getInterstitialAdStatus(interstitialAd, positionInteger)
                                } else {
                                    fragmentTransactions(R.id.action_homeFragment_to_favoritePlacesFragment)
                                }
                            }, 100
                        )
                    }
                }

                18 -> {
                    Log.d("TAG", "routes_size_: true")
                    // Works like the favorites branch: saved routes go through the ad check, and
                    // an empty list navigates straight to the saved routes screen.
                    viewModel.getRoutes().observe(viewLifecycleOwner) {
                        Log.d("TAG", "routes_size_: ${it.size}")
                        debounceHandler.removeCallbacksAndMessages(null)
                        debounceHandler.postDelayed(
                            {
                                if (it.isNotEmpty()) {
                                    getInterstitialAdStatus(interstitialAd, positionInteger)
                                } else {
                                    fragmentTransactions(R.id.action_homeFragment_to_savedRoutesFragment)
                                }
                            },
                            100
                        )
                    }
                }

                else -> {
                    getInterstitialAdStatus(interstitialAd, positionInteger)
                }
            }
        } else {
            requireContext().noInternetAlert()
        }
    }

    /**
     * Runs after the ad step, or directly when no ad is due. Each index maps to one navigation
     * action. Index 6 has no case, so it does nothing.
     */
    private fun fragmentPositions(position: Int) {
        if (mContext != null) {
            // Checked again because an interstitial may have run since the check in
            // checkLocationPermission, and location could be off by now.
            if (mContext!!.locationEnabled()) {
                when (position) {
                    0 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_routeFinderFragment)
                    }

                    1 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_satelliteMapFragment)
                    }

                    2 -> {
                        // Clears LiveCameraFragment's static loading flag before navigating there,
                        // so that screen starts from a not-loading state.
                        LiveCameraFragment.loadingStatus = false
                        fragmentTransactions(R.id.action_homeFragment_to_liveCameraFragment)
                    }

                    3 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_worldTourPlacesFragment)
                    }

                    4 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_distanceMeterFragment)
                    }

                    5 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_nearbyPlacesFragment)
                    }

                    7 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_airQualityIndexFragment)
                    }

                    8 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_UVIndexFragment)
                    }

                    9 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_countriesInfoFragment)
                    }

                    10 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_myLocationFragment)
                    }

                    11 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_voiceNavigationFragment)
                    }

                    12 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_saveParkingFragment)
                    }

                    13 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_favoritePlacesFragment)
                    }

                    14 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_currencyConverterFragment)
                    }

                    15 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_weatherFragment)
                    }

                    16 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_speedometerFragment)
                    }

                    17 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_levelMeterFragment)
                    }

                    18 -> {
                        fragmentTransactions(R.id.action_homeFragment_to_savedRoutesFragment)
                    }
                }
            } else {
                // With location off, the blank view is hidden and the user is asked to enable
                // location, so the click ends without navigating.
                binding.getMainContent.blankView.visibility = View.GONE
                mContext?.enableLocationDialog()
            }
        }
    }

    /**
     * Fragments Transaction
     * @param action: navigation action id, performed once the fragment is resumed
     */
    internal fun fragmentTransactions(action: Int) {
        try {
            // launchWhenResumed holds the navigate call until the fragment is RESUMED. A
            // navigation requested while an interstitial covers the screen runs only once the user
            // returns.
            lifecycleScope.launchWhenResumed {
                val navController = findNavController()
                try {
                    navController.navigate(action)
                } catch (e: Exception) {
                    Log.e("HomeFragment", e.toString())
                }
            }
        } catch (e: Exception) {
            Log.e("HomeFragment", e.toString());
        }
    }

    /**
     * Shows an interstitial only on every second eligible click. adsCounter starts at 1 (odd), so
     * the first click skips the ad and raises it to 2. The next click finds 2 % 2 == 0, shows the
     * ad and resets the counter to 1. Clicks with interstitialAd false still raise the counter, so
     * they also move the cycle forward.
     */
    fun getInterstitialAdStatus(interstitialAd: Boolean, positionInteger: Int) {
        if (isAdded) {
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_interstitial_ad_enabled",
                    true
                ) &&
                interstitialAd && adsCounter % 2 == 0
            ) {
                // The counter is reset before canShowAd is checked, so a refused ad still counts
                // as used for this cycle.
                adsCounter = 1
                if (canShowAd()) {
                    // Both a closed ad and an ad that fails to load lead on to the same feature,
                    // so an ad never blocks navigation.
                    InterstitialAdManager.instance.loadAdmobInterstitialWithDialog(
                        requireContext(), positionInteger,
                        object : InterstitialAdManager.InterstitialAdCallback {
                            override fun onAdClosed() {
                                fragmentPositions(positionInteger)
                            }

                            override fun onAdFailedToLoad() {
                                fragmentPositions(positionInteger)
                            }
                        }
                    )
                } else {
                    fragmentPositions(positionInteger)
                }
            } else {
                adsCounter += 1
                fragmentPositions(positionInteger)
            }
        } else {
            // When the fragment is detached, the counter still moves forward and the method goes
            // straight to fragmentPositions, which does nothing once mContext is null.
            adsCounter += 1
            fragmentPositions(positionInteger)
        }

    }

    /**
     * A saved parking entry goes through the interstitial check. With none saved, the save-parking
     * screen opens directly, after the same 100 ms debounce used for favorites and routes.
     */
    private fun getParking(interstitialAd: Boolean, positionInteger: Int) {
        viewModel.getParking().observe(viewLifecycleOwner) {
            Log.d("TAG", "getParking_: ${it.size}")
            debounceHandler.removeCallbacksAndMessages(null)
            debounceHandler.postDelayed({
                if (it.isNotEmpty()) {
                    getInterstitialAdStatus(interstitialAd, positionInteger)
                } else {
                    fragmentTransactions(R.id.action_homeFragment_to_saveParkingFragment)
                }
            }, 100)
        }
    }

    /**
     * Treats a downstream estimate of 0 as unknown and reports it as good. For example, with the
     * 500 kbps default, 300 returns false, 800 returns true and 0 returns true.
     */
    private fun hasGoodSpeed(minSpeedKbps: Int = 500): Boolean {
        val cm = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network or no capabilities counts as not good.
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        val down = caps.linkDownstreamBandwidthKbps
        if (down == 0) return true
        return down >= minSpeedKbps
    }

    /**
     * Declared as an inner class so it can read mContext and isAdded of the fragment it was
     * registered by.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                val connected = isNetworkConnected(mContext)
                val speed = hasGoodSpeed()
                // Alerts when the network is gone or its estimated speed is below the threshold,
                // but only while attached. The alert needs a context, which is unavailable after
                // detach.
                if ((!connected || !speed) && isAdded) {
                    requireContext().noInternetAlert()
                }
            }
        }
    }

    /**
     * check internet connection
     *
     * @param context mContext
     * @return true if internet available otherwise false
     */
    private fun isNetworkConnected(context: Context?): Boolean {
        // Returns false whenever the fragment is detached, whatever the real network state.
        if (isAdded) {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On Android 12 (S) and later, the active network's capabilities must report internet.
            // Earlier versions fall back to the deprecated NetworkInfo connected-or-connecting
            // state.
            return if (SDK_INT >= Build.VERSION_CODES.S) {
                val activeNetwork = connectivityManager.activeNetwork
                val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
                caps != null && caps.hasCapability(NET_CAPABILITY_INTERNET)
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork != null && activeNetwork.isConnectedOrConnecting
            }
        }
        return false
    }

    private fun registerNetworkReceiver() {
        // The receiver is registered on the activity, not on the fragment, so it has to be
        // unregistered by hand. Without that, it would keep receiving broadcasts after the view is
        // gone.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        requireActivity().registerReceiver(
            networkChangeReceiver, intentFilter
        )
    }


    /**
     * home items clicks
     */
    private fun homeItemsClicks() {
        // Every card follows the same pattern: its own remote flag (default true) decides whether
        // the click may show an interstitial, and the second argument is the feature index that
        // fragmentPositions maps to a destination.
        binding.getMainContent.cvRouteFinder.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_route_finder_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 0)
            } else {
                checkLocationPermission(false, 0)
            }

        }
        binding.getMainContent.cvSatelliteMap.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_satellite_map_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 1)
            } else {
                checkLocationPermission(false, 1)
            }

        }
        binding.getMainContent.cvLiveCamera.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_live_camera_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 2)
            } else {
                checkLocationPermission(false, 2)
            }

        }
        binding.getMainContent.cvTourPlaces.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_tour_places_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 3)
            } else {
                checkLocationPermission(false, 3)
            }

        }
        binding.getMainContent.cvDistanceMeter.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_distance_meter_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 4)
            } else {
                checkLocationPermission(false, 4)
            }

        }
        binding.getMainContent.cvNearByPlaces.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_nearby_places_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 5)
            } else {
                checkLocationPermission(false, 5)
            }
        }
        // Index 7 follows 5 directly. No card uses index 6.
        binding.getMainContent.cvAirQualityIndex.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_air_quilty_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 7)
            } else {
                checkLocationPermission(false, 7)
            }
        }
        binding.getMainContent.cvUvindex.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_uv_index_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 8)
            } else {
                checkLocationPermission(false, 8)
            }
        }
        binding.getMainContent.cvCountryInfo.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_countries_info_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 9)
            } else {
                checkLocationPermission(false, 9)
            }
        }
        binding.getMainContent.cvMylocation.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_my_location_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 10)
            } else {
                checkLocationPermission(false, 10)
            }
        }
        binding.getMainContent.cvVoiceNavigation.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_voice_navigation_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 11)
            } else {
                checkLocationPermission(false, 11)
            }

        }
        binding.getMainContent.cvSaveParking.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_save_parking_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 12)
            } else {
                checkLocationPermission(false, 12)
            }
        }
        binding.getMainContent.cvFavouritePlaces.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_favorite_places_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 13)
            } else {
                checkLocationPermission(false, 13)
            }
        }
        binding.getMainContent.cvCurrencyConverter.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_currency_converter_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 14)
            } else {
                checkLocationPermission(false, 14)
            }
        }
        binding.getMainContent.cvWeather.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_weather_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 15)
            } else {
                checkLocationPermission(false, 15)
            }
        }
        binding.getMainContent.cvSpeedoMeter.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_speedo_meter_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 16)
            } else {
                checkLocationPermission(false, 16)
            }
        }
        binding.getMainContent.cvLevelMeter.setOnClickListener { v: View? ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_level_meter_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 17)
            } else {
                checkLocationPermission(false, 17)
            }
        }
        // Unlike the other cards, this listener leaves out the view parameter, but it behaves the
        // same way.
        binding.getMainContent.cvSavedRoutes.setOnClickListener {
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_saved_routes_interstitial_ad_enabled",
                    true
                )
            ) {
                checkLocationPermission(true, 18)
            } else {
                checkLocationPermission(false, 18)
            }
        }
    }

    /**
     * set click listeners on drawer and main content
     */
    private fun setListeners() {
        // The same listener was already set in onCreateView, so this call only sets it again.
        // Clearing the tint list keeps each drawer icon in its own colors.
        binding.navigationView.setNavigationItemSelectedListener(this@HomeFragment)
        binding.navigationView.itemIconTintList = null
        binding.getMainContent.drawerButton.setOnClickListener { openCloseNavigationDrawer() }
        // Both the search bar and the search button lead to the same search destination.
        binding.getMainContent.searchBar.setOnClickListener { fragmentTransactions(R.id.action_homeFragment_to_searchPlaceFragment)}
        binding.getMainContent.btnSearch.setOnClickListener {
            fragmentTransactions(R.id.action_homeFragment_to_searchPlaceFragment)
        }
        binding.getMainContent.btnSettings.setOnClickListener {
            // Opens the language screen with a fromActivity extra, which tells that screen it was
            // started from the main flow.
            startActivity(
                Intent(requireContext(), LanguagesActivityCP::class.java)
                    .putExtra("fromActivity", "main")
            )
        }
        val sharedPref =
            mContext!!.getSharedPreferences(
                "AppPref",
                Context.MODE_PRIVATE
            )
        //---creating initial values for speedo meter
        if (!sharedPref.getBoolean("distanceStatus", false)) {
            val editor1 = sharedPref.edit()
            editor1.putString("speed_limit", "00")
            editor1.putString("total_distance", "0.0")
            editor1.putBoolean("distanceStatus", true)
            editor1.apply()
        }
    }

    /**
     * select drawer menu items
     *
     * @param item MenuItem
     * @return true
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Exit and Rate Us return early and handle the drawer themselves, or not at all. Privacy
        // Policy and More Apps break out of the when block and then toggle the drawer, which
        // closes it because it is open. Any other item returns true and leaves the drawer as it
        // is.
        when (item.itemId) {
            R.id.exit -> {
                exit()
                return true
            }

            R.id.privacyPolicy -> {
                val url = "https://privacy.app-maker.example/privacy-policy"
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse(url))
                // resolveActivity returns null when no app can open the link, and skipping
                // startActivity then prevents an ActivityNotFoundException.
                if (i.resolveActivity(requireContext().packageManager) != null) startActivity(i)
            }
            R.id.moreApps -> {
                val url = getString(R.string.store_link)
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse(url))
                if (i.resolveActivity(requireContext().packageManager) != null) startActivity(i)
            }

            R.id.rateUs -> {
                // The drawer is toggled from the dialog's callback, not right away.
                requireContext().rateUsDialog { openCloseNavigationDrawer() }
                return true
            }

            else -> return true
        }
        openCloseNavigationDrawer()
        return true
    }

    /**
     * open close navigation drawer
     */
    private fun openCloseNavigationDrawer() {
        if (binding.navDrawer.isDrawerOpen(GravityCompat.START)) binding.navDrawer.closeDrawer(
            GravityCompat.START
        ) else binding.navDrawer.openDrawer(GravityCompat.START)
    }

    /**
     * The Place result is read from the current back stack entry's saved state under the key
     * "place". When a non-null Place arrives, its address is shown and the app navigates to the
     * direction screen, passing that Place as the argument.
     */
    private fun receivePlaceResult() {
        try {
            val navController = findNavController()
            val navBackStackEntry = navController.currentBackStackEntry
            val savedStateHandle = navBackStackEntry?.savedStateHandle
            savedStateHandle?.getLiveData<Place>("place")?.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    Log.d("HomeFragment", result.placeAddress)
                    binding.getMainContent.tvPlaceAddress.text = result.placeAddress
                    val directions = HomeFragmentDirections.actionHomeFragmentToDirectionFragment(result)
                    try {
                        navController.navigate(directions)
                    } catch (e: Exception) {
                        Log.e("HomeFragment", e.toString());
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun buildAdsDialog(context: Context) {
        // The dialog is built at most once per fragment instance. It is full screen in both
        // dimensions and uses the progress_dialog layout.
        if (progressDialog == null) {
            progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
            progressDialog!!.setContentView(R.layout.progress_dialog)
            progressDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun loadNativeAd() {
        if (LOADING_NATIVE_AD_STATUS)
            return

        // The coroutine runs on the main thread because it touches views. The attached check
        // inside it matters, since by the time the coroutine starts the fragment may have
        // detached.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                println("loading ad.....")
                if (isAdded &&
                    SharedPreferenceAUtils.getBoolean(requireContext(), "key_admob_main_native_ad_enabled", true) &&
                    canShowAd()
                ) {
                    println("main screen")
                    // The completion callback hides the native ad container only if the fragment
                    // is still attached, because binding is unusable once detached. When ads are
                    // off or not allowed, the container is hidden at once.
                    NativeAdManager.loadNativeAdNew(
                        requireActivity(),
                        binding.getMainContent.flAdplaceholder,
                        binding.getMainContent.flAdIsLoading
                    ) { if (isAdded) binding.getMainContent.mainlayoutfornativeadd.visibility = View.GONE }
                } else {
                    binding.getMainContent.mainlayoutfornativeadd.visibility = View.GONE
                }
            } catch (e:Exception){
                println("exception: ${e.localizedMessage}")
            }
        }
    }

    /**
     * While no interstitial is marked as shown, this fragment registers itself as the interstitial
     * callback and hides the blank view.
     */
    override fun onResume() {
        super.onResume()
        println("onresume called")
        if (!InterstitialAdManager.adShown) {
            InterstitialAdManager.instance.setCallbackListener(this)
            binding.getMainContent.blankView.visibility = View.GONE
        }
    }


    /**
     * Only a non-negative requestCode resets the ad flags. The reset is delayed by 100 ms, so it
     * lands after the lifecycle events that follow closing the ad.
     */
    override fun onAdClosed(requestCode: Int, positionInteger: Boolean) {
        if (requestCode >= 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                InterstitialAdManager.showInterstitialAds = true
                InterstitialAdManager.adShown = false
            }, 100)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here lets the next onViewCreated or onConfigFetched load a fresh
        // native ad.
        LOADING_NATIVE_AD_STATUS = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registered again in the next onViewCreated; kept, it would alert once more per return to Home.
        requireActivity().unregisterReceiver(networkChangeReceiver)
    }

    companion object {
        /**
         * Lives in the companion, so the every-second-click cycle continues across view recreation
         * and across every HomeFragment instance in the process.
         */
        var adsCounter=1
    }


}
