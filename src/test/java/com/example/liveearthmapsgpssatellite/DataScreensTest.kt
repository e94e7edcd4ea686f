/*
 * Exercises the data screens opened from Home cards: weather, UV index, air quality, country list
 * and detail, and currency converter, plus their error paths. Before each test, device() seeds the
 * shadow geocoder with three cities, resets the Fahrenheit flag, starts the API server and turns
 * on network, location and GPS. openCard then opens MainActivity on Home and taps a card, and
 * fixAtLondon delivers a GPS reading that the screen turns into a city. Network answers arrive off
 * the main thread, so checks go through until or Host.waitUntil, which pump the main looper while
 * polling. own, list and rowText read the current screen by id without stepping into list rows.
 */
package com.example.liveearthmapsgpssatellite

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.fragments.CountriesDetailFragment
import com.example.liveearthmapsgpssatellite.fragments.SearchPlaceFragment
import com.example.liveearthmapsgpssatellite.fragments.WeatherFragment
import com.example.liveearthmapsgpssatellite.service.GeocoderService
import com.example.liveearthmapsgpssatellite.utils.CircularProgressBar
import com.murgupluoglu.flagkit.FlagKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * GazetteerGeocoder answers name and coordinate lookups from its places list.
 * HandlerResultReceiver posts ResultReceiver results to the receiver's handler, so GeocoderService
 * answers arrive on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoder::class, HandlerResultReceiver::class])
class DataScreensTest {
    /**
     * A getter, so each use asks the current test's application for the service.
     */
    private val lm get() = Host.app.getSystemService(LocationManager::class.java)

    private fun city(name: String, lat: Double, lng: Double) = Address(Locale.US).apply {
        setAddressLine(0, name); locality = name; latitude = lat; longitude = lng
    }

