/*
 * Runs the app's route and nearby-place flows under Robolectric: directions from home, the route
 * finder, voice navigation, nearby categories and an unreachable route server. Before each test,
 * GazetteerGeocoder holds Westminster and Oxford, the device is online with GPS on,
 * NavigationLauncher's recorded launch is cleared and Host.startApi is called. Destinations reach
 * screens through a Place written under "place" into a back-stack savedStateHandle, just as the
 * search screen would write it. routed waits for the details text to change and returns it, so
 * tests match route summaries by regular expression and compare them with the route handed to
 * NavigationLauncher.
 */
package com.example.liveearthmapsgpssatellite

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.fragments.DirectionFragment
import com.example.liveearthmapsgpssatellite.fragments.FindNearbyPlacesFragment
import com.example.liveearthmapsgpssatellite.fragments.NearbyPlacesFragment
import com.example.liveearthmapsgpssatellite.fragments.HomeFragment
import com.example.liveearthmapsgpssatellite.fragments.RouteFinderFragment
import com.example.liveearthmapsgpssatellite.fragments.SearchPlaceFragment
import com.example.liveearthmapsgpssatellite.fragments.VoiceNavigationFragment
import com.example.liveearthmapsgpssatellite.model.Place
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiStandInServer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoder::class])
class RoutesTest {
    private val lm get() = Host.app.getSystemService(LocationManager::class.java)

    /**
     * UK addresses also carry a country name, because the route finder's alternatives depend on
     * both ends' countries coming back from the geocoder.
     */
    private fun address(line: String, lat: Double, lng: Double) = Address(Locale.UK).apply {
        setAddressLine(0, line); latitude = lat; longitude = lng; countryName = "United Kingdom"
    }

    /**
     * Builds the fix and simulates it on the GPS provider at once, so one call moves the device.
     */
    private fun fix(lat: Double, lng: Double) = shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; accuracy = 5f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    @Before
    fun device() {
        GazetteerGeocoder.places.clear()
        GazetteerGeocoder.places += address("Westminster, London", 51.5007, -0.1246)
        GazetteerGeocoder.places += address("Oxford", 51.752, -1.2577)
        Host.online(); Host.grantLocation()
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Clears the recorded launch, so getLastOptions after btn_navigation reflects only this
        // test.
        NavigationLauncher.reset()
        Host.startApi()
    }

    private fun view(main: MainActivity): View = Host.screen(main).requireView()
    private fun map(f: Fragment): MapboxMap = f.requireView().findViewById<MapView>(R.id.map_view).mapboxMap
    private fun text(main: MainActivity, id: Int) = view(main).findViewById<TextView>(id).text.toString()
    private fun click(main: MainActivity, id: Int) { view(main).findViewById<View>(id).performClick(); Host.idle(100) }
    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
     */
    private fun shown(main: MainActivity, id: Int) = view(main).findViewById<View>(id).visibility == View.VISIBLE
    private fun marked(m: MapboxMap): Point =
        (m.style!!.getSource("SOURCE_ID") as GeoJsonSource).featureCollection.features()!![0].geometry() as Point

    /** Waits for a route answer: the details text changes from [before]. */
    private fun routed(main: MainActivity, before: String = ""): String {
        // Passing the previous summary as before makes the wait end on the new mode's answer
        // rather than on the old text. The extra 1000 ms lets the loading overlays settle, and
        // both must be hidden before the text is returned.
        Host.waitUntil { text(main, R.id.tv_route_details) != before }
        Host.idle(1000)
        assertTrue(!shown(main, R.id.loading_card) && !shown(main, R.id.loading_ad_lay))
        return text(main, R.id.tv_route_details)
    }

