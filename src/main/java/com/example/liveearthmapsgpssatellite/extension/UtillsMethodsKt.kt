/*
 * Top-level helpers for a map and weather screen: location-permission checks, Mapbox camera moves
 * and marker styling, UV and air-quality index lookups, duration and distance maths, weekday and
 * date labels, reverse geocoding, popup dialogs, a boolean preference store and store launching.
 * Markers flow from setCameraPosition or setCameraPositionWithMarker, which clear the map, animate
 * the camera and build a one-feature list, into mapBoxStyle, which replaces the whole style with
 * one that draws that marker. The sibling UV and air-quality lookups share index bands, so a band
 * changed in one should change in the others. canShowAd reads shared counters in AdsIdsClass and
 * AppConstant, and both preference helpers use one preferences file.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import org.threeten.bp.LocalTime

/**
 * True only when both coarse and fine location are granted; if either one is missing the result is
 * false.
 */
fun Context.hasLocationPermissions(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Does nothing when mapboxMap is null; otherwise it flies over five seconds to zoom 15, centred on
 * the location.
 */
fun animateCameraToLocation(location: Location, mapboxMap: MapboxMap?) {
    // Ensure the map is initialized
    mapboxMap?.animateCamera(
        CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(LatLng(location.latitude, location.longitude))
                .zoom(15.0) // Set your desired zoom level
                .bearing(0.0)  // Set the bearing (set to 0 for default, facing north)
                .tilt(0.0)     // Set the tilt angle (set to 0 for default, facing directly down)
                .build()
        ),
        5000 // Animation duration in milliseconds
    )
}

/**
 * Splits a second count into whole days, hours and minutes, dropping leftover seconds, and shows
 * only the largest nonzero unit and those below it. timeInSeconds must not be null, since it is
 * unwrapped with !!. Examples: 90061 gives "1 day 1 hr 1 min", 7200 gives "2 hr 0 min" and 59
 * gives "0 min".
 */
@SuppressLint("DefaultLocale")
fun getDuration(timeInSeconds: Double?): String {
    val days = (timeInSeconds!! / (24 * 60 * 60)).toInt()
    // The remainder after whole days is divided by an hour; for 90061 the remainder is 3661, so
    // hours is 1.
    val hours = ((timeInSeconds % (24 * 60 * 60)) / (60 * 60)).toInt()
    // Taking the remainder by an hour rather than by a day leaves only the minutes within the
    // current hour; 90061 % 3600 = 61, so minutes is 1.
    val minutes = ((timeInSeconds % (60 * 60)) / 60).toInt()

    return when {
        days > 0 -> {
            // The singular "day" is used only for exactly one day, because days is already above
            // zero in this branch.
            if (days < 2) {
                String.format("%d day %d hr %d min", days, hours, minutes)
            } else {
                String.format("%d days %d hr %d min", days, hours, minutes)
            }
        }

        hours > 0 -> String.format("%d hr %d min", hours, minutes)
        else -> String.format("%d min", minutes)
    }

}

/**
 * Haversine great-circle distance in kilometres on a sphere of radius 6371 km. Example: from (0,
 * 0) to (0, 1), latDistance is 0 and lonDistance is about 0.017453 rad, so a is about 7.615e-5, c
 * is about 0.017453 and the result is about 111.19 km.
 */
fun calculateDistance(
    startLatitude: Double,
    startLongitude: Double,
    endLatitude: Double,
    endLongitude: Double
): Double {
    val R = 6371.0 // Radius of the earth in kilometers

    val latDistance = Math.toRadians(endLatitude - startLatitude)
    val lonDistance = Math.toRadians(endLongitude - startLongitude)

    // a is the squared half-chord between the two points on a unit sphere; c below turns it into
    // the central angle in radians.
    val a =
        sin(latDistance / 2).pow(2) +
                cos(Math.toRadians(startLatitude)) * cos(Math.toRadians(endLatitude)) *
                sin(lonDistance / 2).pow(2)

    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return R * c // Distance in kilometers
}

