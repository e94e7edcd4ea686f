/*
 * Shows the UV index and daily forecast for the device location or for a place chosen on the
 * search screen. A location comes either from onLocationChanged or from the search screen through
 * the back-stack saved state handle. Both paths lead to getCurrentLocation, which asks the
 * activity-scoped view model for weather data and a city name. Results arrive through the
 * WeatherResponseListener methods, which the fragment registers once through
 * getWeatherResponseStatus. searchStatus decides whether device location fixes are used, and
 * mContext, which is set only while attached, guards the callbacks that touch the UI.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.UVIndexAdapter
import com.example.liveearthmapsgpssatellite.ads.loadAdmobSmallNativeAds
import com.example.liveearthmapsgpssatellite.customDialogs.CustomUVInfoDialog
import com.example.liveearthmapsgpssatellite.databinding.FragmentUVIndexBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.getUvCategory
import com.example.liveearthmapsgpssatellite.extension.getUvProgress
import com.example.liveearthmapsgpssatellite.extension.getUvProgressColor
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.example.liveearthmapsgpssatellite.weatherData.WeatherApiResponse
import com.example.liveearthmapsgpssatellite.weatherData.WeatherResponseListener

class UVIndexFragment : BaseFragment<FragmentUVIndexBinding>(), WeatherResponseListener {
    private lateinit var mainViewModel: WorldGpsViewModel
    private lateinit var uvIndexAdapter: UVIndexAdapter
    /**
     * Holds the context only between onAttach and onDetach. Its null checks keep late callbacks
     * from using a detached fragment.
     */
    private var mContext: Context? = null
    private var searchStatus = false

    override fun getViewBinding(): FragmentUVIndexBinding {
        return FragmentUVIndexBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * The early return means the adapter is created only once per fragment instance, even though
     * both onViewCreated and weatherResponseSuccessfulData call this.
     */
    private fun initAdapters() {
        val context = mContext
        if (context == null || ::uvIndexAdapter.isInitialized) {
            return
        }
        uvIndexAdapter = UVIndexAdapter(context)
        binding.uvRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = uvIndexAdapter
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.mContext = null
    }

    override fun onLocationChanged(location: Location) {
        // Location updates are skipped while the user is searching for a place
        if (!searchStatus) {
            Log.d("airQualityResponse", "called")
            getCurrentLocation(location)
        } else {
            Log.d("airQualityResponse", "not called")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.str_uv_index_title)
        searchStatus = false
        // Registers the listener before any place result or location fix can start a weather
        // request.
        checkViewModelInitialization()
        receivePlaceResult()
        initAdapters()
        setListeners()
        loadSmallNativeAd()
    }

    private fun setListeners() {
        binding.run {
            // Returns to the previous destination in the nav graph.
            toolbar.arrowBack.setOnClickListener {
                this@UVIndexFragment.findNavController().navigateUp()
            }
            searchButton.setOnClickListener {
                // Set before navigating so location updates don't overwrite the searched place. It
                // is cleared when the view is recreated, when a place comes back through the saved
                // state handle, or when navigation fails.
                searchStatus = true
                val navController = this@UVIndexFragment.findNavController()
                try {
                    navController.navigate(R.id.action_UVIndexFragment_to_searchPlaceFragment, null)
                } catch (exp: Exception) {
                    searchStatus = false
                    Log.e("AqiNavigationFragment", exp.toString())
                }
            }
            buttonSlip.setOnClickListener {
                showInfoDialog("Slip")
            }
            buttonSlop.setOnClickListener {
                showInfoDialog("Slop")
            }
            buttonSlap.setOnClickListener {
                showInfoDialog("Slap")
            }
            buttonSeek.setOnClickListener {
                showInfoDialog("Seek")
            }
            buttonSlide.setOnClickListener {
                showInfoDialog("Slide")
            }
        }

    }

    /**
     * No ad is shown in any of these cases: the stored ad unit id is empty, the preference flag is
     * off (it defaults to on), or canShowAd is false.
     */
    private fun loadSmallNativeAd() {
        val context = requireContext()
        val adUnitId: String = SharedPreferenceAUtils.getSaveString(
            context, "key_admob_native_ad_unit_aqi_uv_id"
        )
        if (isAdded) {
            val enabled = SharedPreferenceAUtils.getBoolean(
                context, "key_admob_uv_index_native_ad_enabled", true
            )
            if (enabled && canShowAd() && adUnitId.isNotEmpty()) {
                binding.apply {
                    loadAdmobSmallNativeAds(
                        context,
                        frameLayoutAdPlaceholder,
                        R.layout.small_native_ad_layout,
                        adsLoader,
                        adUnitId
                    )
                }
            }
        }
    }

    /**
     * Results are ignored once the fragment is detached. The raw value is shown as text and then
     * truncated with toInt for the category and progress. Example: 6.8 is displayed as "6.8", but
     * 6 is used for the category and the ring.
     */
    override fun successfulResponse(weatherResponse: WeatherApiResponse) {
        if (mContext != null) {
            weatherResponse.current.uv.also { uvIndex ->
                binding.UVIndexValue.text = uvIndex.toString()
                val intUv = uvIndex.toInt()
                binding.UVIndexStatus.text = getUvCategory(intUv)
                setProgressAndColor(intUv)
            }
            // Copies forecastday into a new ArrayList before giving it to the adapter. Hiding the
            // loading bar marks the first successful load.
            uvIndexAdapter.setData(ArrayList(weatherResponse.forecast.forecastday))
            binding.loadingProgressBar.visibility = View.GONE
        }
    }

    /**
     * The toast is shown only while the fragment is attached.
     */
    override fun failedToResponse() {
        mContext?.let { context ->
            context.toast(getString(R.string.str_went_something_wrong))
        }
    }

    /**
     * If the view model already holds a response, the forecast list is filled from it straight
     * away. The current UV text still waits for successfulResponse. With no cached response, a
     * request is made here.
     */
    private fun weatherResponseSuccessfulData(location: Location) {
        val weatherResponseData = mainViewModel.weatherResponseData
        if (weatherResponseData != null) {
            Log.d("airQualityResponse", "requested data")
            initAdapters()
            uvIndexAdapter.setData(ArrayList(weatherResponseData.forecast.forecastday))
        } else {
            Log.d("airQualityResponse", "new request call")
            mainViewModel.getOpenWeatherMapResponse(location)
        }
    }

    /**
     * The view model is scoped to the activity, so its cached weatherResponseData outlives this
     * fragment. The listener is registered only the first time.
     */
    private fun checkViewModelInitialization() {
        if (!::mainViewModel.isInitialized) {
            mainViewModel = ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java]
            mainViewModel.getWeatherResponseStatus(this)
        }
    }

    /**
     * A null location is ignored. Otherwise the order is: cached list if present, then a fresh
     * weather request every time, then the city and country name, which is written into the view
     * only while attached.
     */
    private fun getCurrentLocation(location: Location?) {
        if (location != null) {
            checkViewModelInitialization()
            weatherResponseSuccessfulData(location)
            mainViewModel.getOpenWeatherMapResponse(location)
            mContext?.let { context ->
                mainViewModel.getCityCountryName(
                    context,
                    location
                ) { addressData ->
                    binding.cityCountryName.text = addressData
                }
            }
        }
    }

    /**
     * The search screen returns its result under the "place" key of this entry's saved state
     * handle. Observing with viewLifecycleOwner ties the observer to the current view. The place's
     * coordinates become a Location with provider "SearchPlace". Clearing searchStatus lets device
     * fixes through again.
     */
    private fun receivePlaceResult() {
        findNavController().currentBackStackEntry?.let { backstackEntry ->
            backstackEntry.savedStateHandle
                .getLiveData<Place>("place").observe(viewLifecycleOwner) { place ->
                    if (place != null) {
                        Log.d("airQualityResponse", "previous backstack called")
                        searchStatus = false
                        val location = Location("SearchPlace").apply {
                            latitude = place.latLng.latitude
                            longitude = place.latLng.longitude
                        }
                        getCurrentLocation(location)
                    }
                }
        }
    }

    /**
     * The integer UV index goes through getUvProgress and getUvProgressColor to set the ring's
     * fill and color.
     */
    private fun setProgressAndColor(progress: Int) {
        binding.circularProgressBar.apply {
            setProgress(getUvProgress(progress))
            setProgressColor(getUvProgressColor(progress))
        }
    }

    /**
     * message is one of the five button names, passed unchanged. No dialog appears once the
     * fragment is detached.
     */
    private fun showInfoDialog(message: String) {
        mContext?.let { context ->
            CustomUVInfoDialog(context, message).show()
        }
    }
}
