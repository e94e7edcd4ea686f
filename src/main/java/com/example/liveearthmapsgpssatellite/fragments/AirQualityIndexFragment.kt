/*
 * Shows an air quality reading, a per-pollutant breakdown and a short daily temperature forecast,
 * either for the device's location or for a place picked on the search screen. Device location
 * updates from the base class and a place returned through the back stack both go through
 * getCurrentLocation. That method asks the shared, activity-scoped view model for air quality,
 * weather and a city/country label. The view model answers through the two successfulResponse
 * overloads or failedToResponse, and each answer advances loadingCounter until the spinner hides.
 * While the search screen is open, searchStatus keeps device location updates from refreshing the
 * screen.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.loadAdmobSmallNativeAds
import com.example.liveearthmapsgpssatellite.airQualityData.AirPollutionResponse
import com.example.liveearthmapsgpssatellite.airQualityData.AirQualityResponseListener
import com.example.liveearthmapsgpssatellite.databinding.FragmentAirQualityIndexBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.getAirProgressColor
import com.example.liveearthmapsgpssatellite.extension.getAirQualityCategory
import com.example.liveearthmapsgpssatellite.extension.getAirQualityProgress
import com.example.liveearthmapsgpssatellite.extension.getDatePattern
import com.example.liveearthmapsgpssatellite.extension.getShortDaysNameList
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.model.Place
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.example.liveearthmapsgpssatellite.weatherData.Forecastday
import com.example.liveearthmapsgpssatellite.weatherData.WeatherApiResponse
import com.example.liveearthmapsgpssatellite.weatherData.WeatherResponseListener
import kotlin.math.roundToInt

class AirQualityIndexFragment : BaseFragment<FragmentAirQualityIndexBinding>(),
    AirQualityResponseListener, WeatherResponseListener {

    /**
     * Set in onAttach and cleared in onDetach, so toasts and city-name lookups are skipped while
     * the fragment is detached.
     */
    private var mContext: Context? = null
    /**
     * True from the search tap until this screen's view is shown again, so device location updates
     * can't replace the searched place's data in between.
     */
    private var searchStatus = false

    private lateinit var mainViewModel: WorldGpsViewModel
    /**
     * Counts finished loads: air quality replies, weather replies (fresh or cached) and failures.
     * It is only ever incremented, and the bar hides when it equals exactly 2, so a third load
     * leaves the bar hidden.
     */
    private var loadingCounter = 0

    override fun successfulResponse(airPollutionResponse: AirPollutionResponse) {
        Log.d("airQualityResponse", "successfulResponse: $airPollutionResponse")
        // Each air quality reply counts as one of the two loads the spinner waits for.
        loadingCounter++
        loadingProgress()
        setComponentProgress(airPollutionResponse)
    }

    override fun getViewBinding(): FragmentAirQualityIndexBinding {
        return FragmentAirQualityIndexBinding.inflate(layoutInflater)
    }

    override fun successfulResponse(weatherResponse: WeatherApiResponse) {
        // A fresh weather reply counts the same way as the cached path in
        // weatherResponseSuccessfulData.
        loadingCounter++
        loadingProgress()
        weatherResponseDaysTemperature(weatherResponse.forecast.forecastday)
    }

    /**
     * Fetches the view model once and registers this fragment as listener for both response types.
     * getCurrentLocation also calls it, because the base class starts location updates in
     * onCreate, before onViewCreated.
     */
    private fun checkViewModelInitialization() {
        if (!::mainViewModel.isInitialized) {
            mainViewModel =
                ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java]
            mainViewModel.getAirQualityResponseStatus(this)
            mainViewModel.getWeatherResponseStatus(this)
        }
    }

    /**
     * mapbox map location listener callback method
     */
    override fun onLocationChanged(location: Location) {
        // While a search is pending, device fixes are dropped so they don't overwrite the chosen
        // place.
        if (!searchStatus) {
            Log.d("airQualityResponse", "called")
            getCurrentLocation(location)
        } else {
            Log.d("airQualityResponse", "not called")
        }
    }

    private fun getCurrentLocation(location: Location?) {
        // A null location does nothing; no request is made and no load is counted.
        location?.let { currentLoc ->
            checkViewModelInitialization()
            // requesting air quality inner-components data response here
            mainViewModel.fetchAirQualityResponse(currentLoc)

            // requesting weather response here
            weatherResponseSuccessfulData(currentLoc)

            // resolving city and country names for the location's coordinates
            mContext?.let { context ->
                mainViewModel.getCityCountryName(context, currentLoc) { updatedLocation ->
                    binding.cityCountryName.text = updatedLocation
                }
            }
        }
    }

    private fun loadSmallNativeAd() {
        // An empty stored id means no ad is loaded.
        val nativeAdId = SharedPreferenceAUtils.getSaveString(
            requireContext(),
            "key_admob_native_ad_unit_aqi_uv_id"
        )

        // Needs all of these: the fragment is added, the per-screen toggle is on (it defaults to
        // true), canShowAd allows an ad, and the ad unit id is non-empty.
        if (isAdded && SharedPreferenceAUtils.getBoolean(
                requireContext(),
                "key_admob_air_quality_index_native_ad_enabled",
                true
            ) && canShowAd() && nativeAdId.isNotEmpty()
        ) {
            loadAdmobSmallNativeAds(
                requireContext(),
                binding.frameLayoutAdPlaceholder,
                R.layout.small_native_ad_layout,
                binding.adsLoader,
                nativeAdId
            )
        }
    }

    private fun loadingProgress() {
        // Uses equality, not >=, so the spinner hides on the second load; e.g. air quality plus
        // one failure also reaches 2.
        if (loadingCounter == 2) {
            binding.loadingProgressBar.visibility = View.GONE
        }
    }

    /**
     * receives the place selected on the search screen through the back stack's saved state
     * and requests the data for its coordinates
     */
    private fun receivePlaceResult() {
        // The "place" key must match the key the search screen writes. Because the observer is
        // tied to viewLifecycleOwner, it is registered again on every onViewCreated.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Place>("place")
            ?.observe(viewLifecycleOwner) {
                it?.let { place ->
                    Log.d("airQualityResponse", "previous backstack called")
                    // Clears the flag so later device fixes can refresh the screen again.
                    searchStatus = false
                    // The cached forecast is the old place's: the searched place gets its own.
                    mainViewModel.weatherResponseData = null
                    // The provider string only labels this Location; only its latitude and
                    // longitude are read afterwards.
                    val currentLocation = Location("SearchPlace")
                    currentLocation.apply {
                        latitude = place.latLng.latitude
                        longitude = place.latLng.longitude
                    }
                    getCurrentLocation(currentLocation)
                }
            }
    }

    /**
     * this method help provides data of Air Quality inner components according to pollutants
     */
    @SuppressLint("SetTextI18n")
    private fun setComponentProgress(airPollutionResponse: AirPollutionResponse?) {
        // Only the first list entry is read. Pollutant values are truncated by toInt for the bar
        // and its colour, while the text shows the full Double; e.g. pm2_5 = 12.7 drives the bar
        // as 12 but displays "12.7".
        airPollutionResponse?.let { response ->
            val components = response.list[0].components
            val aqi = response.list[0].main.aqi
            binding.circularProgressBar.apply {
                setProgress(getAirQualityProgress(aqi))
                setProgressColor(getAirProgressColor(aqi))
            }
            binding.airQualityIndexValue.text = aqi.toString()
            binding.airQualityIndexStatus.text = getAirQualityCategory(aqi)

            binding.progressBarPm25.apply {
                setProgress(getAirQualityProgress(components.pm2_5.toInt()))
                setProgressColor(getAirProgressColor(components.pm2_5.toInt()))
            }
            binding.pm25Value.text = components.pm2_5.toString()

            binding.progressBarPm10.apply {
                setProgress(getAirQualityProgress(components.pm10.toInt()))
                setProgressColor(getAirProgressColor(components.pm10.toInt()))
            }
            binding.pm10Value.text = components.pm10.toString()

            binding.progressBarSo2.apply {
                setProgress(getAirQualityProgress(components.so2.toInt()))
                setProgressColor(getAirProgressColor(components.so2.toInt()))
            }
            binding.so2Value.text = components.so2.toString()

            binding.progressBarNo2.apply {
                setProgress(getAirQualityProgress(components.no2.toInt()))
                setProgressColor(getAirProgressColor(components.no2.toInt()))
            }
            binding.no2Value.text = components.no2.toString()

            binding.progressBarO3.apply {
                setProgress(getAirQualityProgress(components.o3.toInt()))
                setProgressColor(getAirProgressColor(components.o3.toInt()))
            }
            binding.o3Value.text = components.o3.toString()

            binding.progressBarCo.apply {
                setProgress(getAirQualityProgress(components.co.toInt()))
                setProgressColor(getAirProgressColor(components.co.toInt()))
            }
            binding.coValue.text = components.co.toString()
        }
    }

    /**
     * setting up toolbar arrow Back button and search button
     */
    private fun setListeners() {
        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.searchButton.setOnClickListener {
            // Set before navigating so location fixes that arrive during the transition are
            // ignored. If navigation throws, the exception is only logged and the flag stays true
            // until the next onViewCreated.
            searchStatus = true
            val controller = findNavController()
            try {
                controller.navigate(R.id.action_airQualityIndexFragment_to_searchPlaceFragment, null)
            } catch (e: Exception) {
                Log.e("AqiNavigationFragment", e.toString())
            }
        }
    }

    /**
     * shows the date of the first forecast day and each day's rounded average temperature
     *
     * @param list forecast days whose temperatures are shown
     */
    @SuppressLint("SetTextI18n")
    private fun weatherResponseDaysTemperature(list: List<Forecastday>) {
        // An empty forecast leaves the header and day rows unchanged.
        if (list.isNotEmpty()) {
            // The header shows the first forecast day's date, formatted by getDatePattern.
            binding.capitalName.text = getDatePattern(list[0].date)
            val daysNameList = listOf(
                binding.mondayDay,
                binding.tuesday,
                binding.wednesday,
                binding.thursday,
                binding.friday,
                binding.saturday,
                binding.sunday
            )
            val daysTemperatureValueList = listOf(
                binding.mondayDayValue,
                binding.tuesdayValue,
                binding.wednesdayValue,
                binding.thursdayValue,
                binding.fridayValue,
                binding.saturdayValue,
                binding.sundayValue
            )
            // Fills at most seven rows; e.g. three forecast days fill the first three rows and the
            // other four keep their layout text.
            for (index in 0 until minOf(
                list.size,
                minOf(daysNameList.size, daysTemperatureValueList.size)
            )) {
                // The label list is rebuilt from the forecast count on every iteration and indexed
                // by the row position.
                daysNameList[index].text =
                    getShortDaysNameList(list.size)[index]
                // roundToInt rounds ties upward; e.g. 21.5 becomes 22 and -0.5 becomes 0.
                daysTemperatureValueList[index].text = list[index].day.avgtemp_c.roundToInt()
                    .toString()
            }
        }
    }


    /**
     * Reuses weather cached on the view model and counts it as a load at once; otherwise it
     * requests new data, which arrives through successfulResponse. A search clears the cache
     * first, so a new place always triggers a new request.
     */
    private fun weatherResponseSuccessfulData(currentLoc: Location) {
        val weatherResponse = mainViewModel.weatherResponseData
        if (weatherResponse != null) {
            loadingCounter++
            loadingProgress()
            Log.d("airQualityResponse", "requested data")
            weatherResponseDaysTemperature(weatherResponse.forecast.forecastday)
        } else {
            Log.d("airQualityResponse", "new request call")
            mainViewModel.getOpenWeatherMapResponse(currentLoc)
        }
    }

    override fun failedToResponse() {
        // A failure still counts as a load, so the spinner doesn't wait forever for a reply that
        // won't arrive.
        loadingCounter++
        loadingProgress()
        mContext?.toast(getString(R.string.str_went_something_wrong))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.str_air_quality_title)
        // Must run before receivePlaceResult, whose observer writes to mainViewModel.
        checkViewModelInitialization()
        // Resets the flag when returning from search, even if no place came back, so device
        // updates resume.
        searchStatus = false
        receivePlaceResult()
        setListeners()
        loadSmallNativeAd()
    }
}