/**
 * Keyed by the exact labels getUvCategory returns, so looking up its result finds a start and end
 * time of day; a label that is not listed here gives null from the map.
 */
val protectionTimeIntervals = mapOf(
    "Low" to Pair(LocalTime.of(8, 30), LocalTime.of(15, 30)),
    "Moderate" to Pair(LocalTime.of(8, 30), LocalTime.of(15, 30)),
    "High" to Pair(LocalTime.of(8, 0), LocalTime.of(16, 0)),
    "Very High" to Pair(LocalTime.of(7, 30), LocalTime.of(16, 30)),
    "Extreme" to Pair(LocalTime.of(7, 0), LocalTime.of(17, 0))
)

/**
 * The bands are inclusive; any value above 10, and any negative value, falls to "Extreme".
 */
fun getUvCategory(uvIndex: Int): String {
    return when (uvIndex) {
        in 0..2 -> "Low"
        in 3..5 -> "Moderate"
        in 6..7 -> "High"
        in 8..10 -> "Very High"
        else -> "Extreme"
    }
}

/**
 * A progress fraction per UV band, using the same bands as getUvCategory; out-of-band values,
 * negatives included, give 0.99.
 */
fun getUvProgress(uvIndex: Int): Float {
    return when (uvIndex) {
        in 0..2 -> 0.20f
        in 3..5 -> 0.50f
        in 6..7 -> 0.70f
        in 8..10 -> 0.80f
        else -> 0.99f
    }
}

/**
 * A colour int per UV band, matching the bands of getUvCategory and getUvProgress.
 */
fun getUvProgressColor(uvIndex: Int): Int {
    return when (uvIndex) {
        in 0..2 -> Color.parseColor("#69BD4C")
        in 3..5 -> Color.parseColor("#FCBD22")
        in 6..7 -> Color.parseColor("#FF8A01")
        in 8..10 -> Color.parseColor("#EE154A")
        else -> Color.parseColor("#7B439C")
    }
}

/**
 * Uses the same inclusive bands as getAirQualityCategory; anything above 300 or below 0 gives
 * 0.99.
 */
fun getAirQualityProgress(airQualityIndex: Int): Float {
    return when (airQualityIndex) {
        in 0..50 -> 0.20f
        in 51..100 -> 0.40f
        in 101..150 -> 0.60f
        in 151..200 -> 0.75f
        in 201..300 -> 0.85f
        else -> 0.99f
    }
}

/**
 * A colour int per air-quality band, in step with getAirQualityProgress and getAirQualityCategory.
 */
fun getAirProgressColor(airQualityIndex: Int): Int {
    return when (airQualityIndex) {
        in 0..50 -> Color.parseColor("#00E400")
        in 51..100 -> Color.parseColor("#FFFF00")
        in 101..150 -> Color.parseColor("#FF7E00")
        in 151..200 -> Color.parseColor("#FF0000")
        in 201..300 -> Color.parseColor("#8F3F97")
        else -> Color.parseColor("#7E0023")
    }
}

/**
 * The sensitive-groups label has an embedded line break, so it wraps onto two lines in a text
 * view. Out-of-range values, negatives included, give "Hazardous".
 */
fun getAirQualityCategory(index: Int): String {
    return when (index) {
        in 0..50 -> "Good"
        in 51..100 -> "Moderate"
        in 101..150 -> "Unhealthy for \nSensitive Groups"
        in 151..200 -> "Unhealthy"
        in 201..300 -> "Very Unhealthy"
        else -> "Hazardous"
    }
}

/**
 * Returns full weekday names for today and the following days, weeksAhead + 1 entries in all
 * because the range is inclusive; weeksAhead = 6 gives seven names, starting with today. Names use
 * the default locale.
 */
