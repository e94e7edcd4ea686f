/*
 * Shows live speed on a gauge and as text, and beeps when the speed reaches a user-set limit while
 * the alarm is armed. An anonymous SpeedTracker reports GPS state and km/h readings.
 * onSpeedChanged passes each reading to updateSpeedDisplay, which converts it to the chosen unit,
 * moves the gauge, writes the text and may call startPlayer. The limit is kept as text under
 * "speed_limit" in the "AppPref" preferences; onCreate reads it and the dialog from showDialog
 * rewrites it. Tracking starts in onResume after the permission check and stops in onPause.
 */
package com.solrino.guide.earth.navigationmap.trackingfree

import android.Manifest
import android.app.AlertDialog
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.github.anastr.speedviewlib.SpeedView
import java.util.Timer

class NewSpeedometerActivity : AppCompatActivity() {
    private lateinit var speedText: TextView
    private lateinit var mainLayout: RelativeLayout
    private lateinit var tvgpsStatus: TextView
    private lateinit var speedFormatText: TextView
    private lateinit var speedTracker: SpeedTracker
    lateinit var imageSpeedometer: SpeedView
    lateinit var limittext: TextView
    /**
     * Raw limit text as stored in preferences; empty when none is stored.
     */
    var speed_limnit = ""
    lateinit var prefs: SharedPreferences
    lateinit var satrt_meter: ImageView
    lateinit var set_speed: ImageView
    var prev_distacne = 0.0
    /**
     * Limit compared against the converted speed. It stays -1.0 when no limit is stored or the
     * stored text isn't a number, and the dialog replaces it.
     */
    var sped_value = -1.0f
    /**
     * Only the start/pause button sets and clears this flag; updateSpeedDisplay beeps only while
     * it is true.
     */
    var isAlarmArmed = false
    private lateinit var mp: MediaPlayer
    /**
     * True from mp.start() until the completion listener runs, so at most one beep plays at a
     * time.
     */
    private var beepPlaying = false
    lateinit var timer: Timer

    // Enum for speed format
    enum class SpeedFormat {
        KMH, MPH, MPS
    }

    /**
     * Stays KMH until the speed text or unit label is tapped; the label text itself is set only by
     * setSpeedFormatText after such a tap.
     */
    private var speedFormat = SpeedFormat.KMH

    // Enum for GPS status
    enum class GpsStatus {
        DISABLED, WAITING, FIXED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display on while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_speedo_meter)

        // Find UI components

        mainLayout = findViewById(R.id.main_layout)
        speedText = findViewById(R.id.speed_display)
        tvgpsStatus = findViewById(R.id.gps_status)
        // Both the speed text and the unit label cycle the unit.
        speedText.setOnClickListener { cycleSpeedFormat() }

        imageSpeedometer = findViewById(R.id.speedView)
        limittext = findViewById(R.id.limittext)
        prefs = getSharedPreferences("AppPref", MODE_PRIVATE)
        speed_limnit =
            prefs.getString("speed_limit", null) ?: ""
        prev_distacne =
            prefs.getString("total_distance", null)
                ?.toDouble() ?: prev_distacne
        // An empty or non-numeric stored limit leaves sped_value at its previous value, -1.0.
        sped_value = speed_limnit.toFloatOrNull() ?: sped_value
        set_speed = findViewById(R.id.set_speed)
        set_speed.setOnClickListener { showDialog() }
        limittext.text = "$speed_limnit"


