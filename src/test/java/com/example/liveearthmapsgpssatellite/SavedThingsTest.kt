/*
 * Drives the saved-parking, favourite-places and saved-routes screens end to end under
 * Robolectric, always starting from Home through Host and checking what the user sees along with
 * the clipboard, share intents, toasts and the Room rows behind them. Setup loads five Paris
 * addresses into the geocoder shadow, grants location, enables GPS and opens a fresh database.
 * Each test therefore starts with empty tables unless it inserts rows itself through offMain.
 * Asynchronous work is awaited with until, which alternates Host.idle with short real sleeps so
 * that both looper tasks and background threads move forward. Positions come from simulated GPS
 * fixes, and search results come from GeocoderService, which searchAndPick runs by hand.
 */
package com.example.liveearthmapsgpssatellite

import android.app.AlertDialog
import android.app.Dialog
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
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.customDialogs.CustomPlaceDialog
import com.example.liveearthmapsgpssatellite.database.FavoritePlaces
import com.example.liveearthmapsgpssatellite.database.GpsDataClass
import com.example.liveearthmapsgpssatellite.database.Parking
import com.example.liveearthmapsgpssatellite.database.RoomDB
import com.example.liveearthmapsgpssatellite.database.Route
import com.example.liveearthmapsgpssatellite.fragments.FavoritePlacesFragment
import com.example.liveearthmapsgpssatellite.fragments.HomeFragment
import com.example.liveearthmapsgpssatellite.fragments.ParkingMapFragment
import com.example.liveearthmapsgpssatellite.fragments.RouteFinderFragment
import com.example.liveearthmapsgpssatellite.fragments.SaveParkingFragment
import com.example.liveearthmapsgpssatellite.fragments.SavedRoutesFragment
import com.example.liveearthmapsgpssatellite.fragments.SearchFavoritePlacesFragment
import com.example.liveearthmapsgpssatellite.fragments.SearchPlaceFragment
import com.example.liveearthmapsgpssatellite.service.GeocoderService
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * GazetteerGeocoder is installed as a shadow, so the app's Geocoder lookups are answered from its
 * places list, which device() refills before every test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoder::class])
class SavedThingsTest {
    /** The words beside a parking row's four buttons. */
    private val parkingRowWords = arrayOf("Navigate", "Copy", "Share", "Delete")
    /**
     * This is a getter rather than a stored value, so each use asks the current application for
     * its LocationManager instead of holding one across tests.
     */
    private val lm get() = Host.app.getSystemService(LocationManager::class.java)
    /**
     * This is a getter, so every access goes back to RoomDB.getInstance. The last test relies on
     * that to obtain a reopened database after Host.closeDatabase.
     */
    private val db get() = RoomDB.getInstance(Host.app)

    /**
     * Builds a US-locale Address whose only line is the text the screens are expected to show.
     * latitude and longitude place it for the geocoder shadow.
     */
    private fun address(line: String, lat: Double, lng: Double) = Address(Locale.US).apply {
        setAddressLine(0, line); latitude = lat; longitude = lng
    }

    /**
     * A GPS-provider fix with 5 m accuracy. It is stamped with the current wall-clock time and the
     * current elapsed-realtime nanos, so it carries present-time values on both clocks.
     */
    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; accuracy = 5f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * Per-test device state. Each place pair is deliberately close: the first two entries differ
     * by 0.00004° of latitude (about 4.4 m), and the last two differ by 0.0001° on both axes
     * (about 13 m). The distance rules are tested with these pairs.
     */
    @Before
    fun device() {
        // Clearing first matters because the places list lives on the shadow class and would
        // otherwise keep the previous test's entries.
        GazetteerGeocoder.places.clear()
        GazetteerGeocoder.places += address("Eiffel Tower, Paris", 48.8584, 2.2945)
        GazetteerGeocoder.places += address("5 Avenue Anatole France, Paris", 48.85844, 2.2945)
        GazetteerGeocoder.places += address("Quai Branly car park, Paris", 48.8587, 2.2945)
        GazetteerGeocoder.places += address("Louvre Museum, Paris", 48.8606, 2.3376)
        GazetteerGeocoder.places += address("Rue de Rivoli 99, Paris", 48.8607, 2.3377)
        // Connectivity, location permission and an enabled GPS provider are all set up before any
        // screen opens, so the app's card gates let the taps through.
        Host.online(); Host.grantLocation()
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // As remote config stores it for the app.
        SharedPreferenceAUtils.saveString(Host.app, "mapbox_access_token", "pk.test-token")
        // Each test gets an empty database, so row counts such as size == 1 only see what that
        // test inserted.
        Host.newDatabase()
    }