    @Test
    fun directionsFromHomeSearchDrawsTheRouteAndStartsNavigation() {
        val main = Host.home()
        // The fix comes before the place is handed over, so the directions screen already has a
        // starting point.
        fix(51.5007, -0.1246)
        // What SearchPlaceFragment hands back to Home
        Host.screen(main).findNavController().currentBackStackEntry!!.savedStateHandle["place"] =
            Place("Oxford", LatLng(51.752, -1.2577))
        // During the 200 ms idle, Home reacts to the stored Place by opening DirectionFragment,
        // whose marker source then holds Oxford.
        Host.idle(200)
        val dir = Host.screen(main)
        assertTrue(dir.javaClass.name, dir is DirectionFragment)
        assertEquals("Oxford", text(main, R.id.tv_destination_address))
        assertEquals(51.752, marked(map(dir)).latitude(), 1e-6)

        click(main, R.id.btn_direction)
        val driving = routed(main)
        // A driving summary reads like "1 hr 12 min (84 km)": one hour, some minutes, and 80 to 89
        // km in brackets.
        assertTrue(driving, Regex("1 hr \\d+ min \\(8\\d km\\)").matches(driving))
        assertTrue(shown(main, R.id.route_details_lay) && !shown(main, R.id.btn_direction))
        assertTrue(map(dir).polylines.isNotEmpty())

        // Walking changes the summary, so routed waits against the driving text. The same
        // 80-something km now takes 10 to 19 hours.
        click(main, R.id.btn_route_walking)
        val walking = routed(main, driving)
        assertTrue(walking, Regex("1\\d hr \\d+ min \\(8\\d km\\)").matches(walking))

        // The dark style must still hold the destination marker, because marked reads its source
        // from the new style.
        click(main, R.id.btn_map_style)
        assertEquals("mapbox://styles/mapbox/dark-v10", map(dir).style!!.uri)
        assertEquals(51.752, marked(map(dir)).latitude(), 1e-6)

        // The launched route's distance in metres, divided by 1000 and truncated (84,700 m gives
        // 84), must equal the km shown. The launch must also be tied to this activity.
        click(main, R.id.btn_navigation)
        val route = NavigationLauncher.getLastOptions()!!.directionsRoute()
        assertEquals(walking, "${walking.substringBefore(" (")} (${(route.distance()!! / 1000).toInt()} km)")
        assertEquals(main, NavigationLauncher.getLastActivity())

        // A single back press from directions returns straight to Home.
        main.onBackPressedDispatcher.onBackPressed(); Host.idle(200)
        assertTrue(Host.screen(main).javaClass.name, Host.screen(main) is HomeFragment)
    }

    @Test
    fun routeFinderRoutesFromMyLocationToAPickedPlaceWithSelectableAlternatives() {
        val main = Host.home()
        Host.tap(main, R.id.cvRouteFinder)
        val finder = Host.screen(main)
        assertTrue(finder.javaClass.name, finder is RouteFinderFragment)
        // The fix comes after the route finder opens, and the wait is for the start address looked
        // up from it.
        fix(51.5007, -0.1246)
        Host.waitUntil { text(main, R.id.tv_my_location_address) == "Westminster, London" }

        click(main, R.id.destination_location_lay)
        val search = Host.screen(main)
        assertTrue(search is SearchPlaceFragment)
        // What SearchPlaceFragment does with the picked place
        search.findNavController().previousBackStackEntry!!.savedStateHandle["place"] = Place("Oxford", LatLng(51.752, -1.2577))
        // Writing to previousBackStackEntry before popping hands the Place to the route finder,
        // which then routes without any button tap.
        search.findNavController().popBackStack()
        Host.idle(100)
        assertTrue(Host.screen(main) === finder)
        assertEquals("Oxford", text(main, R.id.tv_destination_address))
        val first = routed(main)
        // The route finder puts the summary on two lines, e.g. "1 hr 12 min\n 84 km", unlike the
        // bracketed form on the directions screen.
        assertTrue(first, Regex("1 hr \\d+ min\n 8\\d km").matches(first))
        assertTrue(shown(main, R.id.route_details_lay))
        // Alternatives are drawn once both ends' countries are known (Geocoder, async): asking again makes sure
        click(main, R.id.btn_route_driving)
        // Three polylines means the main route plus two alternatives. The summary must stay the
        // same as the first answer.
        Host.waitUntil { map(finder).polylines.size == 3 && !shown(main, R.id.loading_card) }
        assertEquals(first, text(main, R.id.tv_route_details))
        val lines = map(finder).polylines

        // a tap on an alternative selects it
        val alt = lines[1].points
        // alt[alt.size / 2] is the middle vertex of the second line (index 20 of 41 points), so
        // the tap lands on that alternative.
        map(finder).performMapClick(alt[alt.size / 2])
        Host.idle()
        val picked = text(main, R.id.tv_route_details)
        assertTrue(picked != first)
        click(main, R.id.btn_navigation)
        val route = NavigationLauncher.getLastOptions()!!.directionsRoute()
        assertTrue(picked, picked.endsWith(" ${(route.distance()!! / 1000).toInt()} km"))
        // The launched geometry, decoded at precision 6, has as many coordinates as the tapped
        // line, which ties navigation to the chosen alternative.
        assertEquals(alt.size, LineString.fromPolyline(route.geometry()!!, 6).coordinates().size)

        // The first back press clears the drawn routes and the details but stays on the route
        // finder; only the second returns to Home.
        main.onBackPressedDispatcher.onBackPressed(); Host.idle()
        assertTrue(Host.screen(main) === finder)
        assertTrue(!shown(main, R.id.route_details_lay) && map(finder).polylines.isEmpty())
        main.onBackPressedDispatcher.onBackPressed(); Host.idle()
        assertTrue(Host.screen(main) is HomeFragment)
    }

    @Test
    fun voiceNavigationRoutesToTheSpokenPlace() {
        val main = Host.home()
        Host.tap(main, R.id.cvVoiceNavigation)
        val voice = Host.screen(main)
        assertTrue(voice.javaClass.name, voice is VoiceNavigationFragment)
        fix(51.5007, -0.1246)
        Host.waitUntil { text(main, R.id.tv_my_location_address) == "Westminster, London" }

        // Voice input starts a speech recognizer for a result. The test answers it directly with
        // two candidates, the first padded and in lower case.
        click(main, R.id.btn_voice_input)
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(" oxford ", "ox ford")))
        val driving = routed(main)
        // The destination shows the geocoder's "Oxford" line, not the spoken text.
        assertEquals("Oxford", text(main, R.id.tv_destination_address))
        assertEquals(51.752, marked(map(voice)).latitude(), 1e-6)
        assertTrue(driving, Regex("1 hr \\d+ min\n 8\\d km").matches(driving))
        assertTrue(shown(main, R.id.route_details_lay) && !shown(main, R.id.btn_voice_input))
        assertTrue(map(voice).polylines.isNotEmpty())

