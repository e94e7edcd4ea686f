/*
 * Speedometer screen that checks a SpeedView reading against a user-set speed limit and keeps a
 * running distance total. Both values are stored as strings in the "AppPref" SharedPreferences.
 * The start/pause icon toggles a Timer that compares the dial's current speed with the limit every
 * two seconds and plays a short sound when the limit is exceeded. On back press, the Turf distance
 * from the GPS position taken at creation to the current position is added to the stored total.
 * stopJob relies on startJob having run first, because timer and timerTask are lateinit.
 */
package com.solrino.guide.earth.navigationmap.trackingfree

import android.app.AlertDialog
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.anastr.speedviewlib.SpeedView
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.turf.TurfMeasurement
import java.util.Timer
import java.util.TimerTask

class SpeedoMeterActivity : AppCompatActivity() {
    lateinit var set_speed: ImageView
    lateinit var imageSpeedometer: SpeedView
    lateinit var satrt_meter: ImageView
    lateinit var prefs: SharedPreferences
    lateinit var tv_distance: TextView
    var speed_limnit: String = ""
    lateinit var limittext: TextView
    lateinit var gpsTracker: MyGpsTracker
    var curent_latlng: LatLng? = null
    /**
     * The limit used by the timer check; while it stays at -1, any dial reading above -1 counts as
     * over the limit.
     */
    var sped_value: Float = -1F
    /**
     * Captured once in onCreate, so the distance added on back press is the straight-line distance
     * from this point, not the path travelled.
     */
    var prev_latlng: LatLng? = null
    var total_diatance = 0.0
    lateinit var timerTask: TimerTask
    /**
     * Total loaded from preferences; it is the base to which the new leg is added.
     */
    var prev_distacne = 0.0
    lateinit var timer: Timer
    var mp: MediaPlayer? = null
    /**
     * True while the timer job is running; the start/pause click reads it to decide which way to
     * toggle.
     */
    var isAlarmArmed = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speedo_meter)
        limittext = findViewById(R.id.limittext)
        try {
            prefs = getSharedPreferences("AppPref", MODE_PRIVATE)
            speed_limnit = prefs.getString("speed_limit", null).toString()
            prev_distacne = prefs.getString("total_distance", null)!!.toDouble()
            sped_value = speed_limnit.toFloat()
            set_speed = findViewById(R.id.set_speed)
            limittext.setText("$speed_limnit")
            tv_distance = findViewById(R.id.tv_distance)
            tv_distance.setText("$prev_distacne")
            gpsTracker = MyGpsTracker(this)
            // Starting point for the distance measured in onBackPressed.
            prev_latlng = LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude())
            set_speed.setOnClickListener(View.OnClickListener { v: View? -> showDialog() })
            satrt_meter = findViewById(R.id.satrt_meter)
            imageSpeedometer = findViewById(R.id.speedView)
            satrt_meter.setOnClickListener(
                View.OnClickListener
                {
                    try {
                        // When running, the dial is stopped and the timer is cancelled; otherwise
                        // a new timer is started and the icon switches to pause.
                        if (isAlarmArmed) {
                            isAlarmArmed = false
                            imageSpeedometer.stop()
                            satrt_meter.setImageResource(R.drawable.start_speedometer)
                            stopJob()
                        } else {
                            isAlarmArmed = true
                            satrt_meter.setImageResource(R.drawable.pause_speedometer)
                            startJob()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public fun showDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.spped_limit_ask, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(view)
            .setTitle("")
        val text = view.findViewById<EditText>(R.id.tetx_speed)
        val mAlertDialog = mBuilder.show()
        // A click anywhere on the dialog layout applies the entered limit
        view.setOnClickListener(View.OnClickListener { v: View? ->
            val editable_text = text.getText().toString()
            Log.e("tag", "value before change $editable_text")
            try {
                // Non-numeric input throws here; the catch leaves the dialog open and saves
                // nothing.
                sped_value = editable_text.toFloat()
                limittext.setText("")
                limittext.setText("$editable_text")
                mAlertDialog.dismiss()
                // Saved as raw text so onCreate can read it back with getString and toFloat.
                val editor = prefs.edit()
                editor.putString("speed_limit", editable_text)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        val deniButton = view.findViewById<ImageView>(R.id.deny)
        deniButton.setOnClickListener { v ->
            mAlertDialog.dismiss()
        }
    }

    public fun startJob() {
        try {
            timer = Timer()
            timerTask = object : TimerTask() {
               // Runs on the Timer's own background thread, not the UI thread.
               public override fun run() {
                    Log.e("tag", "Speed limit" + sped_value)
                    Log.e(
                        "tag",
                        "current speed" + imageSpeedometer.currentSpeed
                    )
                    if (imageSpeedometer.getCurrentSpeed() > sped_value) {
                        Log.e("tag", "come inside true")
                        startPlayer()
                        // Blocks the timer thread for two seconds of sound; Timer runs tasks one
                        // at a time, so the next check waits until this one returns.
                        Thread.sleep(2000)
                        stopplayer()
                    }
                }
            }
            // First check after 2000 ms, then every 2000 ms.
            timer.schedule(timerTask, 2000, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopJob() {
        // A cancelled Timer cannot be scheduled again, which is why startJob builds a new Timer
        // and task on every start.
        timerTask.cancel()
        timer.cancel()
    }

    fun startPlayer() {
        // A fresh player is created for each alert, and stopplayer releases it and clears mp.
        mp = MediaPlayer.create(this, R.raw.sound)
        mp?.setLooping(false)
        mp?.start()
    }

    fun stopplayer() {
        mp?.stop()
        mp?.release()
        mp = null
    }


    override fun onBackPressed() {
        super.onBackPressed()
        try {
            val editor = prefs.edit()
            curent_latlng = LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude())
            if (prev_latlng != null) {
                // For example, a stored total of 3.5 plus a measured leg of 0.2 saves "3.7", in
                // Turf's default unit.
                total_diatance = prev_distacne + distanceBetween(prev_latlng, curent_latlng)
            }
            editor.putString("total_distance", "" + total_diatance)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The timer exists only if startJob ran at least once.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        val player = mp
        if (player != null) {
            if (player.isPlaying()) {
                player.stop()
            }
        }
        finish()
    }

    private fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        // Point.fromLngLat takes longitude first, the reverse of LatLng's order.
        val sourcePointPlaying =
            point1?.let { Point.fromLngLat(it.getLongitude(), point1.getLatitude()) }!!
        val destinationPointPlaying =
            point2?.let { Point.fromLngLat(point2.getLongitude(), point2.getLatitude()) }!!
        return if (point1 != null && point2 != null) {
            TurfMeasurement.distance(sourcePointPlaying, destinationPointPlaying)
        } else 0.0
    }
}
