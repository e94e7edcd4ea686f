/*
 * Drives the app's map screens end to end under Robolectric, starting each test from the home
 * screen through Host and checking views, the Mapbox camera, markers, polylines, the clipboard and
 * started intents. The @Before method fills GazetteerGeocoder's shared place list with two known
 * addresses, so every geocoder lookup has a fixed answer, and puts the device online with location
 * granted and GPS enabled. The view, map, text and click helpers find the current screen on every
 * call, so they follow navigation from one fragment to the next. searchAndPick runs the geocoder
 * service by hand and then picks the first result.
 */
package com.example.liveearthmapsgpssatellite

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.fragments.DirectionFragment
import com.example.liveearthmapsgpssatellite.fragments.DistanceMeterFragment
import com.example.liveearthmapsgpssatellite.fragments.DrawFamousRouteFragment
import com.example.liveearthmapsgpssatellite.fragments.FamousPlacesInfoFragment
import com.example.liveearthmapsgpssatellite.fragments.MyLocationFragment
import com.example.liveearthmapsgpssatellite.fragments.SatelliteMapFragment
import com.example.liveearthmapsgpssatellite.fragments.SearchPlaceFragment
import com.example.liveearthmapsgpssatellite.fragments.WorldTourPlacesFragment
import com.example.liveearthmapsgpssatellite.service.GeocoderService
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoder::class, HandlerResultReceiver::class])
class MapScreensTest {
    /**
     * This is a getter, so the LocationManager is fetched from Host.app on every access rather
     * than captured once when the test object is built.
     */
    private val lm get() = Host.app.getSystemService(LocationManager::class.java)

    private fun address(line: String, lat: Double, lng: Double) = Address(Locale.US).apply {
        setAddressLine(0, line); latitude = lat; longitude = lng
    }