        click(main, R.id.btn_route_cycling)
        val cycling = routed(main, driving)
        // Cycling keeps the 80-something km but takes five hours and some minutes; later the
        // launched profile must be cycling.
        assertTrue(cycling, Regex("5 hr \\d+ min\n 8\\d km").matches(cycling))
        click(main, R.id.btn_map_style)
        assertEquals("mapbox://styles/mapbox/dark-v10", map(voice).style!!.uri)
        assertEquals(-1.2577, marked(map(voice)).longitude(), 1e-6)

        click(main, R.id.btn_navigation)
        val route = NavigationLauncher.getLastOptions()!!.directionsRoute()
        assertTrue(cycling, cycling.endsWith(" ${(route.distance()!! / 1000).toInt()} km"))
        assertEquals("cycling", route.routeOptions()!!.profile())
    }

    private fun laidOut(v: View): View = v.apply {
        // The width is fixed at 1080 and the height unspecified, so the view measures its full
        // content height, which layout then applies. Children below the first screenful are laid
        // out too.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The views under [root] with id [id], in layout order. */
    private fun all(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it), id) } else emptyList()

    /**
     * Each match is cast to TextView, so id must name only text views.
     */
    private fun texts(root: View, id: Int) = all(root, id).map { (it as TextView).text.toString() }

    /**
     * The tap goes to the name text's parent, the item view, and the screen it opens must be
     * FindNearbyPlacesFragment.
     */
    private fun openCategory(main: MainActivity, name: String): Fragment {
        val grid = laidOut(view(main).findViewById(R.id.recyclerView))
        all(grid, R.id.tv_item_name).first { (it as TextView).text == name }.let { it.parent as View }.performClick()
        Host.idle()
        return Host.screen(main).also { assertTrue(it.javaClass.name, it is FindNearbyPlacesFragment) }
    }

    /**
     * The fix is simulated only after the nearby screen is showing, so that screen receives the
     * update.
     */
    private fun openNearby(lat: Double, lng: Double): MainActivity = Host.home().also {
        Host.tap(it, R.id.cvNearByPlaces)
        assertTrue(Host.screen(it) is NearbyPlacesFragment)
        fix(lat, lng); Host.idle()
    }

    @Test
    fun nearbyPlacesListsACategoryNearMeAndGivesDirectionsToOne() {
        val main = openNearby(51.5007, -0.1246) // Westminster
        val grid = laidOut(view(main).findViewById(R.id.recyclerView))
        // The grid shows five sections with 18 item names across them.
        assertEquals(listOf("Entertainment", "Food & Drink", "Shopping", "Emergency Places", "Transport"), texts(grid, R.id.tvSectionName))
        assertEquals(18, texts(grid, R.id.tv_item_name).size)

        openCategory(main, "Hospital")
        assertEquals("Hospital", text(main, R.id.title))
        val list = view(main).findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        laidOut(list)
        // From Westminster, hospitals come nearest first. The first is under 1 km and shown in
        // metres, "501 m"; the rest are whole kilometres, 2 or 3.
        assertEquals(listOf("St Thomas' Hospital", "Guy's Hospital", "University College Hospital"), texts(list, R.id.tv_address))
        val distances = texts(list, R.id.tv_distance)
        assertEquals("501 m", distances[0])
        assertTrue(distances.toString(), distances.drop(1).all { Regex("[23] km").matches(it) })
        assertTrue(!shown(main, R.id.tv_no_places_found))

        // Tapping the first hospital opens directions with its name and marker.
        list.getChildAt(0).performClick(); Host.idle(100)
        val dir = Host.screen(main)
        assertTrue(dir.javaClass.name, dir is DirectionFragment)
        assertEquals("St Thomas' Hospital", text(main, R.id.tv_destination_address))
        assertEquals(-0.1188, marked(map(dir)).longitude(), 1e-6)

        // Paris: the places file holds no hospital within the search radius
        val paris = openNearby(48.8584, 2.2945)
        // A second home activity is opened at Paris, where the category has no hospital, so the
        // test waits only for the empty-list message.
        openCategory(paris, "Hospital")
        Host.waitUntil { shown(paris, R.id.tv_no_places_found) }
    }

    @Test
    fun directionsWaitForAFixAndRecoverWhenTheRouteServerIsUnreachable() {
        val main = Host.home()
        Host.screen(main).findNavController().currentBackStackEntry!!.savedStateHandle["place"] =
            Place("Oxford", LatLng(51.752, -1.2577))
        Host.idle(200)
        assertTrue(Host.screen(main) is DirectionFragment)
        click(main, R.id.btn_direction)
        // With no fix yet, the directions button only shows a toast: the button stays shown and no
        // loading layer appears.
        assertEquals("Please provide starting and destination points!", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(main, R.id.btn_direction) && !shown(main, R.id.loading_ad_lay))

        fix(51.5007, -0.1246)
        // Port 0 lets the server take any free port, and stopping it at once leaves a base URL
        // where nothing listens. The finally block restores the previous property even if the wait
        // fails.
        val api = System.getProperty("liveearth.api")
        System.setProperty("liveearth.api", ApiStandInServer.start(0).also { it.stop() }.baseUrl()) // a closed port
        try {
            click(main, R.id.btn_direction)
            Host.waitUntil { !shown(main, R.id.loading_ad_lay) }
        } finally {
            System.setProperty("liveearth.api", api)
        }
        // After the failed request the details stay empty and the direction button comes back, so
        // the user can try again.
        assertEquals("", text(main, R.id.tv_route_details))
        assertTrue(shown(main, R.id.btn_direction) && !shown(main, R.id.route_details_lay))

        click(main, R.id.btn_direction)
        // With the property restored, the same button now routes and the summary ends in the
        // bracketed km form.
        assertTrue(routed(main).endsWith(" km)"))
    }
}
