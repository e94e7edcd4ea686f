/*
 * Drives the app from a cold launch under Robolectric and checks which screens a user passes
 * through. Both tests share splashToStart, which builds the splash, runs its timed work and taps
 * Start. After that, the saved "lang_intro_status" decides the route. When it is unset, the app
 * goes through the language list, the intro pages and the permission page to MainActivity. When it
 * is "main", the app goes straight to MainActivity. Host supplies network, permission and looper
 * control, and follow launches whichever activity the previous one asked for.
 */
package com.example.liveearthmapsgpssatellite

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.LanguagesActivityCP
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.activities.SplashActivity
import com.example.liveearthmapsgpssatellite.utils.LanguageCPUtil
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Restores the default locale after each test, since picking a language in the first test may
     * leave it changed for the next.
     */
    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    private fun splashToStart(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 1.5 s of looper time lets the splash finish its timed steps before Start is expected to
        // be visible.
        Host.idle(1500)
        val start = splash.findViewById<View>(R.id.btn_let_started)
        assertEquals("Start appears once remote config, consent and ads init are done", View.VISIBLE, start.visibility)
        start.performClick()
        Host.idle()
        return splash
    }

    @Test
    fun firstStartGoesThroughLanguageIntroAndPermissionToHome() {
        Host.online()
        Host.grantLocation()
        val splash = splashToStart()

        val lang = Host.follow(splash, LanguagesActivityCP::class.java)
        val list = lang.findViewById<RecyclerView>(R.id.recyclerView)
        // Giving the list a size forces layout, so view holders exist for
        // findViewHolderForAdapterPosition. Without it the lookup returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // French is located by its code rather than a fixed index, so reordering the language list
        // does not break the test.
        val french = LanguageCPUtil.getLanguages().indexOfFirst { it.langCode == "fr" }
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        lang.findViewById<View>(R.id.goNext).performClick()
        // Confirming a language stores "intro" and shows the intro pages in the same activity.
        assertEquals("intro", SharedPreferenceAUtils.getSaveString(lang, "lang_intro_status"))
        assertEquals(View.VISIBLE, lang.findViewById<View>(R.id.layout_intro).visibility)

        // Two taps pass the intro pages and reach the permission page, whose button text is
        // already in French.
        lang.findViewById<View>(R.id.goNextIntro).performClick()
        lang.findViewById<View>(R.id.goNextIntro).performClick()
        assertEquals(View.VISIBLE, lang.findViewById<View>(R.id.layoutPermissions).visibility)
        assertEquals("Autoriser", lang.findViewById<TextView>(R.id.btnAllowPermission).text.toString())
        lang.findViewById<View>(R.id.btnAllowPermission).performClick()
        Host.idle()

        // With the language saved, the Home texts must all appear in French, and the stored status
        // moves to "main".
        val main = Host.follow(lang, MainActivity::class.java)
        val texts = Host.visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Itinéraire", "Carte satellite", "Itinéraires enregistrés", "Niveau à bulle")))
        assertEquals("main", SharedPreferenceAUtils.getSaveString(main, "lang_intro_status"))
    }

    @Test
    fun secondStartGoesFromSplashStraightToHome() {
        Host.online()
        // Saving "main" beforehand makes this run look like a returning user, so no language or
        // intro screen is expected.
        SharedPreferenceAUtils.saveString(Host.app, "lang_intro_status", "main")
        val main = Host.follow(splashToStart(), MainActivity::class.java)
        assertTrue(Host.visibleTexts(main.window.decorView).contains("Weather"))
    }
}
