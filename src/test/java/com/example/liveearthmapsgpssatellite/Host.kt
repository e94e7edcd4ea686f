package com.example.liveearthmapsgpssatellite

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.database.RoomDB
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import stubs.server.ApiStandInServer
import java.time.Duration

/** What the host (Robolectric) does for the app in tests: network, permissions, looper, activity hops. */
object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun online(on: Boolean = true) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun grantLocation() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
    }

    /** Starts the activity that [from] asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        check(next.component?.className == type.name) { "expected ${type.name}, got ${next.component}" }
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /** The texts a person sees on the screen, in layout order. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Polls the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    private var server: ApiStandInServer? = null

    /** Starts the stand-in API server once and points the app's base URLs at it. */
    fun startApi(): ApiStandInServer = server ?: ApiStandInServer.start(0).also {
        server = it
        System.setProperty("liveearth.api", it.baseUrl())
    }

    /** The app as the splash leaves it for a returning user: onboarding done, MainActivity on Home. */
    fun home(): MainActivity {
        SharedPreferenceAUtils.saveString(app, "lang_intro_status", "main")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** The fragment the nav host shows now. */
    fun screen(main: MainActivity): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Taps a Home card (or any view) by id on the current screen and lets the app run. */
    fun tap(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    /** Closes the app's Room instance, so the next use opens the database file again. */
    fun closeDatabase() {
        RoomDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { f ->
            (f.get(null) as RoomDB?)?.close(); f.set(null, null)
        }
    }

    /** A new, empty database for the next use (the app keeps one Room instance for the process). */
    fun newDatabase() {
        closeDatabase()
        app.deleteDatabase("database")
        // Room refuses this on the main thread.
        Thread { RoomDB.getInstance(app).clearAllTables() }.apply { start(); join() }
    }
}
