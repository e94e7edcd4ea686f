/*
 * Hosts the navigation graph and handles app-wide behaviour around it: a back-press rule that
 * depends on the current destination, a startup pass that asks for notification permission and
 * checks the store for an immediate update, and the routing of permission results to the visible
 * fragment. Fragments register exit and back listeners through static setters in the companion,
 * and the activity clears them when it is destroyed. A static paused flag follows onPause and
 * onResume.
 */
package com.example.liveearthmapsgpssatellite.activities

import android.content.IntentSender
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.example.liveearthmapsgpssatellite.databinding.ActivityMainBinding
import com.example.liveearthmapsgpssatellite.fragments.BaseFragment
import com.example.liveearthmapsgpssatellite.fragments.LanguageBaseActivity
import com.example.liveearthmapsgpssatellite.fragments.MyLocationFragment
import com.example.liveearthmapsgpssatellite.listeners.ExitApplicationCallback
import com.example.liveearthmapsgpssatellite.listeners.FragmentBackPressedListener
import com.example.liveearthmapsgpssatellite.utils.AnalyticsHelper
import com.example.liveearthmapsgpssatellite.utils.NotificationPermissionHandler
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class MainActivity : LanguageBaseActivity() {
    /**
     * Stays null until runStartupTasks runs in the block posted from onCreate, so anything that
     * reads it earlier sees null.
     */
    var appUpdateManager: AppUpdateManager? = null

    private lateinit var navController: NavController

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        AnalyticsHelper.logEvent("main_activity_launch", "MainActivity", "Activity")
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedMethod()

        binding.root.post {
            // Run startup tasks once the root view has been attached
            runStartupTasks(this)
        }
    }

    private fun onBackPressedMethod() {

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // At the graph's start destination, back goes to the registered exit callback. The
                // two listed fragments hand back to the registered fragment listener. Everything
                // else pops the back stack.
                if (navController.currentDestination != null && navController.graph.startDestinationId == navController
                        .currentDestination?.id
                ) exitInterface?.exitMethod()
                else {
                    // Both listed destinations call the same listener, and if no fragment has
                    // registered one, the press is swallowed with no navigation, just as a missing
                    // exit callback does nothing at the start destination.
                    when (navController.currentDestination?.id) {

                        R.id.voiceNavigationFragment -> {
                            backPressedInterface?.onBackPressed()
                        }

                        R.id.routeFinderFragment -> {
                            backPressedInterface?.onBackPressed()
                        }

                        else -> navController.popBackStack()
                    }
                }
            }
        })
    }

    companion object {
        /**
         * These are static, so each holds one listener at a time: each setter call replaces the
         * previous one, and a fragment that never registers leaves whatever was set last.
         */
        private var backPressedInterface: FragmentBackPressedListener? = null
        private var exitInterface: ExitApplicationCallback? = null
        fun setExitCallback(exitInterfaced: ExitApplicationCallback) {
            exitInterface = exitInterfaced
        }

        fun setBackPressedListener(backPressedListener: FragmentBackPressedListener) {
            backPressedInterface = backPressedListener
        }

        /**
         * Takes the activity as a parameter because it lives in the companion, and writes
         * appUpdateManager on that instance.
         */
        private fun runStartupTasks(context: MainActivity) {

            // Check notification permission
            if (!NotificationPermissionHandler.notificationPermissionGranted(context)) {
                // The request repeats on every launch until it is granted. REQUEST_CODE_PERMISSIONS
                // is the request code returned with the permission result.
                ActivityCompat.requestPermissions(
                    context,
                    AppConstant.PERMISSIONS_ANDROID_13,
                    AppConstant.REQUEST_CODE_PERMISSIONS
                )
            }

            // Initialize App Update Manager
            context.appUpdateManager = AppUpdateManagerFactory.create(context)

            // Check for updates
            context.appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Only immediate, full-screen updates are started, so if the store reports an
                    // update but allows only a flexible one, nothing happens.
                    if (appUpdateInfo!!.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                        try {
                            // UPDATE_REQUEST_CODE identifies this flow's result when it comes back
                            // to the activity.
                            context.appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, context, UPDATE_REQUEST_CODE)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Static and shared by every MainActivity instance; it is true between onPause and
         * onResume.
         */
        var activityPaused = false

        private const val UPDATE_REQUEST_CODE = 1002
    }

    /** Location permission results go on to the Mapbox PermissionsManager of the screen that asked. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the nav host, which is the primary navigation fragment, and then its own primary
        // child, which is the destination on screen; any other fragment type, or none, gets
        // nothing forwarded.
        when (val current = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment) {
            is BaseFragment<*> -> current.permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            is MyLocationFragment -> current.permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPause() {
        super.onPause()
        activityPaused = true
    }

    override fun onResume() {
        super.onResume()
        activityPaused = false
    }

    override fun onDestroy() {
        // Clearing the statics stops them from holding fragment listeners after the activity is
        // gone, so fragments must register again with the next activity.
        backPressedInterface = null
        exitInterface = null
        super.onDestroy()
    }
}