    /**
     * places lives in a companion object, so it is cleared before reseeding or cities would pile
     * up across tests. isFahrenheit is reset for the same reason, since the weather tests switch
     * it on.
     */
    @Before
    fun device() {
        GazetteerGeocoder.places.clear()
        // getFromLocation sorts by squared degree distance, so a GPS reading at exactly London's
        // coordinates gets London first, at distance zero, whatever the list order.
        GazetteerGeocoder.places += city("London", 51.5072, -0.1276)
        GazetteerGeocoder.places += city("Paris", 48.8567, 2.351)
        GazetteerGeocoder.places += city("Cairo", 30.05, 31.25)
        WeatherFragment.isFahrenheit = false
        Host.startApi(); Host.online(); Host.grantLocation()
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The reading carries current wall-clock and elapsed-realtime stamps, so it looks current when
     * delivered; its coordinates equal London's gazetteer entry.
     */
    private fun fixAtLondon() = shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 51.5072; longitude = -0.1276; accuracy = 5f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    /**
     * Host.home marks onboarding as done and starts MainActivity on Home. The extra 100 ms lets
     * the card's navigation settle.
     */
    private fun openCard(card: Int): MainActivity = Host.home().also { Host.tap(it, card); Host.idle(100) }
    /**
     * Returns the root view of whatever fragment the nav host shows now, so it must be fetched
     * again after navigating back.
     */
    private fun view(main: MainActivity): View = Host.screen(main).requireView()
    /**
     * Goes through own, so an id that also occurs in list rows resolves to the screen's own view.
     * A missing view fails with a NullPointerException.
     */
    private fun text(v: View, id: Int) = own<TextView>(v, id)!!.text.toString()

    /** The view with [id] in the screen itself, not in one of its list rows. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> own(v: View, id: Int): T? {
        if (v.id == id) return v as T
        // Recursion stops at RecyclerView, so rows that reuse ids such as countryFlag or
        // txtCntryName are never matched. Depth-first order means the first match in layout order
        // wins.
        if (v !is ViewGroup || v is RecyclerView) return null
        for (i in 0 until v.childCount) own<T>(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /** Waits for [done] on screen [v]; on time-out tells what the screen shows. */
    private fun until(v: View, done: () -> Boolean) = try {
        // Allows 10 s rather than the default 5 s, since these screens wait on a geocoder step and
        // one or more network answers.
        Host.waitUntil(10000, done)
    } catch (e: AssertionError) {
        // Replaces the bare time-out message with the visible texts, which shows whether the
        // screen was still loading or displayed an error.
        throw AssertionError("timed out; the screen shows ${Host.visibleTexts(v)}")
    }
    /**
     * 200 ms of looper time after the click lets posted work, such as a dialog or a rebound list,
     * run before the next check.
     */
    private fun click(v: View, id: Int) { v.findViewById<View>(id).performClick(); Host.idle(200) }
    /**
     * Laying out at 1080×20000 makes the RecyclerView bind enough rows to fill that height. For
     * lists that fit, child index then equals adapter position.
     */
    private fun list(v: View, id: Int) = v.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 20000) }
    /**
     * Row is a child index, which matches the adapter position only after list() has laid the rows
     * out from the top.
     */
    private fun rowText(rv: RecyclerView, row: Int, id: Int) = rv.getChildAt(row).findViewById<TextView>(id).text.toString()
    /**
     * Returns the resource id the drawable was created from, which compares directly with
     * R.drawable or FlagKit ids.
     */
    private fun imageOf(iv: ImageView) = shadowOf(iv.drawable).createdFromResId

    /** Colour and sweep of the arc a circular bar draws. */
    private fun drawnArc(bar: View): List<Any> {
        // A 300×300 bitmap canvas gives the bar room to draw, and the canvas shadow records each
        // arc it draws.
        val canvas = Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))
        bar.layout(0, 0, 300, 300); bar.draw(canvas)
        // Rounding the sweep lets a float angle compare with a whole-degree expectation.
        return shadowOf(canvas).getDrawnArc(0).let { listOf(it.paint.color, Math.round(it.sweepAngle)) }
    }

    /** On the search screen: types [query], lets the geocoder service run, taps the first match. */
    private fun searchAndPick(main: MainActivity, query: String) {
        assertTrue(Host.screen(main) is SearchPlaceFragment)
        // One second of looper time lets the search screen finish opening before its field is
        // typed into.
        Host.idle(1000)
        view(main).findViewById<EditText>(R.id.input_address).setText(query)
        // Typing is expected to start GeocoderService. Robolectric only records started services,
        // so the test takes the intent and runs the service itself.
        val intent = shadowOf(Host.app).nextStartedService ?: throw AssertionError("no geocoder service started")
        // The service looks names up in GazetteerGeocoder. Its result comes back through the
        // shadowed ResultReceiver as a posted message, which is why the next step polls.
        Robolectric.buildService(GeocoderService::class.java, intent).create().startCommand(0, 1)
        val rv = view(main).findViewById<RecyclerView>(R.id.rv_places)
        Host.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // With "Paris" or "Cairo", the case-insensitive gazetteer filter yields exactly one place,
        // so row 0 is that city.
        list(view(main), R.id.rv_places).getChildAt(0).performClick()
        // 300 ms lets the pick navigate back to the screen that opened the search.
        Host.idle(300)
    }

    @Test
    fun weatherShowsTheCityTodayHoursAndDaysAndSwitchesToFahrenheit() {
        val main = openCard(R.id.cvWeather)
        // The location is delivered after the card is open, so it arrives while the weather screen
        // is showing.
        fixAtLondon()
        val v = view(main)
        // Waits for both the reverse-geocoded title and the weather answer. The unit is Celsius
        // because device() cleared the flag.
        until(v) { text(v, R.id.title) == "London" && text(v, R.id.currentTemperature).endsWith("°C") }
        // Expects a weekday and a 12-hour time, for example "Monday 09:41 AM"; the regex accepts
        // any capitalised word ending in "day".
        assertTrue(text(v, R.id.currentDayTime), text(v, R.id.currentDayTime).matches(Regex("[A-Z][a-z]+day \\d\\d:\\d\\d [AP]M")))
        assertTrue(text(v, R.id.feelLikeTemp).matches(Regex("Feels like: -?[\\d.]+ °C")))
        assertTrue(text(v, R.id.sunriseTime).matches(Regex("Sunrise: \\d\\d:\\d\\d AM")))
        assertEquals("Partly cloudy", text(v, R.id.currentDayTemperature))
        assertEquals("Humidity: 68 %", text(v, R.id.humidityPercentage))
        assertEquals("Wind: 14.0 kph", text(v, R.id.windPressure))
        // The icon loads asynchronously, so it is polled separately from the texts.
        Host.waitUntil { v.findViewById<ImageView>(R.id.weatherIcon).drawable != null }
        val hours = list(v, R.id.DaysHoursRecyclerview)
        val days = list(v, R.id.weatherDaysRecyclerview)
        // Expects 24 hourly rows and 7 daily rows.
        assertEquals(24, hours.adapter!!.itemCount); assertEquals(7, days.adapter!!.itemCount)
        assertEquals("12 AM", rowText(hours, 0, R.id.hoursOne))
        assertTrue(rowText(days, 0, R.id.dayOneTemp).endsWith(" °C"))

        // own returns the toggle group itself, and its visible texts must be the two unit labels
        // in this order.
        assertEquals(listOf("°C", "°F"), Host.visibleTexts(own<View>(v, R.id.FtoC)!!))
        click(v, R.id.FtoC)
        assertTrue(text(v, R.id.currentTemperature).endsWith("°F"))
        assertTrue(text(v, R.id.feelLikeTemp).endsWith("°F"))
        // list() is called again so the rows are laid out after the switch rather than read from
        // the earlier layout.
        assertTrue(rowText(list(v, R.id.DaysHoursRecyclerview), 0, R.id.hoursOnePercentage).endsWith(" °F"))
        assertTrue(rowText(list(v, R.id.weatherDaysRecyclerview), 0, R.id.dayOneTemp).endsWith(" °F"))
    }

    @Test
    fun uvIndexShowsValueCategoryDaysTipsAndASearchedPlace() {
        val main = openCard(R.id.cvUvindex)
        fixAtLondon()
        val v = view(main)
        // Waits for the place name and all seven day rows together.
        until(v) { text(v, R.id.cityCountryName) == "London" && list(v, R.id.uvRecyclerview).childCount == 7 }
        // The category text can land after the number, so it is polled on its own against the five
        // accepted category names.
        Host.waitUntil { text(v, R.id.UVIndexStatus) in listOf("Low", "Moderate", "High", "Very High", "Extreme") }
        assertTrue(v.findViewById<CircularProgressBar>(R.id.circularProgressBar).isShown)
        val rows = list(v, R.id.uvRecyclerview)
        // Checks the first day row for London: minimum 11, maximum 19, protection window
        // 08:30-15:30 and index 4.0.
        assertEquals(listOf("11", "19", "08:30-15:30", "4.0"),
            listOf(R.id.dayMinTemp, R.id.dayMixTemp, R.id.dayProtectionTime, R.id.dayUVIndexValue).map { rowText(rows, 0, it) })

        // Each tip button must open a dialog whose heading and icon match it. Got it closes the
        // dialog before the next tap, so getLatestDialog always refers to the dialog just opened.
        for ((button, tip, icon) in listOf(Triple(R.id.buttonSlip, "Slip", R.drawable.ic_slip_icon),
            Triple(R.id.buttonSlop, "Slop", R.drawable.ic_slop_icon), Triple(R.id.buttonSlap, "Slap", R.drawable.ic_slap_icon),
            Triple(R.id.buttonSeek, "Seek", R.drawable.ic_seek_icon), Triple(R.id.buttonSlide, "Slide", R.drawable.ic_slide_icon))) {
            click(v, button)
            val dialog: Dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(tip, dialog.findViewById<TextView>(R.id.uvHeading).text.toString())
            assertEquals(icon, imageOf(dialog.findViewById(R.id.topImageDialog)))
            if (tip == "Slap") assertEquals("Slap on a broad-brimmed hat.", dialog.findViewById<TextView>(R.id.uvSubHeading).text.toString())
            dialog.findViewById<View>(R.id.gotItButton).performClick()
        }

        // Searching for Paris returns to the UV screen, which must reload for Paris; its first day
        // maximum becomes 23.
        click(v, R.id.searchButton)
        searchAndPick(main, "Paris")
        val back = view(main)
        // back is fetched anew because the UV screen has a new view after returning from search.
        until(back) { text(back, R.id.cityCountryName) == "Paris" && rowText(list(back, R.id.uvRecyclerview), 0, R.id.dayMixTemp) == "23" }
    }

    @Test
    fun airQualityShowsIndexPollutantsAndDaysForHereThenForASearchedPlace() {
        val main = openCard(R.id.cvAirQualityIndex)
        fixAtLondon()
        val v = view(main)
        // Waits for both the index 51 and the Monday value 15, which load independently; the
        // failure-path test below shows the index surviving a failed forecast.
        until(v) { text(v, R.id.airQualityIndexValue) == "51" && text(v, R.id.mondayDayValue) == "15" }
        // Once data is shown, the loading bar must be fully gone rather than just hidden.
        assertEquals(View.GONE, v.findViewById<View>(R.id.loadingProgressBar).visibility)
        assertEquals("Moderate", text(v, R.id.airQualityIndexStatus))
        // Index 51 is drawn as a 144° arc in this colour. Cairo's 150 below gives a 216° arc in
        // another colour, so both colour and sweep follow the value.
        assertEquals(listOf(Color.parseColor("#FFFF00"), 144), drawnArc(own(v, R.id.circularProgressBar)!!))
        // Checks pollutant values in the order PM2.5, PM10, SO2, NO2, O3, CO, each with one
        // decimal.
        assertEquals(listOf("9.1", "15.3", "4.2", "35.0", "45.1", "230.3"),
            listOf(R.id.pm25Value, R.id.pm10Value, R.id.so2Value, R.id.no2Value, R.id.o3Value, R.id.coValue).map { text(v, it) })
        assertEquals("London", text(v, R.id.cityCountryName))

        click(v, R.id.searchButton)
        searchAndPick(main, "Cairo")
        val back = view(main)
        until(back) { text(back, R.id.airQualityIndexValue) == "150" && text(back, R.id.cityCountryName) == "Cairo" }
        // The expected status contains a literal line break, matching how the screen sets it.
        assertEquals("Unhealthy for \nSensitive Groups", text(back, R.id.airQualityIndexStatus))
        assertEquals(listOf(Color.parseColor("#FF7E00"), 216), drawnArc(own(back, R.id.circularProgressBar)!!))
        // The day values reload for Cairo, so Monday must move off London's 15.
        Host.waitUntil { text(back, R.id.mondayDayValue) != "15" }
    }

    @Test
    fun countriesListShowsFlagsAndNamesAndFiltersAsTyped() {
        val main = openCard(R.id.cvCountryInfo)
        val v = view(main)
        // The country list loads asynchronously and is laid out on each poll until the adapter has
        // items.
        until(v) { (list(v, R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        val rv = list(v, R.id.recycler_view)
        // Expects 247 countries, with Afghanistan first.
        assertEquals(247, rv.adapter!!.itemCount)
        assertEquals("Afghanistan", rowText(rv, 0, R.id.txtCntryName))
        // The expected flag id is looked up through FlagKit by the same two-letter code.
        assertEquals(FlagKit.getResId(main, "AF"), imageOf(rv.getChildAt(0).findViewById(R.id.countryFlag)))

        // The filter ignores case, so "GERM" must leave only Germany.
        v.findViewById<SearchView>(R.id.searchView).setQuery("GERM", false)
        until(v) { list(v, R.id.recycler_view).childCount == 1 }
        assertEquals("Germany", rowText(list(v, R.id.recycler_view), 0, R.id.txtCntryName))
    }

    @Test
    fun aCountryTapShowsItsDetailsAndBorders() {
        val main = openCard(R.id.cvCountryInfo)
        val v = view(main)
        until(v) { (list(v, R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        // Lower-case "germany" narrows the list to one row, which is then tapped to open the
        // detail screen.
        v.findViewById<SearchView>(R.id.searchView).setQuery("germany", false)
        until(v) { list(v, R.id.recycler_view).childCount == 1 }
        list(v, R.id.recycler_view).getChildAt(0).performClick()
        Host.idle(200)

        assertTrue(Host.screen(main) is CountriesDetailFragment)
        val d = view(main)
        // Expects the calling code with a trailing comma and the population as plain digits
        // without grouping.
        assertEquals(listOf("DE", "Germany", "Berlin", "EUR - Euro", "German", "Europe", "+49,", "82905782"),
            listOf(R.id.txtShrtName, R.id.txtCntryName, R.id.txtCapital, R.id.txtCurrency, R.id.txtDemonym,
                R.id.txtRegion, R.id.txtCallingCode, R.id.txtPopulation).map { text(d, it) })
        assertEquals("UTC+01:00", text(d, R.id.txtTimeZone))
        assertEquals(FlagKit.getResId(main, "DE"), imageOf(own(d, R.id.countryFlag)!!))
        val borders = list(d, R.id.recycler_view)
        // Expects nine neighbouring countries, the first being Austria with its FlagKit flag.
        assertEquals(9, borders.adapter!!.itemCount)
        assertEquals("Austria", rowText(borders, 0, R.id.txtCntryName))
        assertEquals(FlagKit.getResId(main, "AT"), imageOf(borders.getChildAt(0).findViewById(R.id.countryFlag)))
    }

    @Test
    fun currencyConverterConvertsAnAmountAndSwaps() {
        val main = openCard(R.id.cvCurrencyConverter)
        val v = view(main)
        val from = v.findViewById<Spinner>(R.id.sp_codes_from)
        val to = v.findViewById<Spinner>(R.id.sp_codes_to)
        // The spinners fill only after the currency codes load.
        until(v) { (from.adapter?.count ?: 0) > 0 }
        // Selects the item equal to code; first throws if the code is not in the adapter.
        fun pick(sp: Spinner, code: String) = sp.setSelection((0 until sp.adapter.count).first { sp.adapter.getItem(it) == code })
        pick(from, "USD"); pick(to, "EUR")
        v.findViewById<EditText>(R.id.input_amount).setText("100")
        click(v, R.id.btn_exchange)
        until(v) { text(v, R.id.tv_result).isNotEmpty() }
        // 100 at a rate of 0.92 gives 92.0 EUR.
        assertEquals("100 USD = 92.0 EUR", text(v, R.id.tv_result))

        // Swap exchanges the two spinner selections but does not convert by itself.
        click(v, R.id.btn_swipe)
        assertEquals(listOf("EUR", "USD"), listOf(from.selectedItem, to.selectedItem))
        // The keyboard's Done action converts too, without tapping Exchange.
        v.findViewById<EditText>(R.id.input_amount).onEditorAction(EditorInfo.IME_ACTION_DONE)
        until(v) { text(v, R.id.tv_result).startsWith("100 EUR") }
        // 100 / 0.92 ≈ 108.6957, so the reverse result is shown to four decimals.
        assertEquals("100 EUR = 108.6957 USD", text(v, R.id.tv_result))
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    fun weatherReopenedInFahrenheitShowsHeaderAndListsInFahrenheit() {
        // Setting the flag before opening checks that the screen reads it when it starts, not only
        // when the toggle is tapped.
        WeatherFragment.isFahrenheit = true
        val main = openCard(R.id.cvWeather)
        fixAtLondon()
        val v = view(main)
        until(v) { text(v, R.id.currentTemperature).isNotEmpty() }
        assertTrue(text(v, R.id.currentTemperature).endsWith("°F"))
        assertTrue(rowText(list(v, R.id.weatherDaysRecyclerview), 0, R.id.dayOneTemp).endsWith(" °F"))
    }

    @Test
    fun airQualityTakesTheWeatherErrorAnswerThroughItsFailurePath() {
        GazetteerGeocoder.places.clear() // no city for the fix: the forecast is asked for q="" and answered 400
        val main = openCard(R.id.cvAirQualityIndex)
        fixAtLondon()
        val v = view(main)
        // The forecast's failure path raises this toast and then hides the progress bar. The index
        // comes from its own request and still shows 51.
        until(v) { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        until(v) { v.findViewById<View>(R.id.loadingProgressBar).visibility == View.GONE }
        assertEquals("51", text(v, R.id.airQualityIndexValue))
    }

    @Test
    fun countriesOfflineShowTheNoInternetAlert() {
        val main = Host.home()
        main.findViewById<View>(R.id.cvCountryInfo).performClick() // the Home gate sees the network
        // Going offline after the tap passes Home's check, so the countries screen itself must
        // raise the no-internet alert.
        Host.online(false)
        Host.idle(100)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertTrue(alert.findViewById<View>(R.id.exitYes).isShown)
    }

    @Test
    fun currencyConverterAsksForAnAmountBeforeConverting() {
        val main = openCard(R.id.cvCurrencyConverter)
        val v = view(main)
        until(v) { (v.findViewById<Spinner>(R.id.sp_codes_from).adapter?.count ?: 0) > 0 }
        // Tapping Exchange with an empty amount sets an error on the field and leaves the result
        // blank.
        click(v, R.id.btn_exchange)
        assertEquals("Enter an amount", v.findViewById<EditText>(R.id.input_amount).error.toString())
        assertEquals("", text(v, R.id.tv_result))
    }
}