@SuppressLint("SimpleDateFormat")
fun getDatesList(weeksAhead: Int): ArrayList<String> {
    val datesList = ArrayList<String>()
    val daysOfWeek = SimpleDateFormat("EEEE")
    var daysName: String

    for (i in 0..weeksAhead)
    {
        // A fresh calendar at the current moment is made on each pass, so i is counted from today
        // rather than piling up on earlier additions.
        val calendar = GregorianCalendar()
        calendar.add(Calendar.DAY_OF_MONTH, i)
        daysName = daysOfWeek.format(calendar.time)
        datesList.add(daysName)

        Log.d("datesLogger", "getDaysName: $daysName")
    }

    return datesList

}

/**
 * Works like getDatesList but with the abbreviated weekday pattern, so the two lists line up index
 * for index when given the same count.
 */
fun getShortDaysNameList(weeksAhead: Int): ArrayList<String> {
    val datesList = ArrayList<String>()
    val daysOfWeek = SimpleDateFormat("EE")
    var daysName: String

    for (i in 0..weeksAhead)
    {
        val calendar = GregorianCalendar()
        calendar.add(Calendar.DAY_OF_MONTH, i)
        daysName = daysOfWeek.format(calendar.time)
        datesList.add(daysName)

        Log.d("datesLogger", "getDaysName: $daysName")
    }

    return datesList

}

/**
 * Reverse-geocodes to "city, country", asking Geocoder for at most one address. A missing part
 * leaves an empty string, so the result can be ", country", "city, " or ", " when the lookup finds
 * nothing or throws.
 */
