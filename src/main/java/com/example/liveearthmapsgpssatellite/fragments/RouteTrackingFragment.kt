/*
 * Records a route on a Mapbox map. Each location fix updates the shown coordinates and the camera;
 * while tracking is on, it also extends a polyline, drops a marker, adds straight-line metres to a
 * running distance and appends to a text path. The start button toggles tracking through
 * startTracing, which also starts and stops an elapsed-time clock driven by Handler runnables.
 * Saving needs tracking to have been started, both endpoints set and more than 30 m covered; it
 * then stops tracking and opens a dialog that stores the start, destination, date, time and
 * distance in kilometres through WorldGpsViewModel before navigating back. A zero coordinate means
 * that a start or destination is not yet set.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.ads.BannerAdHelperClass
import com.example.liveearthmapsgpssatellite.databinding.FragmentRouteTrackingBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.enableLocationComponent
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RouteTrackingFragment:BaseFragment<FragmentRouteTrackingBinding>(),
    OnMapReadyCallback {
    /**
     * Null until onMapReady runs.
     */
    var mMap: MapboxMap? = null
    /**
     * True between starting and stopping tracking; displayLocation checks it before drawing,
     * adding distance or updating the endpoints.
     */
    private var trackNow = false
    /**
     * Set true by the save button and false by the start button, so startTracing knows whether
     * stopping should open the save dialog or discard the route.
     */
    private var savedStatus = false
    /**
     * Set when tracking is started from the button and cleared when a route with both endpoints is
     * stopped; saveLocationTrack refuses to save without it.
     */
    private var startingStatus = false
    /**
     * Becomes true once setCameraPosition has centred on a fix. While it is false, each fix
     * recentres the camera and reveals the buttons. It is reset on stop.
     */
    private var zoom = false
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Start and destination of the current route; a zero in either coordinate counts as unset in
     * every check that reads these fields.
     */
    private var latStart = 0.0
    private var lngStart = 0.0
    private var latDestination = 0.0
    private var lngDestination = 0.0
    /**
     * Running route length in metres, summed from Location.distanceTo between consecutive tracked
     * fixes.
     */
    private var distance = 0.0
    /**
     * Route length converted to kilometres at save time.
     */
    private var finaldistance = 0.0
    private lateinit var mainViewModel: WorldGpsViewModel
    private var mArrayList: ArrayList<String>? = null
    var mContext: Context? = null
    private var date: String? = null
    private var pathStr: String? = null
    /**
     * Every tracked point so far; the whole list is drawn again as a polyline on each fix.
     */
    private var arrayPoints: ArrayList<LatLng>? = null



    private var mRequestingLocationUpdates = false
    private var dialog: ProgressDialog? = null
    private var mLastLocation: Location? = null
    private var handler: Handler? = null
    /**
     * Elapsed milliseconds from earlier tracking runs, added to the current run so the clock
     * continues across a stop and restart.
     */
    private var timeBuff: Long = 0
    private var updateTime = 0L
    private var startTime = 0L
    private var millisTime: Long = 0
    private var seconds = 0
    private var minutes = 0
    private var hour = 0
    private var millis = 0
    /**
     * HH:MM:SS elapsed string written by runnable and stored with the saved route.
     */
    var time:String?=null

    override fun getViewBinding(): FragmentRouteTrackingBinding =  FragmentRouteTrackingBinding.inflate(layoutInflater)

    /**
     * Click and callback bodies are kept as static helpers that take the fragment explicitly and
     * change its fields.
     */
    companion object{
        // Clearing savedStatus means that a press while tracking stops without the save dialog,
        // and a route with both endpoints is then wiped from the map.
        @JvmStatic
        private fun startTrackingClick(fragment: RouteTrackingFragment, view: View) {
            fragment.savedStatus = false
            fragment.startingStatus = true
            fragment.startTracing()
        }

        private fun myLocationClick(fragment: RouteTrackingFragment, view: View) {
            if (fragment.mLastLocation != null) {
                fragment.setCameraPosition(fragment.mLastLocation)
            }
        }

        private fun saveButtonClick(fragment: RouteTrackingFragment, view: View) {
            fragment.savedStatus = true
            fragment.saveLocationTrack()
        }

        private fun backClick(fragment: RouteTrackingFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        // Runs once the street style has loaded. If no fix has arrived yet, setCameraPosition only
        // shows the "Unable to get Location" toast.
        private fun onMapReadyStyle(fragment: RouteTrackingFragment, mapboxMap: MapboxMap, style: Style){
            enableLocationComponent(fragment.requireContext(), style, mapboxMap)
            fragment.setCameraPosition(fragment.mLastLocation)
            fragment.mMap!!.uiSettings.compassGravity = Gravity.START
        }

       // Converts metres to kilometres, e.g. 1534.2 m becomes "1.53 km" through %.2f. date and
       // time must be non-null here; time is first set by the timer runnable, which begins 5
       // seconds after tracking starts.
       private fun confirmSaveClick(fragment: RouteTrackingFragment, dialog: AlertDialog, view: View){
            fragment.finaldistance = fragment.distance
            if (fragment.distance != 0.0) {
                fragment.finaldistance /= 1000
            }
            fragment.mainViewModel.insertDataInDatabase("Route", fragment.latStart, fragment.lngStart, fragment.latDestination,
                fragment.lngDestination, fragment.date!!, fragment.time!!, String.format("%.2f",
                    fragment.finaldistance) + " km") {
                fragment.time = ""
                fragment.mContext!!.toast("Route Saved Successfully")
                fragment.mMap!!.clear()
                dialog.dismiss()
                fragment.findNavController().navigateUp()
            }
        }

        private fun okDialogClick(di: DialogInterface, i: Int){}
        private fun dismissAlertClick(dialog: AlertDialog, view: View){
            dialog.dismiss()
        }
        // Invoked by startTimer 5 seconds after tracking starts: it records this run's start time
        // and starts the self-reposting clock.
        private fun startTracingDelayed(fragment: RouteTrackingFragment){
            fragment.startTime = SystemClock.uptimeMillis()
            fragment.handler!!.postDelayed(fragment.runnable, 0)
        }

    }
    private fun addListener(){
        binding.startTracking.setOnClickListener {
            startTrackingClick(this,it)
        }

        binding.btnMyLocation.setOnClickListener {
            myLocationClick(this,it)
        }

        binding.saveButton.setOnClickListener {
            saveButtonClick(this,it)
        }

        binding.toolbar.arrowBack.setOnClickListener {
            backClick(this,it)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_route_tracking)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        if (AdsIdsClass.key_admob_route_tracking_banner_ad_enabled && canShowAd()) {
            BannerAdHelperClass.instance.loadBannerAds(requireContext(),
                binding.adViewContainer, binding.adIsLoading, AdsIdsClass.bannerAdId)
        } else {
            binding.bannerLay.visibility = View.GONE
        }



        mainViewModel = ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java]
        mArrayList = ArrayList()
        // Hidden until setCameraPosition receives a real fix, so tracking cannot start before a
        // location exists.
        binding.startTracking.visibility = View.GONE
        // Handler on the main looper, since onViewCreated runs on the main thread; both timer
        // runnables are posted to it.
        handler = Handler(Looper.myLooper()!!)
        addListener()
        // Writes the PLAY flag as false in the "Asia" preferences; this is skipped without error
        // when mContext is null.
        val sp = mContext?.getSharedPreferences("Asia", Context.MODE_PRIVATE)
        val editor = sp?.edit()
        editor?.putBoolean("PLAY", false)
        editor?.apply()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        date = sdf.format(Date())
        arrayPoints = ArrayList()
        // Both dialogs open together: the instructions dialog and a progress dialog that
        // dismissDialog closes on the first fix.
        showDialog()
        showGettingLocationDialog()



    }
    /**
     * Caches the context for dialogs and toasts; onDetach sets it back to null.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        mContext = requireContext()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
            mMap = mapboxMap
            mapboxMap.setStyle(
                "mapbox://styles/mapbox/streets-v11"
            ) { style -> onMapReadyStyle(this,mapboxMap,style) }

    }

    /**
     * For each fix, the camera recentres only until zoom is set, then the date is refreshed, the
     * point is processed and the waiting dialog is closed.
     */
    override fun onLocationChanged(location: Location) {
          mLastLocation = location
        if (!zoom)
        {
            setCameraPosition(mLastLocation)
        }
        val sdf = SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH)
        date = sdf.format(Date())
        displayLocation()
        dismissDialog()
    }



    /**
     * Copies mLastLocation into latitude and longitude, shows them, moves the camera and, while
     * tracking, extends the route. Any Exception, including a NullPointerException from mMap
     * before the map is ready, is logged instead of thrown.
     */
    private fun displayLocation() {
        try {
            if (mLastLocation != null) {
                latitude = mLastLocation!!.latitude
                longitude = mLastLocation!!.longitude

            }
            // Distance is measured before the endpoints are updated further down, so loc1 still
            // holds the earlier point. Example: the first tracked fix only sets the start, because
            // latStart is 0 and nothing is added; the second adds start to fix 2 and sets the
            // destination; the third adds fix 2 to fix 3.
            if (trackNow && latStart != 0.0 && lngStart != 0.0) {
                val hasDestination = latDestination != 0.0 && lngDestination != 0.0
                val loc1 = Location("point A")
                loc1.latitude = if (hasDestination) latDestination else latStart
                loc1.longitude = if (hasDestination) lngDestination else lngStart


                val loc2 = Location("point B")
                loc2.latitude = latitude
                loc2.longitude = longitude
               // Each tracked fix adds the straight-line metres from the previous tracked point to
               // the current point.
               distance += loc1.distanceTo(loc2).toDouble()
            }
            val latLngCurrent = LatLng(latitude, longitude)
            binding.getTrackingLatLongContent.latText.text = latitude.toString()
            binding.getTrackingLatLongContent.lngText.text = longitude.toString()
            if (trackNow) {
                // A new polyline holding all points is added on every fix; earlier ones stay until
                // mMap.clear().
                val polylineOptions = PolylineOptions()
                polylineOptions.color(-0xffff01)
                polylineOptions.width(5f)
                arrayPoints!!.add(latLngCurrent)
                polylineOptions.addAll(arrayPoints!!)
                mMap!!.addPolyline(polylineOptions)
            }
            mMap!!.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latitude,longitude)))
            // This jump to zoom 15 at the same point follows the animation started on the line
            // before it.
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude,longitude), 15.0))
            if (trackNow) {
                val path = "$latitude,$longitude"
                // The first tracked fix becomes the start; each later one moves the destination
                // and gets a marker.
                if (latStart == 0.0 && lngStart == 0.0) {
                    latStart = latitude
                    lngStart = longitude
                } else {
                    latDestination = latitude
                    lngDestination = longitude
                    mMap!!.addMarker(MarkerOptions().position(LatLng(latitude, longitude)))
                }
                pathStr = if (pathStr != null) {
                    "$pathStr@$path"
                } else {
                    path
                }
            }
        } catch (e: Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
    }

    /**
     * Centres the camera at zoom 13 and reveals the location and start buttons. Does nothing while
     * the map is null and shows a toast when the location is null.
     */
    private fun setCameraPosition(location: Location?) {
        if (mMap != null) {
            if (location != null) {
                mMap!!.animateCamera(CameraUpdateFactory
            .newLatLngZoom(LatLng(location.latitude, location.longitude), 13.0))
                binding.btnMyLocation.visibility = View.VISIBLE
                binding.startTracking.visibility = View.VISIBLE
                zoom = true
            } else {
                requireContext().toast("Unable to get Location")
            }
        }
    }

    /**
     * The save goes ahead only after tracking was started, both endpoints are set and more than 30
     * m is covered. It then goes through startTracing with savedStatus true; tracking is still on
     * in that case, so this stops it and opens the save dialog. If startingStatus is true but an
     * endpoint is missing, nothing is shown.
     */
    private fun saveLocationTrack() {
        if (startingStatus) {
            if (latStart != 0.0 && lngStart != 0.0&& latDestination != 0.0 && lngDestination != 0.0) {
                if (distance > 30) {
                    startTracing()
                }
                else{
                    mContext?.toast("minimum traveling distance should be 30m")
                }

            }
        } else {
            requireContext().toast("start tracking Path before")
        }
    }

    /**
     * Reposts itself with no delay to keep time current. Example: an updateTime of 3,723,456 ms
     * gives 3723 s, which splits into 62 min and 3 s, then 1 h and 2 min, so time becomes
     * "01:02:03".
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            millisTime = SystemClock.uptimeMillis() - startTime
            updateTime = timeBuff + millisTime
            seconds = (updateTime / 1000).toInt()
            minutes = seconds / 60
            seconds %= 60
            hour = minutes / 60
            minutes %= 60

            millis = (updateTime % 1000).toInt()
            time =
                String.format("%02d", hour) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
            handler!!.postDelayed(this, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Removes both timer runnables, so neither the pending 5-second start nor the self-reposting
     * clock runs after the fragment is gone.
     */
    override fun onDestroy() {
        handler?.removeCallbacks(startTimer)
        handler?.removeCallbacks(runnable)
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Non-cancelable instructions; the Ok button only dismisses the dialog.
     */
    private fun showDialog(){
        val alertDialog = android.app.AlertDialog.Builder(mContext!!)
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Click On Tracking Button To Start Or Stop Tracking")
        alertDialog.setPositiveButton("Ok") { di, which ->
            run {
                okDialogClick(di, which)
            }
        }
        alertDialog.create().show()
    }

    /**
     * Toggles tracking. Starting resets the endpoints and the distance so that the next fix
     * becomes the new start; arrayPoints keeps its contents in this branch.
     */
    private fun startTracing() {
        if (!trackNow) {
            // start the elapsed-time counter after a short delay
            handler!!.postDelayed(startTimer, 5000)
            binding.startTracking.text = getString(R.string.stop_tracking)
            trackNow = true
            latStart = 0.0
            lngStart = 0.0
            latDestination = 0.0
            lngDestination = 0.0
            distance = 0.0
            if (mArrayList!!.size > 0) {
                mArrayList!!.clear()
            }
            requireContext().toast("Path Tracking Now Started")
        } else {
            // The route is saved or cleared only when both a start and a destination exist. The
            // timer, pending or running, is stopped either way.
            if (latStart != 0.0 && lngStart != 0.0 && latDestination != 0.0 && lngDestination != 0.0) {
                if (savedStatus) {
                    showSaveRouteAlert()
                } else {
                    mMap!!.clear()
                    distance = 0.0
                    arrayPoints?.clear()
                }
                startingStatus = false
                // Banks this run's elapsed time so that a later run's clock continues from it.
                timeBuff += millisTime
            }
            handler!!.removeCallbacks(startTimer)
            handler!!.removeCallbacks(runnable)
            trackNow = false
            binding.startTracking.text = getString(R.string.start_tracking)
            requireContext().toast("Path Tracking Now Stopped")
            removeLocationCallback()
            mRequestingLocationUpdates = true
            // Makes the next fix recentre the camera and show the buttons again through
            // setCameraPosition.
            zoom = false
        }
    }

    /**
     * Wraps startTracingDelayed in one instance, so the same Runnable can be posted and later
     * removed.
     */
    private val startTimer = Runnable { startTracingDelayed(this) }

    private fun showGettingLocationDialog(){
        dialog = ProgressDialog(mContext!!)
        dialog!!.setMessage("Getting Location Please Wait...")
        dialog!!.show()
    }

    /**
     * The dialog width is 80% of the screen, e.g. 864 px on a 1080 px display. The buttons are
     * looked up after show(), once the layout has been inflated into the window.
     */
    private fun showSaveRouteAlert() {
        val dialog =
            MaterialAlertDialogBuilder(mContext!!).setView(
                R.layout.save_track_dialog
            ).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val width = (0.8 * displayMetrics.widthPixels).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        val saveBtn = dialog.findViewById<TextView>(R.id.btn_save)
        val cancelBtn = dialog.findViewById<TextView>(R.id.btn_cancel)
        cancelBtn!!.setOnClickListener {
            run {
                dismissAlertClick(dialog, it)
            }
        }
        saveBtn!!.setOnClickListener {
            run {
                confirmSaveClick(this,dialog,it)
            }
        }
    }

    /**
     * Runs on every fix but only dismisses the progress dialog while it is showing.
     */
    private fun dismissDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }



}