    /**
     * Sets accuracy, wall-clock time and elapsed-realtime nanos because a Location lacking time or
     * elapsed-realtime is not complete for LocationManager. It only builds the fix; the caller
     * must simulate it.
     */
    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; accuracy = 5f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Before
    fun device() {
        // places is reached through the class rather than an instance, so it is cleared before
        // each test to keep an earlier test's entries out of lookups.
        GazetteerGeocoder.places.clear()
        GazetteerGeocoder.places += address("Eiffel Tower, Paris", 48.8584, 2.2945)
        GazetteerGeocoder.places += address("Westminster, London", 51.5007, -0.1246)
        Host.online(); Host.grantLocation()
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Opens home, taps the given card and lets 100 ms of work run before returning the activity.
     * The card's screen is then Host.screen(main).
     */
    private fun openCard(card: Int): MainActivity = Host.home().also { Host.tap(it, card); Host.idle(100) }

    /**
     * These helpers resolve the current screen on every call, so after navigation they act on the
     * new fragment. click also lets 200 ms pass so the effects of the click land before the next
     * assertion.
     */
    private fun view(main: MainActivity): View = Host.screen(main).requireView()
    private fun map(f: Fragment): MapboxMap = f.requireView().findViewById<MapView>(R.id.map_view).mapboxMap
    private fun text(main: MainActivity, id: Int) = view(main).findViewById<TextView>(id).text.toString()
    private fun click(main: MainActivity, id: Int) { view(main).findViewById<View>(id).performClick(); Host.idle(200) }
    /**
     * Reads the first item of the primary clip as text. The !! fails the test when nothing was
     * copied.
     */
    private fun clip() = Host.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** The point the screen's marker layer shows. */
    private fun marked(m: MapboxMap): Point =
        (m.style!!.getSource("SOURCE_ID") as GeoJsonSource).featureCollection.features()!![0].geometry() as Point

    /**
     * A MeasureSpec of 0 is UNSPECIFIED with size 0. The 1080 by 6000 layout makes the
     * RecyclerView create child views for the rows the tests read; before layout it has none.
     */
    private fun laidOut(rv: RecyclerView) = rv.apply { measure(0, 0); layout(0, 0, 1080, 6000) }

    /** On the search screen: types [query], lets the geocoder service run, taps the first match. */
    private fun searchAndPick(main: MainActivity, query: String) {
        assertTrue(Host.screen(main) is SearchPlaceFragment)
        Host.idle(1000) // the service drops requests within 700 ms of clock 0; the host clock starts near 0
        view(main).findViewById<EditText>(R.id.input_address).setText(query)
        // Typing starts GeocoderService, but Robolectric only records a started service. The
        // intent is therefore taken here, and the service is created and its command run by hand
        // with start id 1.
        val intent = shadowOf(Host.app).nextStartedService ?: throw AssertionError("no geocoder service started")
        Robolectric.buildService(GeocoderService::class.java, intent).create().startCommand(0, 1)
        val rv = view(main).findViewById<RecyclerView>(R.id.rv_places)
        // Matches reach the list asynchronously, so the wait ends once the adapter holds at least
        // one item. After layout, child 0 is the first match.
        Host.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        laidOut(rv).getChildAt(0).performClick()
        Host.idle(300)
    }

    @Test
    fun satelliteMapShowsMyLocationThenFliesToTheSearchedPlace() {
        val main = openCard(R.id.cvSatelliteMap)
        val sat = Host.screen(main) as SatelliteMapFragment
        // The London fix must centre the camera there and turn on the location component before
        // any search starts.
        shadowOf(lm).simulateLocation(fix(51.5007, -0.1246))
        Host.idle(100)
        assertEquals(51.5007, map(sat).cameraPosition.target.latitude, 1e-6)
        assertTrue(map(sat).locationComponent.isLocationComponentEnabled)

        click(main, R.id.btn_search)
        searchAndPick(main, "eiffel")
        // The same fragment instance is on screen after the pick, so the search returns to the
        // satellite screen instead of opening a new one.
        assertTrue(Host.screen(main) === sat)
        assertEquals("Eiffel Tower, Paris", text(main, R.id.tv_destination_address))
        val camera = map(sat).cameraPosition
        // Zoom is compared with zero tolerance, so the fly-to must land at exactly 13.
        assertEquals(48.8584, camera.target.latitude, 1e-6); assertEquals(13.0, camera.zoom, 0.0)
        assertEquals(2.2945, marked(map(sat)).longitude(), 1e-6)
    }

    @Test
    fun searchFromHomeOpensDirectionsWithThePlaceMarked() {
        val main = Host.home()
        // Searching from the home bar ends on the directions screen, unlike searching from the
        // satellite screen.
        Host.tap(main, R.id.search_bar)
        searchAndPick(main, "Westminster")
        val direction = Host.screen(main)
        assertTrue(direction.javaClass.name, direction is DirectionFragment)
        assertEquals("Westminster, London", text(main, R.id.tv_destination_address))
        Host.idle(100)
        assertEquals(51.5007, marked(map(direction)).latitude(), 1e-6)
    }

    @Test
    fun myLocationShowsCoordinatesAndAddressThenCopiesAndShares() {
        // Registers a package with an ACTION_SEND activity for text/plain, so a share intent has a
        // receiver on the test device.
        val share = ComponentName("com.example.share", "com.example.share.ShareActivity")
        shadowOf(Host.app.packageManager).addActivityIfNotPresent(share)
        shadowOf(Host.app.packageManager).addIntentFilterForActivity(share,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        val main = openCard(R.id.cvMylocation)
        assertTrue(Host.screen(main) is MyLocationFragment)
        shadowOf(lm).simulateLocation(fix(48.8583, 2.2944))
        // The address is looked up after the fix and arrives later, so the wait is on tv_address.
        // The coordinates must show four decimals, exactly as the fix gave them.
        Host.waitUntil { text(main, R.id.tv_address).isNotEmpty() }
        assertEquals("48.8583", text(main, R.id.tv_latitude))
        assertEquals("2.2944", text(main, R.id.tv_longitude))
        assertEquals("Eiffel Tower, Paris", text(main, R.id.tv_address))

        click(main, R.id.btn_copy)
        // The copied text must contain both the address and the latitude. The clip itself is
        // passed as the failure message.
        assertTrue(clip(), clip().contains("Eiffel Tower, Paris") && clip().contains("48.8583"))
        click(main, R.id.btn_share)
        // Share starts a chooser. Its EXTRA_INTENT is the inner send intent, whose text must end
        // with a maps query built as latitude,longitude.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("http://maps.google.com/maps?q=48.8583,2.2944"))
    }

    @Test
    fun distanceMeterAddsUpTappedSegmentsInMetresOrKilometres() {
        val main = openCard(R.id.cvDistanceMeter)
        val meter = Host.screen(main) as DistanceMeterFragment
        // Eiffel Tower -> Louvre -> Notre-Dame: about 3.17 km + 1.24 km
        listOf(LatLng(48.8584, 2.2945), LatLng(48.8606, 2.3376), LatLng(48.8530, 2.3499))
            .forEach { map(meter).performMapClick(it) }
        Host.idle()
        // Three tapped points give three markers and one polyline per segment, two here.
        assertEquals(3, map(meter).markers.size); assertEquals(2, map(meter).polylines.size)
        assertEquals("m", text(main, R.id.tv_unit))
        // The total is shown in metres by default. About 3.17 km plus 1.24 km is roughly 4410 m,
        // so 4400 with a 30 m tolerance allows for the exact distance computed.
        assertEquals(4400.0, text(main, R.id.tv_distance).toDouble(), 30.0)

        // Switching to kilometres converts the same total, 4400 m to about 4.40. Copy then puts
        // the shown number followed by " km" on the clipboard.
        click(main, R.id.kiloMeter)
        assertEquals("km", text(main, R.id.tv_unit))
        assertEquals(4.40, text(main, R.id.tv_distance).toDouble(), 0.03)
        click(main, R.id.btn_copy)
        assertEquals(text(main, R.id.tv_distance) + " km", clip())

        // Delete clears both the shown distance and every marker.
        click(main, R.id.btn_delete)
        assertEquals("", text(main, R.id.tv_distance))
        assertEquals(0, map(meter).markers.size)
    }

    @Test
    fun worldTourFliesToAPlaceAndShowsItsInfo() {
        val main = openCard(R.id.cvTourPlaces)
        assertTrue(Host.screen(main) is WorldTourPlacesFragment)
        val rv = laidOut(view(main).findViewById(R.id.famousPlacesRecyclerView))
        // Only children that hold an itemName view are kept, so rows of other kinds drop out.
        // Sixteen distinct names shows that every place row was laid out and none repeats.
        val items = (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.itemName) != null }
        val names = items.map { it.findViewById<TextView>(R.id.itemName).text.toString() }
        assertEquals(names.toString(), 16, names.toSet().size)
        items[names.indexOf("Eiffel Tower")].performClick(); Host.idle(200)

        val tour = Host.screen(main) as DrawFamousRouteFragment
        assertEquals("Eiffel Tower", text(main, R.id.title))
        val m = map(tour)
        // The camera goes to the place's own stored coordinate at zoom 16, not a geocoder result,
        // and a single marker sits at the same point.
        assertEquals(48.858093, m.cameraPosition.target.latitude, 1e-6); assertEquals(16.0, m.cameraPosition.zoom, 0.0)
        assertEquals(LatLng(48.858093, 2.294694), m.markers.single().position)
        // Normal map sets zoom 14 and a 45-degree tilt. Zoom in then takes 14 back to 16.
        click(main, R.id.getNormalMap)
        assertEquals(14.0, m.cameraPosition.zoom, 0.0); assertEquals(45.0, m.cameraPosition.tilt, 0.0)
        click(main, R.id.getZoomInMap)
        assertEquals(16.0, m.cameraPosition.zoom, 0.0)

        click(main, R.id.getPlaceInfo)
        assertTrue(Host.screen(main) is FamousPlacesInfoFragment)
        // The info heading reads "The Eiffel Tower", not the list name, and both the description
        // and the image must be filled.
        assertEquals("The Eiffel Tower", text(main, R.id.headingText))
        assertTrue(text(main, R.id.Description).isNotBlank())
        assertNotNull(view(main).findViewById<ImageView>(R.id.placeImage).drawable)
    }

    @Test
    fun distanceMeterRules_singlePointCopiesNothing_unitChosenBeforeTheSegment() {
        val main = openCard(R.id.cvDistanceMeter)
        val meter = Host.screen(main) as DistanceMeterFragment
        // One point makes no segment, so the distance stays empty and copy shows a toast instead
        // of copying.
        map(meter).performMapClick(LatLng(48.8584, 2.2945))
        assertEquals("a single point has no length yet", "", text(main, R.id.tv_distance))
        click(main, R.id.btn_copy)
        assertEquals("First Add Distance on map", ShadowToast.getTextOfLatestToast())
        // Kilometres is chosen before the second point, so the first segment alone, about 3.17 km,
        // must appear in km.
        click(main, R.id.kiloMeter)
        map(meter).performMapClick(LatLng(48.8606, 2.3376))
        assertEquals("km", text(main, R.id.tv_unit))
        assertEquals(3.17, text(main, R.id.tv_distance).toDouble(), 0.02)
    }

    @Test
    fun worldTourOpensAnotherPlaceAfterComingBackFromOne() {
        val main = openCard(R.id.cvTourPlaces)
        // The list is looked up and laid out again on each call, because going back may rebuild
        // the list screen's view.
        fun tapPlace(name: String) {
            val rv = laidOut(view(main).findViewById(R.id.famousPlacesRecyclerView))
            (0 until rv.childCount).map { rv.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.itemName)?.text == name }.performClick()
            Host.idle(200)
        }
        tapPlace("Eiffel Tower")
        click(main, R.id.arrow_back)
        assertTrue(Host.screen(main) is WorldTourPlacesFragment)
        // the place needs no location: revoked in the system settings meanwhile, it still shows
        shadowOf(Host.app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        tapPlace("Sydney Opera House")
        val tour = Host.screen(main) as DrawFamousRouteFragment
        assertEquals("Sydney Opera House", text(main, R.id.title))
        assertEquals(LatLng(-33.856159, 151.215256), map(tour).markers.single().position)
    }
}