        satrt_meter = findViewById(R.id.satrt_meter)
        satrt_meter.setOnClickListener {

            try {
                // Disarming also calls stop on the gauge. Arming changes only the flag and the
                // icon, and takes effect on the next speed update.
                if (isAlarmArmed) {
                    isAlarmArmed = false
                    imageSpeedometer!!.stop()
                    satrt_meter.setImageResource(R.drawable.start_speedometer)

                } else {
                    isAlarmArmed = true
                    satrt_meter.setImageResource(R.drawable.pause_speedometer)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        speedFormatText = findViewById(R.id.speed_format)
        speedFormatText.setOnClickListener { cycleSpeedFormat() }
        // Initialize speed tracking
        speedTracker = object : SpeedTracker(
            this@NewSpeedometerActivity,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ) {
            // Resets the speed text to its default string; this callback does not move the gauge.
            override fun onGPSDisabled() {
                setStatusDisplay(GpsStatus.DISABLED)
                speedText.text = resources.getString(R.string.default_speed_text)
            }

            override fun onGPSWaiting() {
                setStatusDisplay(GpsStatus.WAITING)
            }

            override fun onGPSFix() {
                setStatusDisplay(GpsStatus.FIXED)
            }

            override fun onSpeedChanged(speed: Float) {
                updateSpeedDisplay(speed)
            }
        }

    }

    fun showDialog() {
        val viewInflated: View = LayoutInflater.from(this)
            .inflate(R.layout.spped_limit_ask, null)
        val builder = AlertDialog.Builder(this)
            .setView(viewInflated)
            .setTitle("")
        val textView_speedlimit = viewInflated.findViewById<EditText>(R.id.tetx_speed)
        val dialog: AlertDialog = builder.show()

        // The listener is on the dialog's root view, so a tap on that view submits the entered
        // text. toFloat throws on empty or non-numeric text such as "abc". The catch then leaves
        // the limit, the label and preferences unchanged and keeps the dialog open. Input "12.5"
        // sets sped_value to 12.5, shows it, closes the dialog and saves the text.
        viewInflated.setOnClickListener {

            val user_speed: String = textView_speedlimit.getText().toString()
            Log.e(
                "tag",
                "value before change $user_speed"
            )

            try {

                sped_value = (user_speed.toFloat())
                limittext.text = ""
                limittext.text = "${user_speed}"

                dialog.dismiss()


                val editor = prefs.edit()
                editor.putString("speed_limit", user_speed)
                editor.apply()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The deny image closes the dialog without saving.
        viewInflated.findViewById<ImageView>(R.id.deny).setOnClickListener { dialog.dismiss() }


    }


    /**
     * Creates a new player for the beep unless a beep is still playing. When playback completes,
     * that player is stopped and released.
     */
    private fun startPlayer() {
        if (beepPlaying) return
        // Each beep gets a new player that its own completion listener releases, so mp refers only
        // to the latest one.
        mp = MediaPlayer.create(this, R.raw.beep)
        if (!mp.isPlaying) {
            beepPlaying = true
            mp.start()
            mp.isLooping = false
            mp.setOnCompletionListener { player ->

                player.stop()
                player.reset()
                player.release()
                beepPlaying = false
            }
        }
    }

    /**
     * Cycles KMH → MPH → MPS → KMH. Only the unit label changes here; updateSpeedDisplay
     * converts the next reading to the new unit.
     */
    private fun cycleSpeedFormat() {
        speedFormat = when (speedFormat) {
            SpeedFormat.KMH -> SpeedFormat.MPH
            SpeedFormat.MPH -> SpeedFormat.MPS
            SpeedFormat.MPS -> SpeedFormat.KMH
        }
        setSpeedFormatText()

    }

    fun setStatusDisplay(gpsStatus: GpsStatus) {
        when (gpsStatus) {
            GpsStatus.FIXED -> tvgpsStatus.text = "FIXED"
            GpsStatus.WAITING -> tvgpsStatus.text = "WAITING"
            GpsStatus.DISABLED -> tvgpsStatus.text = "DISABLED"

        }
    }

    private fun setSpeedFormatText() {
        when (speedFormat) {
            SpeedFormat.KMH -> speedFormatText.text = getString(R.string.kmh)
            SpeedFormat.MPH -> speedFormatText.text = getString(R.string.mph)
            SpeedFormat.MPS -> speedFormatText.text = getString(R.string.mps)
        }
    }

    private fun requestPermission() {

        // Without fine location permission it requests it and then finishes this activity.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissions: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            ActivityCompat.requestPermissions(this, permissions, 1)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Any exception from the permission check or from startTracking is caught and ignored, so
        // resume still completes.
        try {
            requestPermission()
            speedTracker!!.startTracking()

        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startTracking in onResume.
        speedTracker.stopTracking()
    }

    internal fun updateSpeedDisplay(kmhSpeed: Float) {
        // The tracker reports km/h; the gauge, the text and the limit use the chosen unit.
        val speed = when (speedFormat) {
            SpeedFormat.KMH -> kmhSpeed
            // For 100 km/h, MPH gives 100 / 1.609344 ≈ 62.14 and MPS gives 100 / 3.6 ≈ 27.78.
            SpeedFormat.MPH -> kmhSpeed / 1.609344f
            SpeedFormat.MPS -> kmhSpeed / 3.6f
        }
        imageSpeedometer.speedTo(speed)
        // The format comes from the speed_text_format string resource and receives the converted
        // value, not the km/h reading.
        val speedText = String.format(getString(R.string.speed_text_format), speed)
        this.speedText.text = speedText
        if (speed == null) {
        } else {
            // The check is inclusive and runs on every update. With a limit of 80, a speed of 80.0
            // beeps, and so does each later update at or above 80 once the previous beep has ended.
            if (speed >= sped_value && isAlarmArmed) {
                startPlayer()
            }

        }
    }

}
