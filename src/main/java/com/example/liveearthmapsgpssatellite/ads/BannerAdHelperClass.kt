/*
 * Loads an anchored adaptive AdMob banner once and reuses that single AdView across screens
 * through a companion field. The first call creates the view, sizes it to the container's width,
 * requests an ad, attaches it and hides the given loading label once the ad loads or fails. A
 * failure clears the cached view so the next call builds a new one. Later calls move the cached
 * view from its old parent into the new container.
 */
package com.example.liveearthmapsgpssatellite.ads

import android.content.ContentValues.TAG
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.lang.ref.WeakReference

class BannerAdHelperClass {


    /**
     * Width in dp is container pixels divided by density, e.g. 1080 px at density 2.75 gives 392;
     * an unmeasured container (width 0) falls back to the full screen width.
     */
    private fun getSize(context: Context, Framebanner: FrameLayout): AdSize {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = Framebanner.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun loadBannerAds(context: Context, bannerContainer: FrameLayout, adIsLoading: TextView, id: String) {
        if (adView == null) {
            val build: AdRequest

            // Built on the application context, so the cached view holds no activity context after
            // its screen closes.
            val adView = AdView(context.applicationContext)
            BannerAdHelperClass.adView = adView
            // Held weakly so the listener, which lives as long as the cached AdView, does not keep
            // the label of a closed screen in memory.
            val adIsLoadingRef = WeakReference(adIsLoading)

            adView.setAdSize(getSize(context, bannerContainer))
            adView.adUnitId = id

            build = AdRequest.Builder().build()

            adView.loadAd(build)

            bannerContainer.addView(adView)
            Log.d(TAG, "Banner Ad REQUESTED.")
            adView.setAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AppConstant.AD_CLICK_COUNTER++
                    Log.i("AD_CLICK_COUNTER", "AD_CLICK_COUNTER = " + AppConstant.AD_CLICK_COUNTER)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // Clearing the cache makes the next loadBannerAds call create and request a
                    // fresh banner.
                    BannerAdHelperClass.adView = null
                    Log.d(TAG, "onAdLoaded: bannar ad failed $adError")
                    adIsLoadingRef.get()?.setVisibility(View.GONE)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d(TAG, "onAdLoaded: bannar ad loaded")
                    adIsLoadingRef.get()?.setVisibility(View.GONE)
                }
            })
        } else {
            Log.d(TAG, "onAdLoaded: bannar ad already loaded")
            bannerContainer.removeAllViews()
            // A view can have only one parent, and adding it while still attached elsewhere
            // throws, so it is detached from the previous container first.
            val parent = adView!!.parent
            if (parent is ViewGroup) {
                parent.removeView(adView!!)
            }
            bannerContainer.addView(adView!!)
            // The label is hidden at once, even if the first request has not finished yet.
            adIsLoading.setVisibility(View.GONE)
        }
    }

    companion object {
        /**
         * Always returns the same eagerly created object.
         */
        val instance: BannerAdHelperClass
            get() = bannerAdHelperClass

        private val bannerAdHelperClass: BannerAdHelperClass = BannerAdHelperClass()

        /**
         * Exposed as a plain static field to Java callers; it is the single cached banner shared
         * by every call.
         */
        @JvmField
        var adView: AdView? = null
    }

}
