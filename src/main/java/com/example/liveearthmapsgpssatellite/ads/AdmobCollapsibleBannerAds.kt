/*
 * Manages one AdMob banner view for a host screen. loadBannerAds reads the ad unit id from shared
 * preferences, builds the AdView once, sizes it as an anchored adaptive banner and requests an ad,
 * optionally marked collapsible. Every method shares the single adaptiveAdView field: the
 * lifecycle methods pause, resume or destroy it, and once it exists a later load only moves it
 * into the given placeholder without a new request. Exceptions are caught and logged rather than
 * thrown to the caller.
 */
package com.example.liveearthmapsgpssatellite.ads

import android.annotation.SuppressLint
import app.util.CommonUtils
import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobCollapsibleBannerAds {
    /**
     * Null until the first load with a non-empty unit id, and again after bannerOnDestroy; being
     * non-null is what sends loadBannerAds down the reuse path instead of a new request.
     */
    private var adaptiveAdView: AdView? = null
    private val AD_TAG = "AdsInformation"

    /**
     * Nulling the field after destroy makes the next loadBannerAds build and request a fresh view
     * instead of reusing the destroyed one.
     */
    fun bannerOnDestroy() {
        try {
            adaptiveAdView?.destroy()
            adaptiveAdView = null
        } catch (e: Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }
    }

    /**
     * Does nothing when no view has been created yet, as does bannerOnResume.
     */
    fun bannerOnPause() {
        try {
            adaptiveAdView?.pause()
        } catch (e: Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }
    }

    fun bannerOnResume() {
        try {
            adaptiveAdView?.resume()
        } catch (e: Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }
    }

    @SuppressLint("VisibleForTests")
    fun loadBannerAds(
        activity: Activity?,
        adsPlaceHolder: FrameLayout,
        adIsLoading: TextView,
        collapsiblePositionType: CollapsiblePositionType = CollapsiblePositionType.NONE
    ) {
        try {
            // A null activity makes the whole call a no-op, leaving the placeholder as it was.
            activity?.let { act ->
                val bannerAdUnitId = SharedPreferenceAUtils.getSaveString(
                    act,
                    "key_admob_collapsible_banner_ad_unit_id"
                )
                if (bannerAdUnitId.isNotEmpty()) {
                    // Only the first successful call, or the first after bannerOnDestroy, creates
                    // a view and sends a request.
                    if (adaptiveAdView == null) {
                        adsPlaceHolder.visibility = View.VISIBLE
                        adaptiveAdView = AdView(act)
                        adaptiveAdView?.adUnitId = bannerAdUnitId
                        // The size depends on the placeholder's width at this moment; see
                        // getAdSize for the fallback when it is not measured.
                        adaptiveAdView?.adSize = getAdSize(act, adsPlaceHolder)

                        // The "collapsible" extra tells AdMob which edge the banner collapses to
                        val adRequest = when (collapsiblePositionType) {
                            CollapsiblePositionType.NONE -> {
                                AdRequest.Builder().build()
                            }

                            CollapsiblePositionType.TOP -> {
                                val extras = Bundle()
                                extras.putString("collapsible", "top")
                                AdRequest
                                    .Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                                    .build()
                            }

                            CollapsiblePositionType.BOTTOM -> {
                                val extras = Bundle()
                                extras.putString("collapsible", "bottom")
                                AdRequest
                                    .Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                                    .build()
                            }
                        }

                        adaptiveAdView?.loadAd(adRequest)

                        adaptiveAdView?.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                Log.d(AD_TAG, "admob banner onAdLoaded")
                                adIsLoading.visibility = View.GONE
                                // On the first load the view has no parent yet, so it goes into
                                // adsPlaceHolder; if it was already attached to another
                                // FrameLayout, it is re-added there instead.
                                displayBannerAd(adaptiveAdView?.parent as? FrameLayout ?: adsPlaceHolder)
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                Log.e(AD_TAG, "admob banner onAdFailedToLoad")
                                // The view stays in adaptiveAdView after a failure, so later loads
                                // take the reuse path and show it without requesting again.
                                adsPlaceHolder.visibility = View.GONE
                            }

                            override fun onAdOpened() {
                                Log.d(AD_TAG, "admob banner onAdOpened")
                                super.onAdOpened()
                            }

                            override fun onAdClosed() {
                                Log.d(AD_TAG, "admob banner onAdClosed")
                                super.onAdClosed()
                            }

                            override fun onAdClicked() {
                                Log.d(AD_TAG, "admob banner onAdClicked")
                                super.onAdClicked()
                                // Shared counter in AppConstant, incremented on every banner click
                                // from any instance of this class.
                                AppConstant.AD_CLICK_COUNTER += 1
                                Log.i(
                                    "AD_CLICK_COUNTER",
                                    "AD_CLICK_COUNTER = ${AppConstant.AD_CLICK_COUNTER}"
                                )
                            }

                            override fun onAdImpression() {
                                Log.d(AD_TAG, "admob banner onAdImpression")
                                super.onAdImpression()
                            }

                            override fun onAdSwipeGestureClicked() {
                                Log.d(AD_TAG, "admob banner onAdSwipeGestureClicked")
                                super.onAdSwipeGestureClicked()
                            }
                        }
                    } else {
                        // Reuse path: no new request is made, and the existing view is moved into
                        // this placeholder even if its ad has not loaded.
                        displayBannerAd(adsPlaceHolder)
                    }
                } else {
                    // An empty stored unit id clears and hides the placeholder.
                    adsPlaceHolder.removeAllViews()
                    adsPlaceHolder.visibility = View.GONE
                    Log.e(AD_TAG, "adEnable = $collapsiblePositionType")
                }
            }
        } catch (e: Exception) {
            e.message?.let { logs(it) }
        } catch (e: ExceptionInInitializerError) {
            CommonUtils.logError(e)
        }
    }

    /**
     * A view can have only one parent, so it is detached from its old parent before being added
     * here; addView would throw otherwise. With no view at all, the layout is emptied and hidden.
     */
    private fun displayBannerAd(layout: FrameLayout) {
        try {
            adaptiveAdView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                layout.removeAllViews()
                layout.addView(it)
            } ?: run {
                layout.removeAllViews()
                layout.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e(AD_TAG, "inflateBannerAd: ${e.message}")
        }
    }

    /**
     * Converts the available width from pixels to dp for the adaptive size. Example: a 1080 px
     * wide layout at density 2.75 gives 392.7, truncated to 392 dp; the SDK then picks the banner
     * height for that width in the current orientation.
     */
    private fun getAdSize(activity: Activity, layout: FrameLayout): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = layout.width.toFloat()

        // Fall back to the screen width while the layout is not measured yet
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // toInt truncates, so the requested width never exceeds the available space.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }
}
