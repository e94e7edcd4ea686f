/*
 * Shows a level meter driven by the rotation-vector sensor. Once the view exists, it reads the
 * sensor service, requires a gyroscope, builds a LevelMeterView and registers a listener. That
 * listener turns each event into three angles in degrees and stores them in the shared
 * orientations array. A single-thread scheduler copies the array into the view on the UI thread
 * every 100 ms. The view sends text back through onLastOrientation, lifting a finger pauses it,
 * and onDestroyView stops the scheduler and unregisters the listener.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.databinding.FragmentLevelMeterBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.extension.showleveldailog
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.levelmeter.LevelMeterView
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import app.util.CommonUtils.logError
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class LevelMeterFragment : Fragment(), View.OnTouchListener, LevelMeterView.OnLevelMeterCallback {
    /**
     * Set in onAttach and cleared in onDetach. While it is null, onViewCreated and setUpLevelMeter
     * skip sensor and ad setup.
     */
    private var mContext: Context? = null
    private var sensorManager: SensorManager? = null
    private lateinit var gyroscopeSensor: Sensor
    private lateinit var drawView: LevelMeterView
    private var gyroscopeSensorListener: SensorEventListener? = null
    private lateinit var rotationVectorSensor: Sensor
    private lateinit var rvListener: SensorEventListener
    /**
     * Holds three angles, written by the sensor listener and read inside runOnUiThread. The array
     * object stays the same, so the view always receives the latest values.
     */
    internal lateinit var orientations: FloatArray
    private lateinit var binding: FragmentLevelMeterBinding
    /**
     * Kept in a field so that onDestroyView can shut the repeating task down.
     */
    private var updateHandler: ScheduledExecutorService? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_level_meter)
        mContext?.let { mContext ->
            try {
                sensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                // When there is no gyroscope, the !! throws. The catch below takes it, so
                // setUpLevelMeter never runs and no meter view is added.
                gyroscopeSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)!!
                setUpLevelMeter()
            }catch (e: Exception){
                e.message?.let { logs(it) }
            }catch (exp: ExceptionInInitializerError){
                logError(exp)
            }
            // Ads...
            val shouldShowAds = SharedPreferenceAUtils.getBoolean(requireContext(), "key_admob_level_meter_banner_ad_enabled", true)
            val bannerAdUnitId = SharedPreferenceAUtils.getSaveString(requireContext(), "key_admob_banner_ad_unit_id")

            // The banner loads only when the preference flag (true when the key is missing),
            // canShowAd() and a non-empty unit id all hold. Otherwise the whole banner layout is
            // hidden.
            if (shouldShowAds && canShowAd() && bannerAdUnitId.isNotEmpty()) {
                BannerAdHelperClass.instance.loadBannerAds(requireContext(), binding.adViewContainer, binding.adIsLoading, bannerAdUnitId)
            } else {
                binding.bannerLay.visibility = View.GONE
            }
        }
        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // The dialog is shown on every view creation, whether or not the sensor setup succeeded.
        requireContext().showleveldailog()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpLevelMeter() {
        mContext?.let { mContext ->
            try {
                if (sensorManager != null && sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
                    mContext.toast("No Supported Sensor")
                    return
                }
                drawView = LevelMeterView(mContext, this)
                drawView.setBackgroundColor(Color.argb(255, 0, 0, 0))
                // The array is allocated before the listener is registered, so the first event has
                // somewhere to write.
                orientations = FloatArray(3)
                drawView.setOnTouchListener(this)

                // Gyroscope (the listener is never set, so nothing registers)
                gyroscopeSensorListener?.let {
                    sensorManager!!.registerListener(it, gyroscopeSensor, SensorManager.SENSOR_DELAY_NORMAL)
                }

                // Rotation Sensor
                rotationVectorSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!
                rvListener = object : SensorEventListener {
                    override fun onSensorChanged(e: SensorEvent) {
                        val matrix = FloatArray(16)
                        // The matrix has 16 floats, so the rotation vector fills a 4x4 matrix.
                        SensorManager.getRotationMatrixFromVector(matrix, e.values)
                        val remappedMatrix = FloatArray(16)
                        // Device X stays X and device Z becomes Y. This remapping suits a device
                        // held upright.
                        SensorManager.remapCoordinateSystem(
                            matrix, SensorManager.AXIS_X,
                            SensorManager.AXIS_Z, remappedMatrix
                        )
                        // getOrientation writes azimuth, pitch and roll in radians, in that order,
                        // into the three slots.
                        SensorManager.getOrientation(remappedMatrix, orientations)
                        for (i in 0..2) {
                            // Converts each angle from radians to degrees; for example, 1.5708 rad
                            // becomes about 90.0.
                            orientations[i] = Math.toDegrees(orientations[i].toDouble()).toFloat()
                        }
                    }

                    override fun onAccuracyChanged(s: Sensor, accuracy: Int) { /* Do nothing */
                    }
                }
                sensorManager!!.registerListener(
                    rvListener,
                    rotationVectorSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                // Pushes the latest orientation to the view on the UI thread every 100 ms
                val updateHandler = Executors.newScheduledThreadPool(1)
                this.updateHandler = updateHandler
                updateHandler.scheduleAtFixedRate(
                    {
                        // Views may be touched only on the UI thread, so the executor thread only
                        // posts the update.
                        requireActivity().runOnUiThread {
                            drawView.setOrientation(orientations)
                        }
                    },
                    0,
                    100,
                    TimeUnit.MILLISECONDS
                )
                // The view is added last, so it appears only after the listener and the update
                // task are in place.
                binding.levelMeter.addView(drawView)
            }catch (e: Exception){
                e.message?.let { logs(it) }
            }catch (exp: ExceptionInInitializerError){
                logError(exp)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the fragment manager attaches the returned root itself.
        binding = FragmentLevelMeterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        mContext = activity
    }

    override fun onDetach() {
        super.onDetach()
        if (mContext != null) mContext = null
    }

    override fun onDestroyView() {
        // The task is stopped first, so no more updates reach the view while it is being torn
        // down.
        updateHandler?.shutdownNow()
        updateHandler = null
        // The guard covers the case where setUpLevelMeter returned or threw before rvListener was
        // assigned.
        if (::rvListener.isInitialized) sensorManager?.unregisterListener(rvListener)
        super.onDestroyView()
    }

    override fun onLastOrientation(text: String?) {
        // Called by the LevelMeterView this fragment passed itself to, and it sets the text shown
        // under the meter.
        binding.tvOrientation.text = text
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, e: MotionEvent): Boolean {
        val action = e.action
        // ACTION_MASK removes the pointer-index bits, so multi-touch up events still match
        // ACTION_UP.
        val actionCode = action and MotionEvent.ACTION_MASK
        if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_CANCEL) {
            drawView!!.pause()
        }
        // Returning true consumes every event, so the rest of the gesture keeps arriving here.
        return true
    }
}
