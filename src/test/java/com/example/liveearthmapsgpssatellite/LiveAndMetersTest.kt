/*
 * Covers the screens driven by streams and sensors: the live camera grid and its player, the
 * speedometer and the level meter. Tests open MainActivity through home(), which keeps the
 * ActivityController so a test can pause and resume the activity. The screens are driven with
 * simulated GPS readings, sensor events, JavaScript bridge calls and ShadowMediaPlayer. fix()
 * spaces GPS readings 1.1 s apart. List screens are measured and laid out before rows are read by
 * child index.
 */
package com.example.liveearthmapsgpssatellite

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.fragments.LevelMeterFragment
import com.example.liveearthmapsgpssatellite.fragments.LiveCameraFragment
import com.example.liveearthmapsgpssatellite.fragments.LiveVideosPlayerFragment
import com.example.liveearthmapsgpssatellite.fragments.SpeedometerFragment
import com.example.liveearthmapsgpssatellite.levelmeter.LevelMeterView
import com.github.anastr.speedviewlib.ImageSpeedometer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class LiveAndMetersTest {

    /**
     * Getters, so each use asks the current test's application for the service.
     */
    private val locationManager get() = Host.app.getSystemService(LocationManager::class.java)
    private val sensorManager get() = Host.app.getSystemService(SensorManager::class.java)

    /**
     * Set by home(); the player test uses it to pause and resume the activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** Home with the card gate open: online, location granted, GPS on (as Host.home(), keeping the controller). */
    private fun home(): MainActivity {
        Host.online(); Host.grantLocation()
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        SharedPreferenceAUtils.saveString(Host.app, "lang_intro_status", "main")
        // The controller is stored before get() so lifecycle steps can be driven later.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it; Host.idle() }.get()
    }

    /** A GPS fix a second after the last (the app asks for updates every 1 s). */
    private fun fix(speedMps: Float) {
        // Advancing the looper 1.1 s first keeps consecutive readings at least one update interval
        // apart.
        Host.idle(1100)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5; longitude = -0.12; speed = speedMps; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Lets the location callback run on the main looper before the caller checks the screen.
        Host.idle()
    }

    /**
     * A 6000-pixel height binds every grid cell, so getChildAt reaches the ad cell and the rows
     * after it.
     */
    private fun grid(main: MainActivity): RecyclerView = main.findViewById<RecyclerView>(R.id.rv_cams).also {
        it.measure(0, 0); it.layout(0, 0, 1080, 6000)
    }

    private fun openCameras(): MainActivity {
        // The camera list comes from the API, so the server is started before Home opens.
        Host.startApi()
        val main = home()
        Host.tap(main, R.id.cvLiveCamera)
        assertTrue(Host.screen(main) is LiveCameraFragment)
        Host.waitUntil { grid(main).adapter!!.itemCount > 0 }
        return main
    }

    @Test
    fun liveCamerasGridShowsThumbnailsAndTitlesWithAdSlotAt4() {
        val main = openCameras()
        val list = grid(main)
        // Nine cameras plus one ad cell at position 4 push camera 5 down to row 5.
        assertEquals("9 cameras + the ad slot", 10, list.adapter!!.itemCount)
        assertEquals(1, list.adapter!!.getItemViewType(4))
        assertEquals("Live camera 1,", list.getChildAt(0).findViewById<TextView>(R.id.camName).text.toString())
        assertNotNull(list.getChildAt(4).findViewById<View>(R.id.adsLoader))
        assertEquals("Live camera 5,", list.getChildAt(5).findViewById<TextView>(R.id.camName).text.toString())
        // Thumbnails load asynchronously, so up to 10 s is allowed.
        Host.waitUntil(10000) { grid(main).getChildAt(0).findViewById<ImageView>(R.id.camThumb).drawable != null }
    }

    @Test
    fun tappingACameraPlaysItLandscapeAndBackRestoresPortrait() {
        val main = openCameras()
        // Row 1 is the second camera. Its play button must open the player with that camera's
        // video id and turn the screen landscape.
        grid(main).getChildAt(1).findViewById<View>(R.id.btnPlay).performClick()
        Host.idle(200)
        val player = Host.screen(main)
        assertTrue(player.javaClass.name, player is LiveVideosPlayerFragment)
        assertEquals("nJtXALnntuI", player.requireArguments().getString(main.getString(R.string.get_video_id)))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)

        // The host plays the network's and the web player's part: the network is up, the iframe bridge reports
        // ready, then the app loads the id.
        val cm = Host.app.getSystemService(ConnectivityManager::class.java)
        // Calling onAvailable on every registered network callback tells the player the network is
        // up.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }; Host.idle()
        val web = find(player.requireView()) { it is WebView } as WebView
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // Sends IFrame API ready, then player ready. Only after both does the app load the video
        // through a javascript: URL.
        bridge.sendYouTubeIFrameAPIReady(); Host.idle()
        bridge.sendReady(); Host.idle()
        val js = shadowOf(web).lastLoadedUrl ?: ""
        assertTrue(js, js.startsWith("javascript:loadVideo(") && js.contains("nJtXALnntuI"))

        // Pausing the activity must pause the video through a JavaScript call on the WebView.
        controller!!.pause(); Host.idle()
        assertEquals("javascript:pauseVideo()", shadowOf(web).lastLoadedUrl)
        controller!!.resume(); Host.idle()

        // Back must destroy the WebView, return to the grid and restore portrait.
        main.onBackPressedDispatcher.onBackPressed(); Host.idle()
        assertTrue("released", shadowOf(web).wasDestroyCalled())
        assertTrue(Host.screen(main) is LiveCameraFragment)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        assertEquals("the grid is back", 10, grid(main).adapter!!.itemCount)
    }

    @Test
    fun speedometerFollowsFixesCyclesUnitsStoresLimitAndBeepsOverIt() {
        // Each MediaPlayer reports 300 ms of media with no preparation delay, so playback can
        // start. The create listener collects every player so the beep one can be found by its raw
        // resource.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        val main = home()
        Host.tap(main, R.id.cvSpeedoMeter)
        assertTrue(Host.screen(main) is SpeedometerFragment)
        val status = main.findViewById<TextView>(R.id.gps_status)
        // Before any GPS reading arrives, the status shows WAITING.
        assertEquals("WAITING", status.text.toString())
        assertTrue(Host.visibleTexts(main.window.decorView).containsAll(listOf("KMH", "Set speed limit", "Start")))

        fix(10f)
        assertEquals("FIXED", status.text.toString())
        // 10 m/s × 3.6 = 36 km/h.
        assertEquals(36f, main.findViewById<ImageSpeedometer>(R.id.speedView).currentSpeed, 0.01f)

        val unit = main.findViewById<TextView>(R.id.speed_format)
        // Three taps cycle the unit through MPH and MPS back to KMH.
        val units = (1..3).map { unit.performClick(); unit.text.toString() }
        assertEquals(listOf("MPH", "MPS", "KMH"), units)
        // One more tap selects MPH, and 36 km/h ÷ 1.609 ≈ 22.37 mph.
        unit.performClick(); fix(10f) // 36 km/h
        assertEquals(22.37f, main.findViewById<ImageSpeedometer>(R.id.speedView).currentSpeed, 0.01f)
        // Two taps go through MPS back to KMH for the rest of the test.
        unit.performClick(); unit.performClick()

        Host.tap(main, R.id.set_speed)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.speed_input).setText("50")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        // Saving stores the limit under speed_limit in AppPref and shows it beside the gauge.
        assertEquals("50", main.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("speed_limit", null))
        assertEquals("50", main.findViewById<TextView>(R.id.limittext).text.toString())

        // The beep player is the one created from R.raw.beep; single fails if there is none or
        // more than one.
        val beep = players.single { shadowOf(it).sourceResId == R.raw.beep }
        fix(20f) // 72 km/h, not armed yet
        assertEquals(72f, main.findViewById<ImageSpeedometer>(R.id.speedView).currentSpeed, 0.01f)
        assertTrue(!beep.isPlaying)
        // Start arms the alarm, so only readings after this tap can trigger the beep.
        Host.tap(main, R.id.start_speedometer)
        assertEquals("Stop", main.findViewById<TextView>(R.id.start_speedometer).text.toString())
        // 72 km/h is over the limit of 50, so the beep must now play.
        fix(20f)
        assertTrue("over the limit beeps", beep.isPlaying)
    }

    @Test
    fun levelMeterNeedsAGyroscopeThenFollowsTheRotationVector() {
        val main = home()
        Host.tap(main, R.id.cvLevelMeter)
        // No gyroscope is registered yet, so the card only shows this toast.
        assertEquals(" Device Not Supported Sensor", ShadowToast.getTextOfLatestToast())

        // With a gyroscope and a rotation-vector sensor present, the card opens the meter and its
        // intro dialog, which Done closes.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        val rv = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensorManager).addSensor(rv)
        Host.tap(main, R.id.cvLevelMeter)
        assertTrue(Host.screen(main) is LevelMeterFragment)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.doneButton).performClick()

        // The meter view is the first child of the levelMeter container.
        val level = (main.findViewById<ViewGroup>(R.id.levelMeter)).getChildAt(0) as LevelMeterView
        val tv = main.findViewById<TextView>(R.id.tvOrientation)
        // rotation of 0.3 rad about the device X axis tilts it forward
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(rv).setValues(floatArrayOf(0.1494f, 0f, 0f, 0.9888f)).build()
        )
        // The values are a unit quaternion, x = sin(0.15) ≈ 0.1494 and w = cos(0.15) ≈ 0.9888, the
        // half-angle form of 0.3 rad. The poll waits until the shown pitch has left 0.0.
        Host.waitUntil { tv.text.contains("Pitch") && !tv.text.contains("Pitch: 0.0") }
        val reading = tv.text.toString()

        // A tap on the meter pauses its readings, so the identity quaternion sent next must not
        // move the text back to zero.
        level.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        level.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(rv).setValues(floatArrayOf(0f, 0f, 0f, 1f)).build()
        )
        // The sleep and idle give any update from that event time to reach the text before
        // comparing.
        Thread.sleep(300); Host.idle()
        assertEquals("held while paused", reading, tv.text.toString())
    }

    @Test
    fun liveCamerasTakeSavedIdsAndStayPutOffline() {
        Host.startApi()
        val main = home()
        // Three saved ids replace the default list. notAVideo matches no known camera, leaving
        // two.
        SharedPreferenceAUtils.saveString(main, "key_live_cam_ids", "cmkAbDUEoyA,bgbH4FAmAA0,notAVideo")
        Host.tap(main, R.id.cvLiveCamera)
        Host.waitUntil { grid(main).adapter!!.itemCount > 0 }
        val list = grid(main)
        assertEquals("two known ids, no ad slot under five cameras", 2, list.adapter!!.itemCount)
        assertEquals("Live camera 9,", list.getChildAt(1).findViewById<TextView>(R.id.camName).text.toString())

        // Offline, tapping a camera must keep the grid and show the no-internet alert.
        Host.online(false)
        list.getChildAt(0).performClick(); Host.idle(200)
        assertTrue(Host.screen(main) is LiveCameraFragment)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitYes))
    }

    @Test
    fun speedometerStatusFollowsTheProviderKeepsLimitOnEmptyInputAndStopDisarms() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        val main = home()
        Host.tap(main, R.id.cvSpeedoMeter)
        val status = main.findViewById<TextView>(R.id.gps_status)
        // Disabling the provider shows DISABLED. Re-enabling returns to WAITING until a reading
        // arrives.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false); Host.idle()
        assertEquals("DISABLED", status.text.toString())
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true); Host.idle()
        assertEquals("WAITING", status.text.toString())

        Host.tap(main, R.id.set_speed)
        val dialog = ShadowDialog.getLatestDialog()
        // Saving an empty field keeps the dialog open and leaves speed_limit at "00".
        dialog.findViewById<View>(R.id.btn_save).performClick()
        assertTrue("empty limit keeps the dialog open", dialog.isShowing)
        assertEquals("00", main.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("speed_limit", null))
        dialog.findViewById<View>(R.id.btn_cancel).performClick()

        // Two taps start and then stop the alarm. The 30 m/s reading below is 108 km/h, over any
        // limit, yet must not beep.
        Host.tap(main, R.id.start_speedometer); Host.tap(main, R.id.start_speedometer)
        assertEquals("Start", main.findViewById<TextView>(R.id.start_speedometer).text.toString())
        fix(30f)
        assertTrue("disarmed: no beep", players.none { it.isPlaying })
    }

    /**
     * Depth-first search for the first view matching pred, used here to reach the player's
     * WebView.
     */
    private fun find(v: View, pred: (View) -> Boolean): View? {
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }
}
