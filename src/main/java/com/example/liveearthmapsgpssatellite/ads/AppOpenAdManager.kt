/*
 * Shows an AdMob app-open ad each time the whole app comes back to the foreground, drawing the
 * activity from per-activity lifecycle callbacks and the trigger from process lifecycle events. An
 * ad must first be loaded by calling fetchAd, which keeps at most one ad and one load in flight.
 * On process start, after a short delay and a preference check, showAdIfAvailable covers the
 * current activity's content with a full-screen view and shows the ad. Dismissal or failure to
 * show drops the used ad, starts a new load and removes the covering view.
 */
package com.example.liveearthmapsgpssatellite.ads

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.liveearthmapsgpssatellite.activities.SplashActivity
import com.example.liveearthmapsgpssatellite.app.MyApplication
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager(private val myApplication: MyApplication) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    private var adIsLoading: Boolean = false
    private val log = "AppOpenManager"
    private var isShowingAd = false
    private var currentActivity: Activity? = null
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var semiTransparentBackground: View? = null



    /**
     * Shared through the companion, so these flags outlive any instance; while
     * isInterstitialShowing is true, showAdIfAvailable will not show and takes its fetch branch
     * instead.
     */
    companion object {
        var isInterstitialShowing = false
        var counter = 1
    }

    /**
     * Both registrations are needed: the activity callbacks keep currentActivity filled, and the
     * process observer delivers onAppForegrounded and onAppBackgrounded.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(log, "Activity destroyed: ${activity::class.java.simpleName}")
        // The identity check keeps a late destroy of an older activity from clearing the reference
        // to a newer one that has already resumed.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(log, "Activity paused:${activity::class.java.simpleName} ")
    }

    /**
     * Set on both start and resume, so this holds the most recently foregrounded activity; it is
     * cleared when that activity is destroyed.
     */
    override fun onActivityResumed(activity: Activity) {
        Log.d(log, "Activity resumed: ${activity::class.java.simpleName} ")
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        Log.d(log, "Activity started:${activity::class.java.simpleName} ")
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(log, "Activity stopped: ${activity::class.java.simpleName}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onAppBackgrounded() {
        Log.d(log, "App backgrounded.")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onAppForegrounded() {
        Log.d(log, "App foregrounded.")
        // With no tracked activity, the foreground event is ignored and nothing is shown or
        // fetched.
        if (currentActivity != null) {
            Handler(Looper.myLooper()!!).postDelayed({
                // The flag is read when the delayed task runs, not when the manager is built, so a
                // changed value applies on the next foreground; a missing key counts as enabled.
                if (SharedPreferenceAUtils.getBoolean(myApplication, "key_admob_app_open_ad_enabled", true)) {
                    showAdIfAvailable()
                }
            }, 100)
        }
    }

    fun fetchAd() {
        Log.d(log, "Fetching ad...")
        // Returns early while an ad is held or a load is pending; both load callbacks clear
        // adIsLoading, so a failed load still allows a later retry.
        if (isAdAvailable()) {
            return
        }
        if (adIsLoading) {
            return
        }
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                adIsLoading = false
                Log.d(log, "Ad loadedOpen")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adIsLoading = false
                Log.e(log, "Ad failed to loadAppopen: ${loadAdError.message}")
            }
        }

        val appOpenAdUnitId = SharedPreferenceAUtils.getSaveString(myApplication, "key_admob_app_open_ad_unit_id")
        // An empty unit id stops here, before adIsLoading is set, so it cannot leave the loading
        // flag stuck.
        if (appOpenAdUnitId.length ==0)
            return

        Log.i(log, "AppOpenAd Requested!")


        // Set before the asynchronous load so repeated calls during the load return at the guard
        // above.
        adIsLoading = true
        val request = getAdRequest()
        AppOpenAd.load(myApplication, appOpenAdUnitId, request, loadCallback)
    }

    private fun showAdIfAvailable() {
        Log.d(log, "Showing ad if available...")
        counter++
        if (!isShowingAd && isAdAvailable() && !isInterstitialShowing) {
            println("isInterstitialShowing... $isInterstitialShowing")
            if (currentActivity?.javaClass != SplashActivity::class.java) {
                Log.d(log, "Will show ad.")

                // An app-open ad is shown once, so both dismissal and show failure release it and
                // request a replacement.
                fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                        dismissLoading(1)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                        dismissLoading(3)

                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true

                    }
                }

                // The overlay goes in before show and comes out only through dismissLoading in the
                // callbacks; if currentActivity is null, neither the overlay nor the ad appears.
                showSemiTransparentBackground()
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

                currentActivity?.let {
                    appOpenAd?.show(it)
                }
            }
        } else {
            Log.d(log, "Cannot show ad.")
            dismissLoading(4)
            fetchAd()
        }
    }

    private fun isAdAvailable(): Boolean {
        Log.d(log, "Checking if ad is available.")
        // Availability is simply whether a loaded ad is held.
        return appOpenAd != null
    }

    private fun getAdRequest(): AdRequest {
        Log.d(log, "Getting ad request.")
        return AdRequest.Builder().build()
    }

    private fun showSemiTransparentBackground() {
        currentActivity?.let { activity ->
            val semiTransparentView = View(activity).apply {
                setBackgroundColor(Color.parseColor("#52616B"))
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            // android.R.id.content is the activity's content frame; a match-parent child added
            // last draws over the existing content.
            val rootView =
                activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

            // Add semi-transparent view to the root view
            rootView.addView(semiTransparentView)

            // Store the reference for later removal
            semiTransparentBackground = semiTransparentView
        }
    }

    private fun hideSemiTransparentBackground() {
        // The stored reference is kept after removal, so a repeat call finds no parent and does
        // nothing.
        semiTransparentBackground?.let { view ->
            val parent = view.parent as? ViewGroup
            parent?.removeView(view)
        }
    }

    private fun dismissLoading(from : Int) {
        // The number only tells in the log which path asked for dismissal.
        Log.d(log, "Dismissing loading... (from:  $from )")
        hideSemiTransparentBackground()
    }
}
