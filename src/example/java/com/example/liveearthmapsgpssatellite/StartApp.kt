/*
 * Runs the app under Robolectric as a new user would, in one test method. It sets the API base
 * property and the host conditions, then walks the screens by clicking views found by id. Each
 * next activity comes from Host.follow on the one before, so the clicks must run in the order
 * shown. show prints a screen's visible texts. save draws the home screen's decor view into a PNG
 * file.
 */
package com.example.liveearthmapsgpssatellite

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.activities.LanguagesActivityCP
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiStandInServer
import java.io.File

/**
 * The start example (README): Robolectric is the host. It starts the stand-in API server, points the
 * app at it, launches the launcher activity, goes the way a new user does (Start, a language, the
 * intro, the location permission) and prints what the screen it reaches shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val server = ApiStandInServer.start(0)
        // ApiBase.url reads this property on each call, so it must be set before any activity
        // builds a URL. From then on every API base the app asks for points at this server.
        System.setProperty("liveearth.api", server.baseUrl())
        Host.online()
        Host.grantLocation()
        // The finally block stops the server even when a click or a view lookup throws.
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Host.idle(1500)
            show("Splash", splash.window.decorView)
            splash.findViewById<View>(R.id.btn_let_started).performClick()
            Host.idle()
            val lang = Host.follow(splash, LanguagesActivityCP::class.java)
            show("Languages", lang.window.decorView)
            val list = lang.findViewById<RecyclerView>(R.id.recyclerView)
            // The list is measured and laid out by hand at 360 px wide, the configured width at
            // mdpi. Without a layout pass the RecyclerView holds no child views, and getChildAt(0)
            // would return null.
            list.measure(0, 0); list.layout(0, 0, 360, 2000)
            // Clicks the first row, which picks the first language shown.
            list.getChildAt(0).performClick()
            lang.findViewById<View>(R.id.goNext).performClick()
            lang.findViewById<View>(R.id.goNextIntro).performClick()
            lang.findViewById<View>(R.id.goNextIntro).performClick()
            lang.findViewById<View>(R.id.btnAllowPermission).performClick()
            Host.idle()
            val main = Host.follow(lang, MainActivity::class.java)
            Host.idle(500)
            show("Home", main.window.decorView)
            save(main.window.decorView, File("target/start-home.png"))
        } finally {
            server.stop()
        }
    }

    private fun show(screen: String, root: View) {
        println("== $screen ==")
        Host.visibleTexts(root).forEach { println("  $it") }
    }

    private fun save(root: View, file: File) {
        // coerceAtLeast(1) keeps both sizes at 1 or more. createBitmap rejects a zero width or
        // height, which a decor view that was never laid out would report.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates the target directory first, so that opening the output stream does not fail on a
        // missing folder.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to $file")
    }
}
