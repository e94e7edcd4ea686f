/*
 * Shows the current weather and forecast for a location on a screen that toggles between Celsius
 * and Fahrenheit. onViewCreated sets day or night backgrounds, fetches the activity-scoped
 * WorldGpsViewModel and registers this fragment as its weather listener, wires the back and unit
 * buttons, builds the hourly and daily lists, and loads a banner ad. Each location update either
 * reuses the response the view model already holds or asks it to fetch one, and also updates the
 * title with the city and country. A successful response passes through
 * weatherResponseSuccessfulData, which keeps it for later unit switches and fills the header and
 * both lists. mContext is set in onAttach and cleared in onDetach, and most UI work runs only
 * while it is non-null.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.DaysWeatherAdapter
import com.example.liveearthmapsgpssatellite.adapters.WeatherDaysHourAdapter
import com.example.liveearthmapsgpssatellite.ads.AdmobCollapsibleBannerAds
import com.example.liveearthmapsgpssatellite.ads.CollapsiblePositionType
import com.example.liveearthmapsgpssatellite.databinding.FragmentWeatherBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.dayNightModeChecker
import com.example.liveearthmapsgpssatellite.extension.getDayName
import com.example.liveearthmapsgpssatellite.extension.getDayWeatherStatusIcon
import com.example.liveearthmapsgpssatellite.extension.getNightWeatherStatusIcon
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.example.liveearthmapsgpssatellite.weatherData.WeatherApiResponse
import com.example.liveearthmapsgpssatellite.weatherData.WeatherResponseListener

import kotlin.math.roundToInt

class WeatherFragment : BaseFragment<FragmentWeatherBinding>(), WeatherResponseListener {

    /**
     * Because the flag lives in the companion, every instance shares it and it survives the view
     * being recreated; in this class only switchTemperatureUnit writes it.
     */
    companion object {
        // true while temperatures are shown in Fahrenheit
        var isFahrenheit = false
    }

    /**
     * Last successful response, null until one arrives; a unit switch redraws the header only when
     * this is set.
     */
    private var weatherResponse: WeatherApiResponse? = null
    /**
     * Attached context, or null after onDetach, so blocks guarded by mContext?.let do nothing
     * while detached.
     */
    private var mContext: Context? = null
    /**
     * Both adapters are created once in initAdapters; notifyToAdapters assumes they already exist.
     */
    private lateinit var weatherDayAdapter: DaysWeatherAdapter
    private lateinit var weatherDayHoursAdapter: WeatherDaysHourAdapter
    private lateinit var mainViewModel: WorldGpsViewModel

    /**
     * Built lazily on first use in loadBannerAd.
     */
    private val admobBannerAds: AdmobCollapsibleBannerAds by lazy { AdmobCollapsibleBannerAds() }

    override fun getViewBinding() = FragmentWeatherBinding.inflate(layoutInflater)

    /**
     * The inflater and container are not used; the view comes from the binding supplied by
     * BaseFragment through getViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.str_weather_title)
        checkThemeMode()
        // The listener is registered before the adapters exist, so weatherResponseSuccessfulData
        // calls initAdapters itself in case a response arrives first.
        checkViewModelInitialization()
        initListener()
        initAdapters()
        loadBannerAd()
    }

    private fun initAdapters() {
        mContext?.let { context ->
            if (!::weatherDayHoursAdapter.isInitialized) {
                weatherDayHoursAdapter = WeatherDaysHourAdapter(context)
                binding.getWeatherDetailContent.DaysHoursRecyclerview.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = weatherDayHoursAdapter
                }
            }

            if (!::weatherDayAdapter.isInitialized) {
                weatherDayAdapter = DaysWeatherAdapter(context)
                binding.getWeatherDetailContent.weatherDaysRecyclerview.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = weatherDayAdapter
                }
            }
        }
    }

    private fun checkThemeMode() {
        mContext?.let { context ->
            val modeType = if (dayNightModeChecker(context)) {
                binding.weatherParent.setBackgroundResource(R.drawable.night_bg)
                binding.topParent.setBackgroundResource(R.drawable.round_corners_weather_night)
                "checkThemeMode: night mode"
            } else {
                binding.weatherParent.setBackgroundResource(R.drawable.day_bg)
                binding.topParent.setBackgroundResource(R.drawable.round_corners_weather_day)
                "checkThemeMode: light mode"
            }
            Log.d("ModeLogger", modeType)
        }
    }

    private fun checkViewModelInitialization() {
        // Also called from onLocationChanged, which may run before onViewCreated; the guard
        // ensures the fragment registers with getWeatherResponseStatus only once.
        if (!::mainViewModel.isInitialized) {
            mainViewModel =
                ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java].also {
                    it.getWeatherResponseStatus(this)
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * A location update both loads the weather and replaces the title text with the resolved city
     * and country name.
     */
    override fun onLocationChanged(location: Location) {
        checkViewModelInitialization()
        checkWeatherResponseRequest(location)

        mContext?.let {
            mainViewModel.getCityCountryName(it, location) { cityCountryName ->
                binding.title.text = cityCountryName
            }
        }
    }

    private fun checkWeatherResponseRequest(location: Location) {
        // If the view model already holds a response, it is shown directly and no new request is
        // made for this location.
        val characterResponse = mainViewModel.weatherResponseData
        if (characterResponse != null) {
            Log.d("airQualityResponse", "requested data")
            weatherResponseSuccessfulData(characterResponse)
        } else {
            Log.d("airQualityResponse", "new request call")
            mainViewModel.getOpenWeatherMapResponse(location)
        }
    }

    private fun getCustomColor(id: Int): Int {
        // Throws if called while detached; every caller here runs inside mContext?.let.
        return ContextCompat.getColor(mContext!!, id)
    }

    private fun initListener() {
        binding.currentDayTime.text = getDayName().toString()

        binding.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.FtoC.setOnClickListener {
            switchTemperatureUnit()
        }
    }

    private fun loadBannerAd() {
        // The context is only a guard here; the preference reads use requireContext.
        mContext?.let { _ ->
            if (SharedPreferenceAUtils.getBoolean(
                    requireContext(),
                    "key_admob_weather_banner_ad_enabled",
                    true
                ) && canShowAd()
            ) {
                // Both preferences default to true, so with no stored values the banner is shown
                // and collapses from the bottom.
                val type = if (SharedPreferenceAUtils.getBoolean(
                        requireContext(), "key_admob_collapsible_banner_ad_enable", true
                    )
                ) CollapsiblePositionType.BOTTOM else CollapsiblePositionType.NONE

                admobBannerAds.loadBannerAds(
                    requireActivity(),
                    binding.adViewContainer,
                    binding.adIsLoading,
                    type
                )
            } else {
                // When ads are disabled or canShowAd is false, the whole banner area is removed
                // from the layout.
                binding.bannerLay.visibility = View.GONE
            }
        }
    }

    private fun switchTemperatureUnit() {
        mContext?.let {
            // Flips isFahrenheit and swaps the two label colours to mark the chosen unit.
            if (isFahrenheit) {
                isFahrenheit = false
                binding.foreignTv.setTextColor(getCustomColor(R.color.white))
                binding.celsicusTv.setTextColor(getCustomColor(R.color.black))
                // The adapters are told to rebind so their rows redraw under the new unit; with no
                // response yet, only the label colours change.
                if (weatherResponse != null) {
                    notifyToAdapters()
                    setDataInCelsius(weatherResponse!!)
                }
            } else {
                isFahrenheit = true
                binding.foreignTv.setTextColor(getCustomColor(R.color.black))
                binding.celsicusTv.setTextColor(getCustomColor(R.color.white))
                if (weatherResponse != null) {
                    notifyToAdapters()
                    setDataInFahrenheit(weatherResponse!!)
                }
            }
        }
    }

    private fun notifyToAdapters() {
        // This triggers a full rebind of each list, since every visible temperature depends on the
        // unit.
        weatherDayAdapter.notifyDataSetChanged()
        weatherDayHoursAdapter.notifyDataSetChanged()
    }

    private fun setDataInCelsius(weather: WeatherApiResponse) {
        // The current temperature is rounded, so 23.6 gives "24 °C", while the feels-like value is
        // shown unrounded.
        binding.currentTemperature.text = "${weather.current.temp_c.roundToInt()} °C"
        binding.currentDayTemperature.text = weather.current.condition.text
        binding.feelLikeTemp.text = "${getString(R.string.st_feel_ike)}: ${weather.current.feelslike_c} °C"
        // Index 0 is the first forecast day; an empty forecastday list throws
        // IndexOutOfBoundsException here.
        binding.sunriseTime.text =
            "${getString(R.string.st_sunrise)}: ${weather.forecast.forecastday[0].astro.sunrise}"
        binding.sunsetTime.text =
            "${getString(R.string.st_sunset)}: ${weather.forecast.forecastday[0].astro.sunset}"
        binding.humidityPercentage.text = "${getString(R.string.st_humidity)}: ${weather.current.humidity} %"
        // Wind speed stays in kph in both units, and humidity, sunrise and sunset are the same in
        // both methods.
        binding.windPressure.text = "${getString(R.string.st_wind)}: ${weather.current.wind_kph} kph"
    }

    private fun setDataInFahrenheit(weather: WeatherApiResponse) {
        binding.currentTemperature.text = "${weather.current.temp_f.roundToInt()} °F"
        binding.currentDayTemperature.text = weather.current.condition.text
        binding.feelLikeTemp.text = "${getString(R.string.st_feel_ike)}: ${weather.current.feelslike_f} °F"
        binding.sunriseTime.text =
            "${getString(R.string.st_sunrise)}: ${weather.forecast.forecastday[0].astro.sunrise}"
        binding.sunsetTime.text =
            "${getString(R.string.st_sunset)}: ${weather.forecast.forecastday[0].astro.sunset}"
        binding.humidityPercentage.text = "${getString(R.string.st_humidity)}: ${weather.current.humidity} %"
        binding.windPressure.text = "${getString(R.string.st_wind)}: ${weather.current.wind_kph} kph"
    }

    private fun weatherResponseSuccessfulData(weather: WeatherApiResponse?) {
        if (weather != null) {
            Log.d("airQualityResponse", "requested data")
            // The response is stored before the context check, so a unit switch can still use it
            // even if the screen was not filled.
            weatherResponse = weather

            binding.FtoC.visibility = View.VISIBLE
            mContext?.let { context ->
                val iconType = weather.current.is_day
                Glide.with(context).load(
                    if (iconType == 1) getDayWeatherStatusIcon(weather.current.condition.text)
                    else getNightWeatherStatusIcon(weather.current.condition.text)
                ).into(binding.weatherIcon)

                // The header follows the toggle's unit, as the lists do.
                if (isFahrenheit) setDataInFahrenheit(weather) else setDataInCelsius(weather)

                initAdapters()
                // The daily list receives every forecast day, and the hourly list receives only
                // the hours of the first day; both also get is_day.
                weatherDayAdapter.setData(
                    ArrayList(weather.forecast.forecastday), weather.current.is_day
                )
                weatherDayHoursAdapter.setData(
                    ArrayList(weather.forecast.forecastday[0].hour), weather.current.is_day
                )

                // The loading indicator is hidden only after a successful fill while attached; a
                // failure leaves it visible.
                binding.loadingProgressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Listener callback for a successful fetch; the response goes through the same path as a
     * cached one.
     */
    override fun successfulResponse(body: WeatherApiResponse) {
        Log.d("getSuccessfulResponse", "successfulResponse Weather: $body")
        weatherResponseSuccessfulData(body)
    }

    /**
     * On failure only a toast is shown, and nothing appears if the fragment is detached.
     */
    override fun failedToResponse() {
        mContext?.let {
            it.toast(getString(R.string.str_went_something_wrong))
        }
    }
}
