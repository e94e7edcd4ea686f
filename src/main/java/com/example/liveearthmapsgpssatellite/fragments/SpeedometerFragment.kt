/*
 * Shows live speed from a GPS-driven SpeedTracker on a gauge and beeps when an armed alarm sees
 * the speed reach a user-set limit. onViewCreated loads a banner ad or hides its area, creates the
 * beep player, reads the limit and distance from the "AppPref" preferences, builds the tracker and
 * wires the clicks. onResume and onPause start and stop tracking. Tracker callbacks convert km/h
 * to the chosen unit, move the gauge and may start the player, while GPS callbacks set a status
 * label. The limit dialog saves the limit back to the same preferences, and the MediaPlayer is
 * replaced whenever it is released so later alarms can still sound.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.util.CommonUtils
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.databinding.FragmentSpeedometerBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.speedometer.GpsStatus
import com.example.liveearthmapsgpssatellite.speedometer.SpeedFormat
import com.example.liveearthmapsgpssatellite.speedometer.SpeedTracker
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A simple [Fragment] subclass. */
class SpeedometerFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentSpeedometerBinding
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * startPlayer only plays when this holds a positive value; onViewCreated sets it before any
     * speed update can arrive.
     */
    private var mediaPlayerSound: Int = 0
    /**
     * Non-null only between attach and detach; every mContext!! use below depends on running
     * inside that window.
     */
    private var mContext: Context? = null

    private lateinit var speedTracker: SpeedTracker
    private lateinit var prefs: SharedPreferences

    private var speedFormat = SpeedFormat.KMH
    private var speedLimit = ""
    /**
     * Limit compared against the converted speed; initItems overwrites the -1 start value, and the
     * "00" default parses to 0.
     */
    private var speedValue: Float = -1f
    /**
     * Toggled by the start button; while false the gauge still moves but no beep plays.
     */
    private var isAlarmArmed = false
    private var previousDistance = 0.0

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        this.mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpeedometerBinding.inflate(layoutInflater)
        binding.root.keepScreenOn = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_speedometer)

        val strAdmobBannerId = SharedPreferenceAUtils.getSaveString(requireContext(),"key_admob_banner_ad_unit_id")
        // The banner loads only when the speedometer flag (default true), canShowAd() and a
        // non-empty saved unit id all agree.
        if (SharedPreferenceAUtils.getBoolean(requireContext(), "key_admob_speedo_meter_banner_ad_enabled",true) && canShowAd() && strAdmobBannerId.isNotEmpty()){
            BannerAdHelperClass.instance.loadBannerAds(requireContext(), binding.adViewContainer, binding.adIsLoading,strAdmobBannerId)
        }else{
            binding.bannerLay.visibility = View.GONE
        }
        mediaPlayerSound = R.raw.sound
        // The fragment can outlive its view, so a second onViewCreated releases the old player
        // before creating a new one.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep)
        initItems()
        // Must run before onResume, which calls startTracking on the lateinit tracker.
        setUpSpeedTracker()
        addListeners()
    }

    private fun addListeners() {
        binding.speedDisplay.setOnClickListener(this)
        binding.setSpeed.setOnClickListener(this)
        binding.startSpeedometer.setOnClickListener(this)
        binding.speedFormat.setOnClickListener(this)

        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initItems() {
        prefs = mContext!!.getSharedPreferences(
            "AppPref", Context.MODE_PRIVATE
        )
        // Stored as a string by the dialog's save button and parsed back to a float just below.
        speedLimit = "${prefs.getString("speed_limit", "00")}"
        previousDistance = prefs.getString("total_distance", "")!!.toDouble()
        speedValue = speedLimit.toFloat()
        binding.limittext.text = speedLimit
    }

    override fun onResume() {
        super.onResume()
        try {
            speedTracker.startTracking()
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        } catch (e: java.lang.Exception) {
            e.message?.let { logs(it) }
        }
    }

    private fun setUpSpeedTracker() {
        // Callbacks from the tracker feed the gauge, the alarm check and the GPS status label.
        speedTracker = object : SpeedTracker(this@SpeedometerFragment.mContext!!, true) {
            override fun onSpeedChanged(speed: Float) {
                updateSpeedDisplay(speed)
            }

            override fun onGPSDisabled() {
                setStatusDisplay(GpsStatus.DISABLED)
                // With GPS off the numeric text falls back to the default string, while the gauge
                // keeps its last position.
                binding.speedDisplay.text = resources.getString(R.string.default_speed_text)
            }

            override fun onGPSWaiting() {
                setStatusDisplay(GpsStatus.WAITING)
            }

            override fun onGPSFix() {
                setStatusDisplay(GpsStatus.FIXED)
            }
        }
    }

    private fun setSpeedFormatText() {
        binding.speedFormat.text = getString(
            when (speedFormat) {
                SpeedFormat.KMH -> R.string.kmh
                SpeedFormat.MPH -> R.string.mph
                SpeedFormat.MPS -> R.string.mps
            }
        )
    }

    private fun setGpsStatus(status: String) {
        binding.gpsStatus.text = status
    }

    private fun updateSpeedDisplay(kmhSpeed: Float) {
        // The tracker reports km/h; the gauge and the limit use the unit the label shows.
        val speed = when (speedFormat) {
            SpeedFormat.KMH -> kmhSpeed
            SpeedFormat.MPH -> kmhSpeed / 1.609344f
            SpeedFormat.MPS -> kmhSpeed / 3.6f
        }
        binding.speedView.speedTo(speed)
        if (speed.equals(null)) {
            null
        } else if (speed >= speedValue && isAlarmArmed) {
            startPlayer()
        }
    }


    /**
     * Cycle speed 1- KMH, 2- MPH, 3- MPS
     */

    private fun cycleSpeedFormat() {
        // Order KMH, MPH, MPS, then back to KMH; the label updates right away, and the gauge on
        // the next speed report.
        speedFormat =
            when (speedFormat) {
                SpeedFormat.KMH -> SpeedFormat.MPH
                SpeedFormat.MPH -> SpeedFormat.MPS
                SpeedFormat.MPS -> SpeedFormat.KMH
            }
        setSpeedFormatText()
    }

    private fun setStatusDisplay(status: GpsStatus) {
        setGpsStatus(
            when (status) {
                GpsStatus.FIXED -> "FIXED"
                GpsStatus.WAITING -> "WAITING"
                GpsStatus.DISABLED -> "DISABLED"
            }
        )
    }

    private fun startPlayer() {

        try {
            if (mediaPlayerSound > 0) {

                // The isPlaying check keeps repeated over-limit updates from restarting a beep
                // that is still playing.
                if (mediaPlayer?.isPlaying == false) {

                    mediaPlayer.start()
                    mediaPlayer.isLooping = false
                    mediaPlayer.setOnCompletionListener {
                        mediaPlayer.stop()
                        mediaPlayer.reset()
                        mediaPlayer.release()
                        // Replace the released player so the beep can play again
                        MediaPlayer.create(mContext, R.raw.beep)?.let { mediaPlayer = it }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }
    }

    private fun startSpeedometer() {
        try {
            // Disarming also calls stop on the gauge; arming only flips the flag and the button
            // text.
            if (isAlarmArmed) {
                isAlarmArmed = false
                binding.speedView.stop()
                binding.startSpeedometer.text = getString(R.string.start)
            } else {
                isAlarmArmed = true
                binding.startSpeedometer.text = getString(R.string.stop)
            }
        } catch (e: java.lang.Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The speed display and the unit label both cycle the unit.
            R.id.speed_display -> {
                cycleSpeedFormat()
            }

            R.id.set_speed -> {
                speedLimitationDialog()
            }

            R.id.start_speedometer -> {
                startSpeedometer()
            }

            R.id.speed_format -> {
                cycleSpeedFormat()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Final release; unlike onStop, no replacement player is created.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                mediaPlayer.stop()
            }
            mediaPlayer.release()
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        } catch (e: java.lang.Exception) {
            e.message?.let { logs(it) }
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with startTracking in onResume, so updates only flow while the fragment is
        // resumed.
        speedTracker.stopTracking()
    }

    override fun onStop() {
        super.onStop()
        try {
            // A beep still playing at stop is cut off, and the player is replaced so a later alarm
            // has a usable one.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                MediaPlayer.create(mContext, R.raw.beep)?.let { mediaPlayer = it }
            }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        } catch (e: java.lang.Exception) {
            e.message?.let { logs(it) }
        }
    }
    private fun speedLimitationDialog() {
        val dialogBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(mContext!!)
        dialogBuilder.setView(R.layout.speed_limit_dialog)
        val customDialog = dialogBuilder.create()
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: a 1080 px wide screen gives a 972 px dialog.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        customDialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        customDialog.show()

        // Looked up after show(), since the dialog only inflates its layout when it is shown.
        val speedInput: EditText? = customDialog.findViewById(R.id.speed_input)

        customDialog.findViewById<TextView>(R.id.btn_cancel)!!
            .setOnClickListener {
                customDialog.dismiss()

            }
        customDialog.findViewById<TextView>(R.id.btn_save)!!
            .setOnClickListener {
                // Empty or non-numeric input makes toFloat throw; the catch leaves the dialog open
                // and the limit, label and preferences unchanged.
                val speedLimit = speedInput!!.text.toString()
                try {
                    // The in-memory limit and label change before the preference write, and all
                    // three use the same text.
                    speedValue = speedLimit.toFloat()
                    binding.limittext.text = ""
                    binding.limittext.text = speedLimit

                    customDialog.dismiss()
                    val editor = prefs.edit()
                    editor.putString("speed_limit", speedLimit)
                    editor.apply()
                } catch (e: java.lang.Exception) {
                    e.message?.let { logs(it) }
                } catch (e: ExceptionInInitializerError) {
                    CommonUtils.logError(e)
                }

            }
    }

    override fun onDetach() {
        super.onDetach()
        // Once cleared, tracker callbacks or player replacements that read mContext cannot run
        // safely.
        mContext = null
    }
}
