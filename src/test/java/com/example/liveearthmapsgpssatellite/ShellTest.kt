/*
 * Exercises MainActivity's shell from Home: the language switch, the drawer and its menu, the exit
 * dialogs, the permission, GPS and network gates in front of the cards, back handling,
 * connectivity alerts and ads that fail to load. Before each test the app's static ad and counter
 * flags are reset and a new database is made, because those values would otherwise carry over from
 * earlier tests in the same JVM. Most tests start with ready(), which sets up connectivity,
 * location permission and GPS, then opens Home. Helpers read the latest dialog's texts, drain
 * started intents, and register handler activities so the app's resolve checks succeed.
 */
package com.example.liveearthmapsgpssatellite

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.LanguagesActivityCP
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.activities.SplashActivity
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.ads.AppOpenAdManager
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.example.liveearthmapsgpssatellite.extension.AdvanceDrawerLayout
import com.example.liveearthmapsgpssatellite.fragments.HomeFragment
import com.example.liveearthmapsgpssatellite.utils.LanguageCPUtil
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Home's shell: language, drawer, exit, card gate, back rules, alerts and ads through the AdMob stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    /**
     * The card test's count of interstitial loads depends on these starting values, especially
     * adsCounter at 1.
     */
    @Before
    fun resetProcessState() {
        // Process-wide flags of the app that a real process start would clear.
        AdsIdsClass.LOADING_NATIVE_AD_STATUS = false
        HomeFragment.adsCounter = 1
        AppConstant.AD_CLICK_COUNTER = 0
        BannerAdHelperClass.adView = null
        AppOpenAdManager.isInterstitialShowing = false
        // Empty parking, favourites and routes tables are what make those three cards skip the ad
        // step.
        Host.newDatabase()
    }

    /**
     * The language test switches the app to Arabic, so the default locale is set back to US after
     * every test.
     */
    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    /**
     * Turns the GPS provider on or off on the shadow LocationManager. The card gate reads this
     * state.
     */
    private fun gps(on: Boolean) = shadowOf(Host.app.getSystemService(LocationManager::class.java))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    /**
     * Online, location granted and GPS on: the conditions under which Home's cards open without an
     * alert.
     */
    private fun ready(): MainActivity {
        Host.online(); Host.grantLocation(); gps(true)
        return Host.home()
    }

    /**
     * The NavController of the activity's nav host. Tests compare its current destination with the
     * expected screen ids.
     */
    private fun nav(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The !! fails with a null-pointer error when no dialog has been shown.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /**
     * The visible texts of the latest dialog's whole window.
     */
    private fun dialogTexts(): List<String> = Host.visibleTexts(dialog().window!!.decorView)

    /** Activities the app started, newest first, less the system's permission prompts. */
    private fun started(): List<Intent> = generateSequence { shadowOf(Host.app).nextStartedActivity }
        .filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }.toList()

    /** A screen that handles [action] (links of [scheme]), so the app's resolveActivity guards find one. */
    private fun handles(action: String, scheme: String? = null) {
        // The class name is built from the action and the scheme, so each pair gets its own
        // component. A null scheme adds no data scheme to the filter.
        val cn = ComponentName("org.example.system", "org.example.system.$action$scheme")
        shadowOf(Host.app.packageManager).addActivityIfNotPresent(cn)
        shadowOf(Host.app.packageManager).addIntentFilterForActivity(cn, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT); scheme?.let { addDataScheme(it) }
        })
    }

    /**
     * Back goes through the dispatcher, so the app's registered callbacks handle it.
     */
    private fun back(main: MainActivity) { main.onBackPressedDispatcher.onBackPressed(); Host.idle() }

    /** Lets the drawer's slide run to its end (the host draws no frames, so the settle is pumped). */
    private fun settle(drawer: AdvanceDrawerLayout) = repeat(60) { Host.idle(16); drawer.computeScroll() }

    /**
     * performIdentifierAction runs the item's selection as if it had been tapped in the navigation
     * drawer.
     */
    private fun menu(main: MainActivity, item: Int) {
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        Host.idle()
    }

    /**
     * What the system does at process start and the host does not: create the manifest's startup provider (it
     * starts ProcessLifecycleOwner). The owner is one per JVM here, so the activity counts other tests left go.
     */
    private fun processLifecycleAsAtProcessStart() {
        // The authority is the package name followed by .androidx-startup, so the provider is
        // created under the same name as a real process start would use.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${Host.app.packageName}.androidx-startup")
        val owner = ProcessLifecycleOwner.get()
        // Counters at zero and both sent flags true describe a process with no started activity.
        // The next activity start then counts as the first one and moves the owner on from
        // CREATED.
        for (f in listOf("startedCounter", "resumedCounter")) owner.javaClass.getDeclaredField(f).apply { isAccessible = true }.setInt(owner, 0)
        for (f in listOf("pauseSent", "stopSent")) owner.javaClass.getDeclaredField(f).apply { isAccessible = true }.setBoolean(owner, true)
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    }

    @Test
    fun settingsChangesLanguageAndRestartsHomeRightToLeft() {
        val main = ready()
        // The settings button opens LanguagesActivityCP, which Host.follow starts from the
        // recorded intent.
        Host.tap(main, R.id.btn_settings)
        val lang = Host.follow(main, LanguagesActivityCP::class.java)
        assertEquals(View.VISIBLE, lang.findViewById<View>(R.id.ivBack).visibility)
        assertTrue(Host.visibleTexts(lang.window.decorView).contains(lang.getString(R.string.next)))
        assertEquals("the language ad fails and its slot goes", View.GONE, lang.findViewById<View>(R.id.smallNativeContainer).visibility)

        // The list is laid out by hand so the holder at Arabic's position is bound and can be
        // clicked.
        val list = lang.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 8000)
        // Arabic's position is looked up by language code, so a change in the order of the list
        // does not break the test.
        val arabic = LanguageCPUtil.getLanguages().indexOfFirst { it.langCode == "ar" }
        list.findViewHolderForAdapterPosition(arabic)!!.itemView.performClick()
        lang.findViewById<View>(R.id.goNext).performClick()

        // peek leaves the intent in the queue for Host.follow, after checking that it clears the
        // task.
        val next = shadowOf(Host.app).peekNextStartedActivity()
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val home = Host.follow(lang, MainActivity::class.java)
        // The choice is saved under language_locale, and the restarted Home runs with it.
        assertEquals("ar", SharedPreferenceAUtils.getSaveString(home, "language_locale"))
        assertEquals("ar", home.resources.configuration.locales[0].language)
        // An Arabic locale lays Home out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.window.decorView.layoutDirection)
        // One of Home's strings in the Arabic resources must be visible.
        assertTrue("Home shows its Arabic strings", Host.visibleTexts(home.window.decorView).contains("الطقس"))
        assertTrue(lang.isFinishing)
    }

    @Test
    fun settingsWithTheSameLanguageJustCloses() {
        val main = ready()
        Host.tap(main, R.id.btn_settings)
        val lang = Host.follow(main, LanguagesActivityCP::class.java)
        // With the language left unchanged, Next only finishes the screen and starts nothing.
        lang.findViewById<View>(R.id.goNext).performClick()
        assertTrue(lang.isFinishing)
        assertEquals(emptyList<Intent>(), started())
    }

    @Test
    fun drawerOpensAndRateUsAsksForStarsThenGoesToTheStore() {
        val main = ready()
        val drawer = main.findViewById<AdvanceDrawerLayout>(R.id.nav_drawer)
        // The drawer is opened by its button, then the slide is pumped to its end.
        Host.tap(main, R.id.drawerButton); settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // While the drawer is open the main content is scaled down.
        assertTrue("content scaled", main.findViewById<View>(R.id.getMainContent).scaleX < 1f)

        menu(main, R.id.rateUs)
        // Submitting with no stars gives a toast asking for a rating.
        dialog().findViewById<View>(R.id.btn_rate).performClick()
        assertEquals(main.getString(R.string.please_select_a_star_rating_before_submitting_your_feedback), ShadowToast.getTextOfLatestToast())
        // Five stars lead to a store intent for this package.
        dialog().findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        dialog().findViewById<View>(R.id.btn_rate).performClick()
        val store = shadowOf(Host.app).nextStartedActivity
        assertEquals("market://details?id=${main.packageName}", store.dataString)

        menu(main, R.id.rateUs)
        // Three stars end with a thanks toast.
        dialog().findViewById<RatingBar>(R.id.rating_bar).rating = 3f
        dialog().findViewById<View>(R.id.btn_rate).performClick()
        assertEquals(main.getString(R.string.thanks_for_rating), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun drawerPrivacyAndMoreAppsOpenLinksAndExitAsksToExit() {
        // The https view handler lets the app's link checks find an activity for the links.
        handles(Intent.ACTION_VIEW, "https")
        val main = ready()
        menu(main, R.id.privacyPolicy)
        val privacy = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertTrue(privacy.dataString!!.startsWith("https://"))
        menu(main, R.id.moreApps)
        // More apps opens the store_link string exactly.
        assertEquals(main.getString(R.string.store_link), shadowOf(Host.app).nextStartedActivity.dataString)
        menu(main, R.id.exit)
        // Exit from the menu shows the exit message.
        assertTrue(dialogTexts().contains(main.getString(R.string.exit_message)))
    }

    @Test
    fun backAtHomeClosesTheDrawerThenShowsTheExitAdDialogWhoseYesFinishes() {
        val main = ready()
        val drawer = main.findViewById<AdvanceDrawerLayout>(R.id.nav_drawer)
        Host.tap(main, R.id.drawerButton); settle(drawer)
        // The first back press only closes the open drawer.
        back(main); settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        back(main)
        val exit = dialog()
        assertTrue(exit.isShowing)
        // The exit ad fails to load in the test, so the dialog hides its loader.
        assertEquals("exit ad failed: its loader hides", View.GONE, exit.findViewById<View>(R.id.loading_layout).visibility)
        val yes = exit.findViewById<TextView>(R.id.exitYes)
        // Yes is clicked 1.5 s after the dialog opened and nothing happens. After a further 2.6 s
        // (4.1 s in total) the label reads Yes and a click finishes the activity.
        Host.idle(1500)
        yes.performClick()
        assertFalse("Yes waits for the countdown", main.isFinishing)
        Host.idle(2600)
        assertEquals("Yes", yes.text.toString())
        yes.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun exitWithoutTheAdShowsThePlainDialog() {
        val main = ready()
        // Turning this flag off makes back at Home show the plain exit dialog.
        SharedPreferenceAUtils.saveBoolean(main, "key_admob_exit_native_ad_enabled", false)
        back(main)
        assertTrue(dialogTexts().containsAll(listOf("Yes", "No", main.getString(R.string.exit_message))))
        // No dismisses the dialog and leaves the activity running. A second back brings the dialog
        // up again.
        dialog().findViewById<View>(R.id.exitNo).performClick()
        assertFalse(dialog().isShowing)
        assertFalse(main.isFinishing)
        back(main)
        dialog().findViewById<View>(R.id.exitYes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun cardGateAsksForLocationAndARefusalShowsTheDeniedDialog() {
        Host.online(); gps(true)
        shadowOf(Host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // else its prompt is still pending
        val main = Host.home()
        Host.tap(main, R.id.cvWeather)
        // The card's request covers both fine and coarse location.
        val req = shadowOf(main).lastRequestedPermission
        assertTrue(req.requestedPermissions.toList().containsAll(listOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)))
        // The system's answer is given by hand, with every permission denied.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Host.idle()
        assertTrue(dialogTexts().contains(main.getString(R.string.permission_denied_message)))
        // The refused gate keeps the app on Home.
        assertEquals(R.id.homeFragment, nav(main).currentDestination!!.id)
        // The denied dialog's confirm button opens this app's details page in settings.
        dialog().findViewById<View>(R.id.exitYes).performClick()
        val settings = started().first()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${main.packageName}", settings.dataString)
    }

    @Test
    fun cardGateRefusalThatTheSystemStillExplainsShowsNoDeniedDialog() {
        Host.online(); gps(true)
        shadowOf(Host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Host.home()
        // With a rationale still to show, the system can explain the request again, so the app
        // shows no denied dialog of its own.
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .forEach { shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        Host.tap(main, R.id.cvWeather)
        val req = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Host.idle()
        // No dialog is showing after the refusal.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(R.id.homeFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun cardGateWithLocationOffOrOfflineShowsItsAlert() {
        // Both settings screens get handlers so the alerts' buttons can start them.
        handles(Settings.ACTION_LOCATION_SOURCE_SETTINGS); handles(Settings.ACTION_WIFI_SETTINGS)
        val main = ready()
        // GPS is switched off after Home is ready, so only the card gate sees it.
        gps(false)
        Host.tap(main, R.id.cvSatelliteMap)
        val gpsAlert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Location Disabled!", shadowOf(gpsAlert).title)
        // The positive button of the location alert opens the location source settings.
        gpsAlert.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Host.idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().first().action)

        // GPS is back on but the network is down, so the same card now shows the no-internet
        // dialog.
        gps(true); Host.online(false)
        Host.tap(main, R.id.cvSatelliteMap)
        assertTrue(dialogTexts().contains(main.getString(R.string.no_internet_message)))
        assertEquals(R.id.homeFragment, nav(main).currentDestination!!.id)
        // The no-internet dialog's confirm button opens the Wi-Fi settings.
        dialog().findViewById<View>(R.id.exitYes).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started().first().action)
    }

    @Test
    fun everyCardOpensItsScreenEverySecondTapThroughTheFailingInterstitial() {
        Host.startApi()
        // A gyroscope is added, so the sensor manager reports one to any screen that looks for it.
        shadowOf(Host.app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        val main = ready()
        ShadowLog.clear() // count only this test's interstitial loads
        // A linked map keeps the tap order. Which taps reach the ad step depends on that order.
        val cards = linkedMapOf(
            R.id.cvRouteFinder to R.id.routeFinderFragment, R.id.cvSatelliteMap to R.id.satelliteMapFragment,
            R.id.cvLiveCamera to R.id.liveCameraFragment, R.id.cvTourPlaces to R.id.worldTourPlacesFragment,
            R.id.cvDistanceMeter to R.id.distanceMeterFragment, R.id.cvNearByPlaces to R.id.nearbyPlacesFragment,
            R.id.cvAirQualityIndex to R.id.airQualityIndexFragment, R.id.cvUvindex to R.id.UVIndexFragment,
            R.id.cvCountryInfo to R.id.countriesInfoFragment, R.id.cvMylocation to R.id.myLocationFragment,
            R.id.cvVoiceNavigation to R.id.voiceNavigationFragment, R.id.cvSaveParking to R.id.saveParkingFragment,
            R.id.cvFavouritePlaces to R.id.favoritePlacesFragment, R.id.cvCurrencyConverter to R.id.currencyConverterFragment,
            R.id.cvWeather to R.id.weatherFragment, R.id.cvSpeedoMeter to R.id.speedometerFragment,
            R.id.cvLevelMeter to R.id.levelMeterFragment, R.id.cvSavedRoutes to R.id.savedRoutesFragment,
        )
        val missed = mutableListOf<String>()
        for ((card, dest) in cards) {
            Host.tap(main, card)
            try {
                // A miss is recorded instead of failing at once, so every card is tried before the
                // final check.
                Host.waitUntil(3000) { Host.idle(50); nav(main).currentDestination!!.id == dest }
            } catch (e: AssertionError) {
                missed += main.resources.getResourceEntryName(card)
            }
            // The level meter opens its own help dialog (Done); any other dialog left up would be the ad's.
            val up = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.doneButton) == null }
            // Each leftover dialog is labelled with its card, class and texts, so a failure names
            // where it came from.
            assertEquals("no dialog stays up", emptyList<String>(), up.map { main.resources.getResourceEntryName(card) + ":" + it.javaClass.simpleName + Host.visibleTexts(it.window!!.decorView) })
            // The failed interstitial never leaves the showing flag set.
            assertFalse(AppOpenAdManager.isInterstitialShowing)
            // Popping back to Home between cards starts every tap from the same screen.
            nav(main).popBackStack(R.id.homeFragment, false); Host.idle()
        }
        assertEquals(emptyList<String>(), missed)
        // 15 taps reach the ad step (empty parking, favourites and routes skip it); every second one loads an interstitial.
        assertEquals(7, ShadowLog.getLogsForTag("ContentValues").count { it.msg.startsWith("Interstitial ad failed to load") })
    }

    @Test
    fun backOnRouteFinderGoesToItsListenerElsewherePops() {
        Host.startApi()
        val main = ready()
        Host.tap(main, R.id.cvRouteFinder)
        assertEquals(R.id.routeFinderFragment, nav(main).currentDestination!!.id)
        val routePanel = Host.screen(main).requireView().findViewById<View>(R.id.route_details_lay)
        // The route panel is made visible by hand, standing for a route already drawn.
        routePanel.visibility = View.VISIBLE // as after a route was drawn
        back(main)
        // The first back is handled by the route finder's listener: it hides the panel and stays
        // on the screen.
        assertEquals("the listener clears the route first", R.id.routeFinderFragment, nav(main).currentDestination!!.id)
        assertFalse(routePanel.isShown)
        back(main)
        assertEquals(R.id.homeFragment, nav(main).currentDestination!!.id)
        // On other screens, such as weather, back pops straight to Home.
        Host.tap(main, R.id.cvWeather)
        back(main)
        assertEquals(R.id.homeFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun mainAsksForNotificationsUntilGrantedAndTheUpdateCheckOffersNothing() {
        val main = ready()
        val req = shadowOf(main).lastRequestedPermission
        // The notification request uses request code 1001.
        assertEquals(1001, req.requestCode)
        assertTrue(req.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // Only the permission request was started for a result, so no update flow was offered.
        val forResult = generateSequence { shadowOf(main).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertEquals("no update flow", listOf("android.content.pm.action.REQUEST_PERMISSIONS"), forResult)
        assertFalse(main.isFinishing)

        shadowOf(Host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Once notifications are granted, a new Home asks for nothing.
        val again = Host.home()
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    @Test
    fun networkDropShowsTheNoInternetAlert() {
        Host.startApi()
        val main = ready()
        Host.tap(main, R.id.cvWeather); back(main) // Home's view is made again
        Host.online(false)
        // Sending the connectivity broadcast by hand makes the app re-check the network, which is
        // now offline.
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Host.idle()
        assertTrue(dialogTexts().contains(main.getString(R.string.no_internet_message)))
        // Exactly one dialog is showing, even though Home's view was recreated before the drop.
        assertEquals("one alert per drop", 1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun aSlowLinkAlsoAlertsAndAGoodOneDoesNot() {
        val main = ready()
        // Sets up the active network with internet capability and the given downstream bandwidth,
        // then broadcasts the change.
        fun link(kbps: Int) {
            val cm = Host.app.getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).setLinkDownstreamBandwidthKbps(kbps)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)); Host.idle()
        }
        // At 800 kbps no dialog appears, while 300 kbps brings the alert, so the app's cut-off
        // lies between those two values.
        link(800)
        assertEquals(0, ShadowDialog.getShownDialogs().size)
        link(300)
        assertTrue(dialogTexts().contains(main.getString(R.string.no_internet_message)))
    }

    @Test
    fun homeNativeAdAndBannerFailQuietly() {
        val main = ready()
        // The failed native ad leaves its container gone and no call-to-action label on screen.
        assertEquals(View.GONE, main.findViewById<View>(R.id.mainlayoutfornativeadd).visibility)
        assertFalse(Host.visibleTexts(main.window.decorView).contains(main.getString(R.string.label_ad_call_to_action)))

        Host.tap(main, R.id.cvDistanceMeter)
        val screen = Host.screen(main).requireView()
        // On the distance meter the ad's loading indicator hides once the load fails.
        Host.waitUntil { screen.findViewById<View>(R.id.ad_is_loading).visibility == View.GONE }
    }

    @Test
    fun appOpenAdOnReturnToForegroundFailsAndLeavesNothingOnScreen() {
        processLifecycleAsAtProcessStart()
        Host.online()
        // With this preference saved before the splash starts, the splash's start button leads to
        // MainActivity.
        SharedPreferenceAUtils.saveString(Host.app, "lang_intro_status", "main")
        val splashCtl = Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.idle(1500)
        splashCtl.get().findViewById<View>(R.id.btn_let_started).performClick(); Host.idle(1000)
        // MainActivity is built from the intent the splash started, as a real launch would be.
        val ctl = Robolectric.buildActivity(MainActivity::class.java, started().first()).setup()
        splashCtl.pause().stop().destroy()
        Host.idle(1000)
        // The first app-open load fails at launch, and this is logged.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").any { it.msg.startsWith("Ad failed to loadAppopen") })
        ShadowLog.clear()
        // Two seconds in the background, then a return to the foreground, triggers the foreground
        // check again.
        ctl.pause().stop(); Host.idle(2000)
        ctl.restart().resume(); Host.idle(500)
        val logs = ShadowLog.getLogsForTag("AppOpenManager").map { it.msg }
        // Coming back to the foreground is logged, and so is the refusal to show an ad, followed
        // by another failed load.
        assertTrue(logs.toString(), logs.containsAll(listOf("App foregrounded.", "Cannot show ad.")))
        assertTrue(logs.toString(), logs.any { it.startsWith("Ad failed to loadAppopen") })
        // The content frame still holds one child, so no ad view was added over the screen.
        assertEquals(1, ctl.get().findViewById<ViewGroup>(android.R.id.content).childCount)
    }
}