    // ---- small helpers ----

    /** Runs the app's posted and delayed work (50 ms steps) until [done] holds. */
    private fun until(timeoutMs: Long = 8000, done: () -> Boolean) {
        // The deadline is measured in wall-clock time, so the timeout counts the real sleeps as
        // well as the time spent in idle steps.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The condition is checked only after an idle step, so even a condition that is
            // already true costs one 50 ms step.
            Host.idle(50)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            // The real sleep gives background threads (database executors, the geocoder service's
            // worker) time to finish between looper steps.
            Thread.sleep(20)
        }
    }

    /**
     * Runs the block on a new thread and joins it. Database calls therefore stay off the test's
     * main thread, where Room refuses blocking queries unless allowed, and the insert or read is
     * complete before the next line runs.
     */
    private fun offMain(block: () -> Unit) = Thread(block).apply { start(); join() }
    /**
     * The root view of the fragment Host reports as current. requireView throws if that fragment
     * has no view yet.
     */
    private fun view(main: MainActivity): View = Host.screen(main).requireView()
    private fun text(main: MainActivity, id: Int) = view(main).findViewById<TextView>(id).text.toString()
    /**
     * Runs 200 ms of queued work after the click, so navigation or dialogs triggered by it have
     * appeared before the caller looks.
     */
    private fun click(main: MainActivity, id: Int) { view(main).findViewById<View>(id).performClick(); Host.idle(200) }
    private fun map(main: MainActivity): MapboxMap = view(main).findViewById<MapView>(R.id.map_view).mapboxMap
    /**
     * Fails the test with a clear message when no dialog has been shown, instead of a null-pointer
     * error later.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")
    /**
     * Checks only the most recent dialog. It is false when there is none, when it has another
     * type, or when it has been dismissed.
     */
    private fun shown(type: Class<*>) = ShadowDialog.getLatestDialog()?.let { type.isInstance(it) && it.isShowing } == true
    /**
     * Reads the first item of the primary clip. The !! fails the test if nothing was copied.
     */
    private fun clip() = Host.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * No frames are drawn in this host, so the RecyclerView is measured and laid out by hand into
     * a 1080 by 6000 box. Only the rows bound inside that box are returned.
     */
    private fun rows(main: MainActivity, list: Int): List<View> {
        val rv = view(main).findViewById<RecyclerView>(list)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * One list of visible texts per row, in the same order as rows returns them.
     */
    private fun rowTexts(main: MainActivity, list: Int) = rows(main, list).map { Host.visibleTexts(it) }

    /**
     * Opens Home, then taps the given card. The activity is returned so the caller can follow the
     * navigation.
     */
    private fun openCard(card: Int): MainActivity = Host.home().also { Host.tap(it, card) }

    /**
     * Registers an activity for ACTION_SEND with text/plain in the default category, so the
     * package manager knows a share handler.
     */
    private fun shareTarget() {
        val share = ComponentName("com.example.share", "com.example.share.ShareActivity")
        shadowOf(Host.app.packageManager).addActivityIfNotPresent(share)
        shadowOf(Host.app.packageManager).addIntentFilterForActivity(share,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
    }

    private fun sharedText(main: MainActivity): String {
        // nextStartedActivity removes the intent it returns, so each share can be read only once.
        // It must be a chooser wrapping the real send intent.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** On the parking map: the route drawn from the fix to [to]. */
    private fun assertRouteDrawn(main: MainActivity, from: LatLng, to: LatLng) {
        // Waits until the map has at least one polyline, then takes the first one as the route.
        until { map(main).polylines.isNotEmpty() }
        val line = map(main).polylines[0].points
        // A tolerance of 1e-4 degrees allows about 11 m of latitude drift between the fix or
        // destination and the route's end points.
        assertEquals(from.latitude, line.first().latitude, 1e-4); assertEquals(from.longitude, line.first().longitude, 1e-4)
        assertEquals(to.latitude, line.last().latitude, 1e-4); assertEquals(to.longitude, line.last().longitude, 1e-4)
    }

    /** On the search screen: types [query], lets the geocoder service answer, taps the first match. */
    private fun searchAndPick(main: MainActivity, query: String) {
        assertTrue(Host.screen(main) is SearchPlaceFragment)
        // Runs a second of queued work on the search screen before typing.
        Host.idle(1000)
        view(main).findViewById<EditText>(R.id.input_address).setText(query)
        // Drains every started service and keeps the last GeocoderService intent, so that service
        // starts from earlier text changes are skipped.
        val intent = generateSequence { shadowOf(Host.app).nextStartedService }
            .lastOrNull { it.component?.className == GeocoderService::class.java.name } ?: throw AssertionError("no geocoder service started")
        // As on a device, the answer reaches the screen on the receiver's (main) thread; Robolectric's
        // ResultReceiver would call it on the service's worker thread.
        val receiver = intent.getParcelableExtra("address_receiver", ResultReceiver::class.java)!!
        // A ResultReceiver built with a null handler runs onReceiveResult on the thread that
        // sends. Its only work is to post the original send to the main looper.
        intent.putExtra("address_receiver", object : ResultReceiver(null) {
            override fun onReceiveResult(code: Int, data: Bundle?) { Handler(Looper.getMainLooper()).post { receiver.send(code, data) } }
        })
        // The service is built with the rewritten intent, then created and given one start command
        // (flags 0, startId 1), so its lookup runs inside the test.
        Robolectric.buildService(GeocoderService::class.java, intent).create().startCommand(0, 1)
        // Waits for the service's answer to fill the results list, then taps the first match.
        until { rows(main, R.id.rv_places).isNotEmpty() }
        rows(main, R.id.rv_places)[0].performClick()
    }

    // ---- jobs ----

    @Test
    fun savesAParkingSpotFromTheFixOrATapAndRefusesOneWithin10m() {
        // The parking card leads to SaveParkingFragment, which starts with its empty-list message
        // because the database is new.
        val main = openCard(R.id.cvSaveParking)
        until { Host.screen(main) is SaveParkingFragment && Host.visibleTexts(view(main)).contains("No saved parking yet") }

        // From the current fix
        click(main, R.id.fab_add_fav_place)
        assertTrue(Host.screen(main) is ParkingMapFragment)
        // The fix is placed exactly at the first seeded address, so reverse geocoding gives the
        // Eiffel Tower line.
        shadowOf(lm).simulateLocation(fix(48.8584, 2.2945))
        until { text(main, R.id.tv_my_location_address) == "Eiffel Tower, Paris" }
        click(main, R.id.btn_save)
        // The save dialog is prefilled with the address shown on the map screen. Only the name is
        // typed.
        assertEquals("Eiffel Tower, Paris", dialog().findViewById<TextView>(R.id.tv_address).text.toString())
        dialog().findViewById<EditText>(R.id.input_name).setText("Car")
        dialog().findViewById<View>(R.id.btn_save).performClick()
        until { Host.screen(main) is SaveParkingFragment && rows(main, R.id.recyclerView).size == 1 }
        // Compared as a set, so the order of the texts does not matter and a repeated word still
        // counts once: name, address and the four button labels.
        assertEquals(setOf("Car", "Eiffel Tower, Paris", *parkingRowWords), rowTexts(main, R.id.recyclerView)[0].toSet())
        assertFalse(Host.visibleTexts(view(main)).contains("No saved parking yet"))

        // A tap 4 m away is refused; a tap 33 m away is saved
        click(main, R.id.fab_add_fav_place)
        until { text(main, R.id.tv_my_location_address) == "Eiffel Tower, Paris" }
        // This tap is 0.00004° of latitude from the saved Car, about 4.4 m away.
        map(main).performMapClick(LatLng(48.85844, 2.2945))
        until { text(main, R.id.tv_my_location_address) == "5 Avenue Anatole France, Paris" }
        click(main, R.id.btn_save)
        dialog().findViewById<EditText>(R.id.input_name).setText("Bike")
        dialog().findViewById<View>(R.id.btn_save).performClick()
        // After the refusal the screen stays on the parking map. Only the toast reports the
        // rejection.
        Host.idle(300)
        assertEquals("Already saved", toast())
        assertTrue(Host.screen(main) is ParkingMapFragment)

        // This tap is 0.0003° of latitude from the Car, about 33 m away, so the test expects it to
        // be saved.
        map(main).performMapClick(LatLng(48.8587, 2.2945))
        until { text(main, R.id.tv_my_location_address) == "Quai Branly car park, Paris" }
        click(main, R.id.btn_save)
        dialog().findViewById<EditText>(R.id.input_name).setText("Bike")
        dialog().findViewById<View>(R.id.btn_save).performClick()
        until { Host.screen(main) is SaveParkingFragment && rows(main, R.id.recyclerView).size == 2 }
        // The new spot is expected in the second row, after the Car.
        assertEquals(setOf("Bike", "Quai Branly car park, Paris", *parkingRowWords), rowTexts(main, R.id.recyclerView)[1].toSet())
        val stored = mutableListOf<Parking>()
        // Each emission clears the list before refilling it, so stored always holds only the
        // latest query result.
        db.parkingDao().getParking().observeForever { stored.clear(); stored += it }
        until { stored.size == 2 }
        // The stored latitude is the tapped point, not the GPS fix at 48.8584.
        assertEquals(48.8587, stored[1].latitude, 1e-9)
    }

    @Test
    fun savedParkingCopiesSharesRoutesToTheSpotAndDeletes() {
        // The row is inserted straight into the database, so the list starts with one spot without
        // going through the map flow.
        offMain { db.parkingDao().insertParking(Parking(name = "Car", address = "Louvre Museum, Paris", latitude = 48.8606, longitude = 2.3376)) }
        Host.startApi(); shareTarget()
        val main = openCard(R.id.cvSaveParking)
        until { Host.screen(main) is SaveParkingFragment && rows(main, R.id.recyclerView).size == 1 }
        val row = rows(main, R.id.recyclerView)[0]
        assertEquals(setOf("Car", "Louvre Museum, Paris", *parkingRowWords), Host.visibleTexts(row).toSet())

        row.findViewById<View>(R.id.btn_copy).performClick()
        // trim allows for whitespace around the address in the copied text.
        assertEquals("Louvre Museum, Paris", clip().trim())
        row.findViewById<View>(R.id.btn_share).performClick()
        // Only the end of the shared text is checked: a map query made from the row's latitude and
        // longitude.
        assertTrue(sharedText(main).endsWith("http://maps.google.com/maps?q=48.8606,2.3376"))

        row.findViewById<View>(R.id.btn_navigation).performClick()
        Host.idle()
        // The cast fails the test if the Navigate button did not open the parking map.
        val parkingMap = Host.screen(main) as ParkingMapFragment
        // The argument keyed by str_route_status is true, which puts the map into its route mode.
        assertTrue(parkingMap.requireArguments().getBoolean(Host.app.getString(R.string.str_route_status)))
        shadowOf(lm).simulateLocation(fix(48.8584, 2.2945))
        // The route runs from the simulated fix to the parked spot's coordinates.
        assertRouteDrawn(main, LatLng(48.8584, 2.2945), LatLng(48.8606, 2.3376))
        // In route mode the map hides the save button.
        assertEquals(View.GONE, view(main).findViewById<View>(R.id.btn_save).visibility)

        click(main, R.id.arrow_back)
        until { Host.screen(main) is SaveParkingFragment && rows(main, R.id.recyclerView).size == 1 }
        rows(main, R.id.recyclerView)[0].findViewById<View>(R.id.btn_delete).performClick()
        Host.idle()
        // The delete confirmation shows the row's name before anything is removed.
        assertEquals("Car", dialog().findViewById<TextView>(R.id.tv_name).text.toString())
        dialog().findViewById<View>(R.id.btn_delete).performClick()
        // Waits for both the toast and the empty list. A toast alone would not prove that the row
        // was removed.
        until { toast() == "Parking deleted!" && rows(main, R.id.recyclerView).isEmpty() }
        assertFalse(dialog().isShowing)
        assertTrue(Host.visibleTexts(view(main)).contains("No saved parking yet"))
    }

    @Test
    fun addsFavouritesFromTheFixASearchedPlaceOrATapAndRefusesOneWithin50m() {
        val main = openCard(R.id.cvFavouritePlaces)
        until { Host.screen(main) is FavoritePlacesFragment }
        // A new database means the favourites list opens empty.
        assertTrue(Host.visibleTexts(view(main)).contains("No favourite places yet"))

        // From the current fix, named with the quick name "Home"
        click(main, R.id.fab_add_fav_place)
        assertTrue(Host.screen(main) is SearchFavoritePlacesFragment)
        shadowOf(lm).simulateLocation(fix(48.8584, 2.2945))
        // Taps again on every step until a CustomPlaceDialog is showing, so the test does not
        // depend on when the fix and its address arrive.
        until { click(main, R.id.add_fav_place); shown(CustomPlaceDialog::class.java) }
        assertEquals("Eiffel Tower, Paris", dialog().findViewById<TextView>(R.id.searchPlaceET).text.toString())
        // Picking the Home quick name fills the name. The row checked below then shows "Home".
        dialog().findViewById<View>(R.id.homeParent).performClick()
        dialog().findViewById<View>(R.id.addDataButton).performClick()
        until { Host.screen(main) is FavoritePlacesFragment && rows(main, R.id.rv_favourite_places).size == 1 }
        assertEquals("Place saved successfully", toast())
        assertTrue(rowTexts(main, R.id.rv_favourite_places)[0].containsAll(listOf("Home", "Eiffel Tower, Paris")))

        // A searched place
        click(main, R.id.fab_add_fav_place)
        // The destination field opens the place search, and its pick comes back into
        // tv_destination_address.
        click(main, R.id.destination_location_lay)
        searchAndPick(main, "Louvre")
        until { Host.screen(main) is SearchFavoritePlacesFragment && text(main, R.id.tv_destination_address) == "Louvre Museum, Paris" }
        click(main, R.id.add_fav_place)
        (dialog() as CustomPlaceDialog).findViewById<EditText>(R.id.et_place).setText("Museum")
        dialog().findViewById<View>(R.id.addDataButton).performClick()
        until { Host.screen(main) is FavoritePlacesFragment && rows(main, R.id.rv_favourite_places).size == 2 }
        // Besides the name and address, the row shows the raw coordinates as text.
        assertTrue(rowTexts(main, R.id.rv_favourite_places)[1].containsAll(listOf("Museum", "Louvre Museum, Paris", "48.8606", "2.3376")))

        // A tap 13 m from the museum: the dialog shows the tapped spot's address; saving is refused
        click(main, R.id.fab_add_fav_place)
        // Waits for the map style to load before sending the tap.
        until { map(main).style != null }
        // This tap is 0.0001° north and east of the saved museum: about 11.1 m north and 7.3 m
        // east (at 48.86° latitude), so about 13 m in total.
        map(main).performMapClick(LatLng(48.8607, 2.3377))
        // The dialog must show the tapped point's own address, not the address of the saved museum
        // nearby.
        until { shown(CustomPlaceDialog::class.java) &&
                dialog().findViewById<TextView>(R.id.searchPlaceET).text.toString() == "Rue de Rivoli 99, Paris" }
        dialog().findViewById<EditText>(R.id.et_place).setText("Shop")
        dialog().findViewById<View>(R.id.addDataButton).performClick()
        Host.idle(300)
        assertEquals("Already saved", toast())
        // After the refusal the add screen stays open.
        assertTrue(Host.screen(main) is SearchFavoritePlacesFragment)
        // The tap did not move "my location": the button still goes to the fix
        click(main, R.id.btn_my_location)
        // The camera returns to the fix's latitude within 1e-6 degrees.
        assertEquals(48.8584, map(main).cameraPosition.target.latitude, 1e-6)
    }

    @Test
    fun favouritePlacesCopySharesNavigatesAndDeletes() {
        // One favourite is inserted directly, so copy, share, navigate and delete all act on a
        // known row.
        offMain { db.favoritePlacesDao().insertFavoritePlaces(FavoritePlaces(name = "Museum", address = "Louvre Museum, Paris", latitude = 48.8606, longitude = 2.3376)) }
        Host.startApi()
        val main = openCard(R.id.cvFavouritePlaces)
        until { Host.screen(main) is FavoritePlacesFragment && rows(main, R.id.rv_favourite_places).size == 1 }
        val row = rows(main, R.id.rv_favourite_places)[0]

        row.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals("Louvre Museum, Paris", clip())
        row.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The subject is the name and the address on two lines. The text is a location query made
        // only from the coordinates.
        assertEquals("Museum\nLouvre Museum, Paris", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("http://maps.google.com/maps?q=loc:48.8606,2.3376", sent.getStringExtra(Intent.EXTRA_TEXT))

        row.findViewById<View>(R.id.btn_navigation).performClick()
        Host.idle()
        // Navigation from a favourite reuses the parking map screen for the route.
        assertTrue(Host.screen(main) is ParkingMapFragment)
        shadowOf(lm).simulateLocation(fix(48.8584, 2.2945))
        assertRouteDrawn(main, LatLng(48.8584, 2.2945), LatLng(48.8606, 2.3376))

        click(main, R.id.arrow_back)
        until { Host.screen(main) is FavoritePlacesFragment && rows(main, R.id.rv_favourite_places).size == 1 }
        rows(main, R.id.rv_favourite_places)[0].findViewById<View>(R.id.btn_delete).performClick()
        Host.idle()
        // In the favourite delete dialog, the confirming button has the id btn_save.
        dialog().findViewById<View>(R.id.btn_save).performClick()
        until { rows(main, R.id.rv_favourite_places).isEmpty() }
        // The toast is checked after the list is empty, so it belongs to the completed delete.
        assertEquals("Place deleted!", toast())
        assertTrue(Host.visibleTexts(view(main)).contains("No favourite places yet"))
    }

    @Test
    fun savedRoutesListNavigateAndDelete() {
        offMain {
            // A single saved route between the two seeded landmarks.
            db.routeDao().insertRoute(Route(originAddress = "Eiffel Tower, Paris", destAddress = "Louvre Museum, Paris",
                originLatitude = 48.8584, originLongitude = 2.2945, destLatitude = 48.8606, destLongitude = 2.3376,
                dateTime = "17/12/2026 - 10:30"))
        }
        // NavigationLauncher.reset clears what was recorded earlier, so the last options and the
        // launch count come only from this test.
        Host.startApi(); NavigationLauncher.reset()
        val main = openCard(R.id.cvSavedRoutes)
        until { Host.screen(main) is SavedRoutesFragment && rows(main, R.id.routes_recyclerview).size == 1 }
        val row = rows(main, R.id.routes_recyclerview)[0]
        // Both lists are sorted before comparing, so every visible text, repeats included, must
        // match regardless of order.
        assertEquals(listOf("From", "Eiffel Tower, Paris", "To", "Louvre Museum, Paris", "17/12/2026 - 10:30", "Navigate", "Delete").sorted(), Host.visibleTexts(row).sorted())

        row.findViewById<View>(R.id.btn_navigation).performClick()
        until { NavigationLauncher.getLastOptions() != null }
        // The launch is made from the main activity itself.
        assertTrue(NavigationLauncher.getLastActivity() === main)
        val route = NavigationLauncher.getLastOptions().directionsRoute()
        assertNotNull(route)
        // A straight line between the two points is about 3.17 km (0.0022° north is about 245 m,
        // 0.0431° east is about 3.16 km), so a returned route longer than 3000 m is plausible.
        assertTrue(route.distance()!! > 3000)
        // The loading card is hidden again once navigation has launched.
        assertEquals(View.GONE, view(main).findViewById<View>(R.id.loading_card).visibility)

        row.findViewById<View>(R.id.btn_delete_route).performClick()
        Host.idle()
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // recordNotFound being shown proves that the list has become empty.
        until { toast() == "Route deleted successfully!" && view(main).findViewById<View>(R.id.recordNotFound).isShown }
        assertTrue(Host.visibleTexts(view(main)).contains("No saved routes yet"))
    }

    @Test
    fun savesARouteFromTheRouteFinderAndListsItInSavedRoutes() {
        Host.startApi()
        val main = openCard(R.id.cvRouteFinder)
        until { Host.screen(main) is RouteFinderFragment }
        shadowOf(lm).simulateLocation(fix(48.8584, 2.2945))
        // The route finder's origin is the reverse-geocoded fix.
        until { text(main, R.id.tv_my_location_address) == "Eiffel Tower, Paris" }
        click(main, R.id.destination_location_lay)
        searchAndPick(main, "Louvre")
        // The save button appears only after a destination has been picked and a route is shown.
        until { Host.screen(main) is RouteFinderFragment && view(main).findViewById<View>(R.id.btn_save_route).isShown }
        click(main, R.id.btn_save_route)
        dialog().findViewById<View>(R.id.btn_save).performClick()
        // The toast is the only sign of the save here. The list is checked after going back to
        // Home.
        until { toast() == "Route saved to Saved Routes!" }

        // Back (the first one hides the route) to Home
        repeat(3) { if (Host.screen(main) !is HomeFragment) { main.onBackPressedDispatcher.onBackPressed(); Host.idle(200) } }
        assertTrue(Host.screen(main) is HomeFragment)
        Host.tap(main, R.id.cvSavedRoutes)
        until { Host.screen(main) is SavedRoutesFragment && rows(main, R.id.routes_recyclerview).size == 1 }
        // The new route row shows both the origin and the destination addresses.
        assertTrue(rowTexts(main, R.id.routes_recyclerview)[0].containsAll(listOf("Eiffel Tower, Paris", "Louvre Museum, Paris")))
    }

    // ---- the rules and error paths under the jobs ----

    @Test
    fun deletesReportOnlyOnceTheRowIsGone() {
        // All three rows use the explicit id 7, so the delete calls below can refer to them by
        // that id.
        offMain {
            db.parkingDao().insertParking(Parking(7, "Car", "Louvre Museum, Paris", 48.8606, 2.3376))
            db.routeDao().insertRoute(Route(7, "Eiffel Tower, Paris", "Louvre Museum, Paris", 48.8584, 2.2945, 48.8606, 2.3376, "17/12/2026 - 10:30"))
            db.favoritePlacesDao().insertFavoritePlaces(FavoritePlaces(7, "Museum", "Louvre Museum, Paris", 48.8606, 2.3376))
        }
        // A local rows that counts a table's rows with raw SQL off the main thread. Inside this
        // test it hides the outer rows helper.
        fun rows(table: String): Long {
            var n = 0L
            offMain { db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); n = it.getLong(0) } }
            return n
        }
        // The view model is built directly on the application, with no screen involved.
        val vm = WorldGpsViewModel(Host.app)
        val seen = mutableMapOf<String, Pair<Boolean, Long>>()
        // Only the id matches the stored row; the other fields are blank or zero. Each callback
        // records the success flag and the table's row count at the moment it runs, so a count of
        // 0 shows the delete had finished before the report.
        vm.deleteParking(Parking(7, "Car", "", 0.0, 0.0)) { seen["Parking"] = it to rows("Parking") }
        vm.deleteRoute(Route(7, "", "", 0.0, 0.0, 0.0, 0.0, "")) { seen["Route"] = it to rows("Route") }
        vm.deleteFavoritePlace(FavoritePlaces(7, "", "", 0.0, 0.0)) { seen["FavoritePlaces"] = it to rows("FavoritePlaces") }
        until { seen.size == 3 }
        // All three deletes reported success with their tables already empty.
        assertEquals(mapOf("Parking" to (true to 0L), "Route" to (true to 0L), "FavoritePlaces" to (true to 0L)), seen)
    }

    @Test
    fun aSavedRouteWhoseDirectionsFailLeavesTheListUsable() {
        offMain {
            db.routeDao().insertRoute(Route(originAddress = "Eiffel Tower, Paris", destAddress = "Louvre Museum, Paris",
                originLatitude = 48.8584, originLongitude = 2.2945, destLatitude = 48.8606, destLongitude = 2.3376, dateTime = "17/12/2026 - 10:30"))
        }
        // Clears earlier navigation launches, so a count of 0 below can only come from this test.
        NavigationLauncher.reset()
        // The previous value is kept so the finally block can restore it for later tests.
        val before = System.getProperty("liveearth.api")
        // Port 0 makes the system pick a free port. Closing the socket right away leaves nothing
        // listening, so connections there are refused.
        val closedPort = java.net.ServerSocket(0).use { it.localPort } // nothing listens there now
        // The liveearth.api system property is set to the closed port, so requests sent through it
        // fail.
        System.setProperty("liveearth.api", "http://127.0.0.1:$closedPort/")
        try {
            val main = openCard(R.id.cvSavedRoutes)
            until { Host.screen(main) is SavedRoutesFragment && rows(main, R.id.routes_recyclerview).size == 1 }
            rows(main, R.id.routes_recyclerview)[0].findViewById<View>(R.id.btn_navigation).performClick()
            // Waits until the loading card is gone again, which means the failure was handled on
            // screen.
            until { !view(main).findViewById<View>(R.id.loading_card).isShown }
            // Nothing was launched after the failure.
            assertEquals(0, NavigationLauncher.getLaunchCount())
        } finally {
            // Restores or clears the property, so later tests see the same value as before.
            if (before == null) System.clearProperty("liveearth.api") else System.setProperty("liveearth.api", before)
        }
    }

    // ---- the database under the jobs ----

    @Test
    fun databaseReopensWithItsSchemaAndKeepsTrackedTrips() {
        offMain {
            // One tracked trip with a distance string, inserted off the main thread.
            db.gpsDao().insertAll(GpsDataClass(currentLocationName = "Eiffel Tower, Paris", currentLocationLatitude = 48.8584,
                currentLocationLongitude = 2.2945, destinationLocationLatitude = 48.8606, destinationLocationLongitude = 2.3376,
                dateTime = "17/12/2026", time = "00:12:00", distance = "3.21 km"))
        }
        // Closing and opening again checks the stored identity hash and schema against the app's.
        Host.closeDatabase()
        var trips: List<GpsDataClass> = emptyList()
        // The db getter reopens the database through getInstance after Host.closeDatabase.
        offMain { trips = db.gpsDao().getAll() }
        assertEquals(1, trips.size)
        assertEquals("3.21 km", trips[0].distance)
        // uid is generated on insert, so a stored row has an id above zero.
        assertTrue(trips[0].uid > 0)
    }
}
