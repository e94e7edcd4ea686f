/*
 * Manages two AdMob interstitial slots held in companion-object statics. The direction slot is
 * preloaded by loadAdmobInterstitial and shown later by the public showInterstitialAd. The dialog
 * slot is loaded by loadAdmobInterstitialWithDialog behind a full-screen progress dialog and shown
 * as soon as it arrives, through the private overload. Each slot has a loading flag, so no second
 * request starts while an ad is cached or a load is pending; a cached ad is cleared on dismissal
 * or show failure so that the next call loads a fresh one. Results go to the listener set by
 * setCallbackListener, and on the dialog path also to a per-call InterstitialAdCallback, while
 * AppOpenAdManager.isInterstitialShowing is raised while an ad is up.
 */
package com.example.liveearthmapsgpssatellite.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.activities.MainActivity
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdManager {

    companion object {
        /**
         * Shared instance; the loading flags and listener below are instance fields, so they only
         * stay consistent when callers go through instance.
         */
        private val admobAlternativeInterstitial: InterstitialAdManager = InterstitialAdManager()
        val instance: InterstitialAdManager
            get() = admobAlternativeInterstitial
        /**
         * Slot used only by the dialog path; null means no ad is cached.
         */
        var mInterstitialAd: InterstitialAd? = null
        /**
         * Slot filled by loadAdmobInterstitial and emptied by the public showInterstitialAd.
         */
        var mDirInterstitialAd: InterstitialAd? = null
        /**
         * Counts each public show call that found a cached direction ad; nothing in this class
         * reads it.
         */
        var directionAdCounter = 0
        var showInterstitialAds = false
        /**
         * Set to true when an ad from either slot goes full screen.
         */
        var adShown = false
    }

    private var adLoading = false
    private var adDirLoading = false
    private var adCallback: InterstitialAdsCallback? = null

    /**
     * Per-call result for the dialog path; onAdFailedToLoad also covers a show failure or a
     * missing ad unit id.
     */
    interface InterstitialAdCallback {
        fun onAdClosed()
        fun onAdFailedToLoad()
    }

    /**
     * Shows the preloaded direction ad if one is cached; otherwise it reports onAdClosed(0, false)
     * to the listener at once so the caller can go on. The position passed is always 0 here.
     */
    fun showInterstitialAd(activity: Activity) {
        Log.d("TAG", "showInterstitialAdDir: call")
        if (mDirInterstitialAd != null) {
            Log.d("TAG", "showInterstitialAdDir: show")
            mDirInterstitialAd?.show(activity)
            directionAdCounter++
            mDirInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AppOpenAdManager.isInterstitialShowing = false
                    // Emptying the slot is what lets the next loadAdmobInterstitial call request a
                    // replacement, since it only loads into a null slot.
                    mDirInterstitialAd = null
                    adCallback?.onAdClosed(0, true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AppOpenAdManager.isInterstitialShowing = false
                    adCallback?.onAdClosed(0, false)
                    mDirInterstitialAd = null
                }

                override fun onAdImpression() {}

                override fun onAdShowedFullScreenContent() {
                    AppOpenAdManager.isInterstitialShowing = true
                    adShown = true
                }
            }
        } else {
            AppOpenAdManager.isInterstitialShowing = false
            adCallback?.onAdClosed(0, false)
        }
    }


    /**
     * Needs context to be an Activity because of the cast below; every branch ends by dismissing
     * progressDialog and reporting to callback.
     */
    private fun showInterstitialAd(progressDialog: Dialog, position: Int, context: Context, callback: InterstitialAdCallback) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(context as Activity)
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Clicks are tallied in a global counter and logged.
                    AppConstant.AD_CLICK_COUNTER++
                    Log.i("AD_CLICK_COUNTER", "AD_CLICK_COUNTER = " + AppConstant.AD_CLICK_COUNTER)
                }

                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    AppOpenAdManager.isInterstitialShowing = false
                    // On dismissal, the listener is told first that the ad was shown, then the
                    // dialog is closed, then the per-call callback runs.
                    adCallback?.onAdClosed(position, true)
                    dismissDialog(progressDialog)
                    callback.onAdClosed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AppOpenAdManager.isInterstitialShowing = false
                    mInterstitialAd = null
                    dismissDialog(progressDialog)
                    callback.onAdFailedToLoad()
                }


                override fun onAdImpression() {}

                override fun onAdShowedFullScreenContent() {
                    AppOpenAdManager.isInterstitialShowing = true
                    adShown = true
                }
            }
        } else {
            // Dismissal is guarded here in case the dialog's window is already gone.
            try {
                dismissDialog(progressDialog)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adCallback?.onAdClosed(position, false)
            AppOpenAdManager.isInterstitialShowing = false
            callback.onAdFailedToLoad()
        }
    }

    /**
     * The dialog is non-cancelable and stretched to MATCH_PARENT, so it blocks the screen until
     * code dismisses it; it is shown before being returned, which means each caller path must
     * dismiss it.
     */
    private fun createProgressDialog(context: Context): Dialog {
        val progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
        progressDialog.setContentView(R.layout.progress_dialog)
        progressDialog.setCancelable(false)

        progressDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        progressDialog.show()
        return progressDialog
    }

    /**
     * Several paths may reach this for the same dialog, and the isShowing check keeps a second
     * dismiss from running.
     */
    private fun dismissDialog(progressDialog: Dialog) {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * The enabled preference defaults to true when it is absent; the load is skipped if an ad is
     * cached or a request is pending, and nothing is requested for an empty ad unit id.
     */
    fun loadAdmobInterstitial(context: Context) {
        val isAdmobInterstitialEnabled = SharedPreferenceAUtils.getBoolean(context, "key_admob_interstitial_ad_enabled", true)

        if (isAdmobInterstitialEnabled && mDirInterstitialAd == null && !adDirLoading) {
            Log.d("TAG", "showInterstitialAdDir: ad load call")
            val interstitialAdUnitId = SharedPreferenceAUtils.getSaveString(context, "key_admob_interstitial_ad_unit_id")

            if (interstitialAdUnitId.isNotEmpty()) {
                val adRequest: AdRequest = AdRequest.Builder().build()

                InterstitialAd.load(context, interstitialAdUnitId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(ContentValues.TAG, adError.message)
                        mDirInterstitialAd = null
                        adDirLoading = false
                        Log.d("TAG", "showInterstitialAdDir: ad failed " + adError.message)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(ContentValues.TAG, "Ad was loaded.")
                        Log.d("TAG", "showInterstitialAdDir: ad load")
                        mDirInterstitialAd = interstitialAd
                        adDirLoading = false
                    }
                })

                Log.d(ContentValues.TAG, "Ad REQUESTED.")
                // Set right after the request is issued and cleared in either load callback, which
                // blocks duplicate requests in between.
                adDirLoading = true
            }
        }
    }

    /**
     * Shows the progress dialog, loads an ad into the dialog slot if needed, then shows it or
     * reports back.
     */
    @SuppressLint("LogNotTimber")
    fun loadAdmobInterstitialWithDialog(context: Context, position: Int, callback: InterstitialAdCallback) {
        val progressDialog = createProgressDialog(context)
        Log.d(ContentValues.TAG, "Progress dialog shown")
        // Raised before any request, so the flag stays up for the whole load-and-show sequence.
        AppOpenAdManager.isInterstitialShowing = true

        if (mInterstitialAd == null && !adLoading) {

            val interstitialAdUnitId = SharedPreferenceAUtils.getSaveString(context, "key_admob_interstitial_ad_unit_id")
            if (interstitialAdUnitId.isNotEmpty()) {

                val adRequest: AdRequest = AdRequest.Builder().build()
                Log.d(ContentValues.TAG, "Loading interstitial ad...")
                InterstitialAd.load(context, interstitialAdUnitId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(ContentValues.TAG, "Interstitial ad failed to load: " + adError.message)
                        mInterstitialAd = null
                        adLoading = false
                        // Nothing is showing: lowered as on the other no-ad paths, or app-open ads stay blocked.
                        AppOpenAdManager.isInterstitialShowing = false
                        dismissDialog(progressDialog)
                        Log.d(ContentValues.TAG, "Progress dialog dismissed")
                        callback.onAdFailedToLoad()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(ContentValues.TAG, "Interstitial ad loaded successfully")
                        mInterstitialAd = interstitialAd
                        adLoading = false
                        Log.d(ContentValues.TAG, "Progress dialog dismissed")
                        // If MainActivity is paused when the load finishes, the ad stays cached
                        // with adLoading false and the caller is told onAdClosed. The next call
                        // then skips loading, takes the else branch below and shows the cached ad
                        // at once.
                        if (!MainActivity.activityPaused) {
                            showInterstitialAd(progressDialog, position, context, callback)
                        } else {
                            dismissDialog(progressDialog)
                            callback.onAdClosed()
                            AppOpenAdManager.isInterstitialShowing = false
                        }
                    }
                })

                // Set after load() is called; both load callbacks clear it.
                adLoading = true
            } else {
                // No ad unit configured: release the non-cancelable dialog instead of leaving it on screen
                dismissDialog(progressDialog)
                AppOpenAdManager.isInterstitialShowing = false
                callback.onAdFailedToLoad()
            }
        } else {
            // Reached when an ad is cached or a load is already in flight. In the second case
            // mInterstitialAd is still null, so the show path dismisses the dialog, lowers the
            // flag and reports onAdClosed(position, false) to adCallback and failure to callback.
            if (!MainActivity.activityPaused) {
                showInterstitialAd(progressDialog, position, context, callback)
            } else {
                dismissDialog(progressDialog)
                callback.onAdClosed()
                AppOpenAdManager.isInterstitialShowing = false
            }
        }
    }


    /**
     * Replaces the single listener; passing null stops onAdClosed reports.
     */
    fun setCallbackListener(adCallback: InterstitialAdsCallback?) {
        this.adCallback = adCallback
    }
}