fun Context.getCityCountryName(location: Location): String {
    var city = ""
    var country = ""

    try {
        val addresses = Geocoder(this, Locale.getDefault())
            .getFromLocation(location.latitude, location.longitude, 1)

        // A null list throws at !! and is caught by the outer catch, which gives ", ".
        if (addresses!!.isEmpty()) {
            toast("Went Something Wrong")
        } else {
            city = addresses[0].getLocality() ?: ""
            // The country is read inside its own try, so a failure there still keeps the city
            // already found.
            try {
                country = addresses[0].getCountryName()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return "$city, $country"
}

/**
 * Works like getCityCountryName but returns only the country name, or an empty string when no
 * address comes back or the lookup throws.
 */
fun Context.getCountryName(location: Location): String {
    var country = ""

    try {
        val addresses = Geocoder(this, Locale.getDefault())
            .getFromLocation(location.latitude, location.longitude, 1)

        if (addresses!!.isEmpty()) {
            toast("Went Something Wrong")
        } else {
            country = addresses[0].getCountryName()

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return country
}

/**
 * When click counting is switched on, ads are allowed only while the counter is below the limit;
 * with a limit of 3, a count of 2 allows an ad and a count of 3 blocks it. When counting is off,
 * the result is always true.
 */
fun canShowAd(): Boolean {
    return when {
        AdsIdsClass.key_ad_click_count_enabled -> AppConstant.AD_CLICK_COUNTER < AdsIdsClass.key_ad_click_count
        else -> true
    }
}

/**
 * Turns on the Mapbox location puck with a pulse, a tracking camera and compass rendering, but
 * only when location permission is granted; otherwise it does nothing. loadedMapStyle must already
 * be loaded, because activation binds the component to it.
 */
fun enableLocationComponent(context: Context,
                            loadedMapStyle: Style,
                            mapboxMap: MapboxMap
) {


    // Check if permissions are enabled
    if (PermissionsManager.areLocationPermissionsGranted(context)) {
        // Activate the LocationComponent
        val locationComponentActivationOptions =
            LocationComponentOptions.builder(context)
                .pulseEnabled(true)
                .build()

        val locationComponent = mapboxMap.locationComponent
        // Activation has to come before the component is enabled or given its camera and render
        // modes.
        locationComponent.activateLocationComponent(

            LocationComponentActivationOptions.builder(context, loadedMapStyle)
                .locationComponentOptions(locationComponentActivationOptions)
                .build()
        )

        // Enable the location layer
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Leaves the component activated but not enabled when neither fine nor coarse
            // permission is held.
            return
        }
        locationComponent.isLocationComponentEnabled = true

        // Set the component's camera and render modes
        locationComponent.cameraMode = CameraMode.TRACKING
        // TRACKING keeps the camera following location updates; COMPASS also shows the device
        // heading on the puck.
        locationComponent.renderMode = RenderMode.COMPASS
    }
}

/**
 * Shows a dialog that a touch outside cannot cancel, sized to 88% of the screen width. "Yes" opens
 * the store link from resources if some app can handle it, and both buttons close the dialog.
 */
fun Context.showMoreAppsDialog() {

    val builder = MaterialAlertDialogBuilder(this)
    builder.setView(R.layout.dialog_more_apps)
    val alertDialog = builder.create()
    alertDialog.setCanceledOnTouchOutside(false)
    // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
    // For example, a screen 1080 pixels wide gives 950.4, which is truncated to 950.
    val width = (resources.displayMetrics.widthPixels * 0.88).toInt()
    alertDialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    alertDialog.show()

    // The views are looked up after show(), because the custom view is installed when the dialog
    // is shown; before that, findViewById returns null and !! would throw.
    val btnNo: TextView = alertDialog.findViewById(R.id.btn_no)!!
    btnNo.setOnClickListener { alertDialog.dismiss() }

    val btnYes: TextView = alertDialog.findViewById(R.id.btn_yes)!!
    btnYes.setOnClickListener {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.store_link))
        // When no app resolves the intent, the click only dismisses the dialog.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
        alertDialog.dismiss()
    }
}

/**
 * Uses the same layout handling and sizing as showMoreAppsDialog, but "yes" opens the fixed
 * privacy policy address in any app that can handle it.
 */
fun Context.showPrivacyPolicyDialog() {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setView(R.layout.dialog_privacy_policy)
    val alertDialog = builder.create()
    alertDialog.setCanceledOnTouchOutside(false)
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
    val width = (resources.displayMetrics.widthPixels * 0.88).toInt()
    alertDialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    alertDialog.show()

    val btnNo: TextView = alertDialog.findViewById(R.id.btn_no)!!
    btnNo.setOnClickListener { alertDialog.dismiss() }

    val btnYes: TextView = alertDialog.findViewById(R.id.btn_yes)!!
    btnYes.setOnClickListener {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://app-privacy.example/policy")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
        alertDialog.dismiss()
    }
}

/**
 * A plain dialog with no title, full width and content height, which the back key can cancel; its
 * only button closes it.
 */
fun Context.showleveldailog() {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.custom_dialog_layout)

    // The window attributes are read, changed and set back so the new width and height take
    // effect; this runs after setContentView.
    val layoutParams = dialog.window?.attributes
    layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
    layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window?.attributes = layoutParams

    val doneButton: Button = dialog.findViewById(R.id.doneButton)
    doneButton.text = "Done"

    doneButton.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * Rating dialog: "later" only dismisses it, while "rate" needs at least one star and then either
 * sends the user to the store or thanks them. onDismiss is called only on that submit path, just
 * before the dialog closes.
 */
fun Context.rateUsDialog(onDismiss: () -> Unit) {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setView(R.layout.dialog_rate_us)
    val alertDialog = builder.create()
    alertDialog.setCanceledOnTouchOutside(false)
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
    val width = (resources.displayMetrics.widthPixels * 0.88).toInt()
    alertDialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    alertDialog.show()

    val ratingBar: RatingBar? = alertDialog.findViewById(R.id.rating_bar)
    if (ratingBar != null) {
        // Layers are tinted by index: 2 and 1 get the rating colour and 0 gets the background
        // colour. mutate() keeps each tint from reaching other drawables that share the same
        // state.
        val stars = ratingBar.progressDrawable as LayerDrawable
        stars.getDrawable(2)?.mutate()?.setTint(ContextCompat.getColor(ratingBar.context, R.color.rating_bar_color))
        stars.getDrawable(1)?.mutate()?.setTint(ContextCompat.getColor(ratingBar.context, R.color.rating_bar_color))
        stars.getDrawable(0)?.mutate()?.setTint(ContextCompat.getColor(ratingBar.context, R.color.rating_bar_background_color))
    }

    val btnLater: TextView = alertDialog.findViewById(R.id.btn_latter)!!
    btnLater.setOnClickListener { alertDialog.dismiss() }

    val btnRate: TextView = alertDialog.findViewById(R.id.btn_rate)!!
    btnRate.setOnClickListener {
        // toInt() truncates, so a half-star rating also counts as unrated here.
        if (ratingBar!!.rating.toInt() == 0) {
            Toast.makeText(
                this,
                getString(R.string.please_select_a_star_rating_before_submitting_your_feedback),
                Toast.LENGTH_SHORT
            ).show()
            // Returns without dismissing or calling onDismiss, so the user can choose a rating and
            // press again.
            return@setOnClickListener
        }
        // Ratings above three stars are sent to the store
        if (ratingBar.rating > 3.0f) {
            openPlayStore(this)
        } else {
            // Ratings from one up to three stars stay in the app and only show the thank-you
            // message.
            Toast.makeText(this, getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
        }
        // Runs on every submitted rating, whether or not the store was opened.
        onDismiss()
        alertDialog.dismiss()
    }
}

/**
 * Reads from the same named preferences file that storeBooleanToSharedPreferences writes, falling
 * back to defaultValue (false unless given) when the key is absent.
 */
fun Context.getBooleanFromSharedPreferences(key: String, defaultValue: Boolean = false): Boolean {
    val sharedPreferences: SharedPreferences = getSharedPreferences("your_pref_name", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean(key, defaultValue)
}

fun Context.storeBooleanToSharedPreferences(key: String, value: Boolean) {
    val sharedPreferences: SharedPreferences = getSharedPreferences("your_pref_name", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean(key, value)
    // apply() updates the in-memory values at once and writes to disk in the background, so an
    // immediate getBooleanFromSharedPreferences call already sees the new value.
    editor.apply()
}

/**
 * "Seek", "Slap", "Slip" and "Slop" each pick their own text, and any other status gets the slide
 * text. The keys are shared with getUvProtectionDrawable and getUvTitle, so the description, icon
 * and title stay in step for one status.
 */
fun Context.getUvProtectDescription(uvIndexStatus: String): String {
    return when (uvIndexStatus) {
        "Seek" -> getString(R.string.str_seek_dec)
        "Slap" -> getString(R.string.str_slap_dec)
        "Slip" -> getString(R.string.str_slip_dec)
        "Slop" -> getString(R.string.str_slop_dec)
        else -> getString(R.string.str_slide_dec)
    }
}

/**
 * Returns a drawable id per status, with the same keys and fallback as getUvProtectDescription.
 */
fun getUvProtectionDrawable(uvIndexStatus: String): Int {
    return when (uvIndexStatus) {
        "Seek" -> R.drawable.ic_seek_icon
        "Slap" -> R.drawable.ic_slap_icon
        "Slip" -> R.drawable.ic_slip_icon
        "Slop" -> R.drawable.ic_slop_icon
        else -> R.drawable.ic_slide_icon
    }
}

/**
 * Returns a title per status, with the same keys and fallback as getUvProtectDescription.
 */
fun Context.getUvTitle(uvIndexStatus: String): String {
    return when (uvIndexStatus) {
        "Seek" -> getString(R.string.str_seek_title)
        "Slap" -> getString(R.string.str_slap_title)
        "Slip" -> getString(R.string.str_slip_title)
        "Slop" -> getString(R.string.str_slop_title)
        else -> getString(R.string.str_slide_title)
    }
}

/**
 * Replaces the map's whole style with the given style URI plus the default marker bitmap, a
 * GeoJSON source holding the features and a symbol layer that draws that bitmap at each feature.
 * Does nothing when mapboxMap is null.
 */
fun mapBoxStyle(
    context: Context,
    mapboxMap: MapboxMap?,
    style: String,
    symbolLayerIconFeatureList: List<Feature>,
) {
    mapboxMap?.let { map ->
        val drawable = BitmapFactory.decodeResource(
            context.resources, R.drawable.mapbox_marker_icon_default);
        val markerBitmap = drawable;

        // The IDs tie the parts together: the layer reads "SOURCE_ID" and draws the image
        // "ICON_ID", so renaming one needs the matching change. Allowing overlap and ignoring
        // placement keeps every marker drawn even when icons collide.
        val styleBuilder = Style.Builder()
            .fromUri(style)
            .withImage("ICON_ID", markerBitmap)
            .withSource(
                GeoJsonSource(
                    "SOURCE_ID",
                    FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
                )
            )
            .withLayer(
                SymbolLayer("LAYER_ID", "SOURCE_ID")
                    .withProperties(
                        PropertyFactory.iconImage("ICON_ID"),
                        PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconIgnorePlacement(true)
                    )
            )
        // setStyle discards the previous style with its sources and layers, so earlier markers
        // disappear and only this feature list is shown.
        map.setStyle(styleBuilder)
    }
}

/**
 * Clears the map, flies over four seconds to latLng at zoom 13, then restyles the map with the
 * given style and a single marker at that point.
 */
fun setCameraPosition(
    context: Context,
    latLng: LatLng,
    mapboxMap: MapboxMap?,
    style: String,
) {
    mapboxMap?.let { map ->
        map.clear()
        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(13.0).build()
        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            4000
        )

        val symbolLayerIconFeatureList = mutableListOf<Feature>()

        // Point.fromLngLat takes longitude first, the reverse order of LatLng.
        val symbolLayerIconFeature = Feature.fromGeometry(Point.fromLngLat(latLng.longitude, latLng.latitude))
        symbolLayerIconFeatureList.add(symbolLayerIconFeature)

        // Call the mapBoxStyle function
        mapBoxStyle(context, map, style, symbolLayerIconFeatureList)
    }

}

/**
 * Follows the same flow as setCameraPosition but centres on a Location, zooms in closer to 17 and
 * always uses the Mapbox streets style.
 */
fun setCameraPositionWithMarker(context: Context, location: Location, mapboxMap: MapboxMap?) {
    mapboxMap?.let { map ->
        map.clear()
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(location.latitude, location.longitude))
            .zoom(17.0).build()
        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            4000
        )

        val symbolLayerIconFeatureList = mutableListOf<Feature>()

        val symbolLayerIconFeature =  Feature.fromGeometry(Point.fromLngLat(location.longitude, location.latitude))
        symbolLayerIconFeatureList.add(symbolLayerIconFeature)

        // Call the mapBoxStyle function
        mapBoxStyle(context, map, "mapbox://styles/mapbox/streets-v11", symbolLayerIconFeatureList)
    }

}

/**
 * Opens this app's page in the store app first; if no activity handles that intent,
 * ActivityNotFoundException switches to the web page for the same package id.
 */
fun openPlayStore(context: Context) {
    val appPackageName = context.packageName
    try {
        val uri = Uri.parse("market://details?id=$appPackageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // setPackage limits the intent to the store package, so without that app installed the
        // start throws and the web fallback runs.
        goToMarket.setPackage("com.android.vending")

        context.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

/**
 * Hides the soft keyboard using the focused view's window token; does nothing when no view has
 * focus.
 */
fun FragmentActivity.hideKeyboard() {
    if (currentFocus != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }
}

/**
 * Turns "yyyy-MM-dd" text into the full US month name, a comma, then the two-digit day and
 * four-digit year. Returns an empty string when parsing fails.
 */
fun getDatePattern(getDate: String): String {

    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dayYearFormat = SimpleDateFormat("dd yyyy", Locale.US)
    var formatted = ""

    try {
        // parse throws ParseException for text that does not start with the pattern; the catch
        // below leaves formatted empty.
        val date: Date = inputFormat.parse(getDate)
        val dayAndYear: String = dayYearFormat.format(date)

        val calendar = Calendar.getInstance()
        calendar.time = date

        val locale = Locale.US
        // The month name is taken separately through Calendar in the US locale, because the
        // day-year format carries no month.
        val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
        formatted = "$monthName, $dayAndYear"

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return formatted
}
