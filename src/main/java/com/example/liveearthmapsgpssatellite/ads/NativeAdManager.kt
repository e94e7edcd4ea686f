/*
 * Loads one AdMob native ad and binds it into a NativeAdView, keeping the last ad that arrived in
 * a single shared field. loadNativeAd fills a view the caller supplies and passes the ad, or null,
 * to a callback. loadNativeAdNew inflates its own view into a FrameLayout and reuses the stored ad
 * when there is one. Both paths read the ad unit id from shared preferences, add clicks to
 * AppConstant.AD_CLICK_COUNTER and set AdsIdsClass.LOADING_NATIVE_AD_STATUS once an ad arrives.
 * Within this object the flag goes back to false only when a loadNativeAdNew request fails.
 */
package com.example.liveearthmapsgpssatellite.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdManager {

    /**
     * Shared by both load paths: loadNativeAd clears it at the start of each call, loadNativeAdNew
     * reuses it, and dispatchLoadedNativeAdNew destroys the previous ad before replacing it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Post-incremented inside the log calls, so the first request prints "native counter: 0" and
     * the next prints "native counter: 1". A loadNativeAd request and a loadNativeAdNew load each
     * add one.
     */
    var reqcounter = 0

    fun loadNativeAd(
        context: Context,
        adView: NativeAdView,
        callback: (NativeAd?) -> Unit
    ) {
        nativeAd = null

        // The flag defaults to true, so ads load when the preference was never written. When it is
        // false, the callback gets null at once and no request is made.
        if (!SharedPreferenceAUtils.getBoolean(context, "key_admob_main_native_ad_enabled", true)) {
            callback(null)
            // Ads not enabled
            Log.d("native_ad", "Native Ad not enabled")
            return
        }

        if (nativeAd!=null){
            callback(nativeAd)
            return
        }

        val adUnitId = SharedPreferenceAUtils.getSaveString(
            context, "key_admob_native_ad_unit_main_id")
        System.out.println("native counter: "+reqcounter++)
        // The load and failure handlers run later, after this method has returned. The callback
        // receives the ad on load or null on failure.
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { unifiedNativeAd ->
                dispatchLoadedNativeAd(this, adView, callback, unifiedNativeAd)
            }.withAdListener(object : AdListener() {
                // Clicks from this loader and from loadNativeAdNew's loader all add to the one
                // shared counter.
                override fun onAdClicked() {
                    // Code to be executed when an ad is clicked.
                    super.onAdClicked()
                    AppConstant.AD_CLICK_COUNTER++
                    Log.i("AD_CLICK_COUNTER","AD_CLICK_COUNTER = " + AppConstant.AD_CLICK_COUNTER)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    Log.e("home_native_ad", "Home Native Failed to load ad: ${adError.message}")
                    nativeAd = null
                    callback(null)
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
        Log.d("home_native_ad", "Home Native Ad Requested")
    }

    /**
     * Stores the ad, binds it into the caller's view and marks the loading flag. It then hands the
     * ad to the callback, so the callback sees a view that is already populated.
     */
    private fun dispatchLoadedNativeAd(
        nativeAdManager: NativeAdManager,
        adView: NativeAdView,
        callback: (NativeAd?) -> Unit,
        unifiedNativeAd: NativeAd
    ) {
        nativeAd = unifiedNativeAd
        nativeAdManager.populateNativeAdView(unifiedNativeAd, adView)
        AdsIdsClass.LOADING_NATIVE_AD_STATUS = true
        Log.d("home_native_ad", "Home Native Ad Loaded")
        callback(unifiedNativeAd)
    }

    /**
     * The casts require a TextView at ad_headline and ad_body and a Button at ad_call_to_action,
     * or they throw. Texts are assigned without checking whether the ad has them, unlike
     * populateNativeAdView2.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

        // The safe call skips scaling when the layout has no ad_media view.
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        // Runs after every asset view is assigned, so the SDK knows which views belong to the ad
        // when it tracks impressions and clicks.
        adView.setNativeAd(nativeAd)

        Log.d("native_ad", "Native Ad View populated successfully")

    }



    /**
     * Destroys any previously stored ad before replacing it. It then inflates a fresh layout,
     * fills it, makes it the only child of frameLayout and hides the loading placeholder.
     */
    private fun dispatchLoadedNativeAdNew(
        context: Activity,
        frameLayout: FrameLayout,
        loadingAd: FrameLayout,
        unifiedNativeAd: NativeAd
    ) {
        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        nativeAd = unifiedNativeAd
        System.out.println("native counter: "+reqcounter++)
        val adView = context.layoutInflater
            .inflate(R.layout.ad_unified_recycler_view, null) as NativeAdView
        populateNativeAdView2(nativeAd!!, adView)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        loadingAd.visibility = View.GONE
        Log.d("home_native_ad", "Home Native Ad Loaded")
    }

    /**
     * Unlike populateNativeAdView, this sets the media content, body and call-to-action only when
     * the ad provides them. ad_media must exist, because mediaView is dereferenced with !!.
     */
    private fun populateNativeAdView2(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        // The headline is guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        val adMediaView = adView.mediaView!!
        // Media content is set only when the ad has it.
        val mediaContent = nativeAd.mediaContent
        if (mediaContent != null) {
            adMediaView.mediaContent = mediaContent
        }
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        // INVISIBLE rather than GONE keeps the view's space, so the card's layout does not shift
        // when an asset is missing.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Shows the stored ad if there is one. Otherwise it starts a request, unless the unit id is
     * empty or the loading flag is already set. onFail runs only when a started request fails.
     */
    fun loadNativeAdNew(
        context: Activity,
        frameLayout: FrameLayout,
        loadingAd: FrameLayout,
        onFail: () -> Unit = {}
    ) {
        // Each call inflates a new view from the same stored ad. Any exception while binding is
        // printed and not rethrown.
        if (nativeAd != null) {
            try {
                val adView = context.layoutInflater
                    .inflate(R.layout.ad_unified_recycler_view, null) as NativeAdView
                populateNativeAdView2(nativeAd!!, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                loadingAd.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val adUnitId: String = SharedPreferenceAUtils.getSaveString(
                context,"key_admob_native_ad_unit_main_id"
            )
            if (adUnitId.isEmpty()) {
                return
            }
            // Blocks a second request while one is pending. The flag is set before loadAd, and in
            // this object it is cleared only on failure.
            if (AdsIdsClass.LOADING_NATIVE_AD_STATUS) {
                return
            }
            AdsIdsClass.LOADING_NATIVE_AD_STATUS = true
            val adLoaderBuilderNative =
                AdLoader.Builder(context, adUnitId).forNativeAd { nativeAd ->
                    dispatchLoadedNativeAdNew(
                        context,
                        frameLayout,
                        loadingAd,
                        nativeAd
                    )
                }
            // Asks for multiple images where the ad has them and places the AdChoices icon in the
            // top-right corner of the ad view.
            val nativeAdOptions = NativeAdOptions.Builder()
                .setRequestMultipleImages(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
            adLoaderBuilderNative.withNativeAdOptions(nativeAdOptions)
            val adLoaderNative = adLoaderBuilderNative
                .withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        // Code to be executed when an ad is clicked.
                        super.onAdClicked()
                        AppConstant.AD_CLICK_COUNTER++
                        Log.i("AD_CLICK_COUNTER","AD_CLICK_COUNTER = " + AppConstant.AD_CLICK_COUNTER)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) { // Code to be executed when an ad request fails.
                        Log.e("home_native_ad", "Home Native Ad Failed to load native ad: $adError")
                        // Clearing the flag lets a later call start a new request.
                        AdsIdsClass.LOADING_NATIVE_AD_STATUS = false
                        // No ad: the loader and the empty slot go, and the caller hides its card.
                        loadingAd.visibility = View.GONE
                        frameLayout.visibility = View.GONE
                        onFail()
                    }
                })
                .build()
            Log.d("home_native_ad","Home Native Ad Requested")
            // Loading is asynchronous, and the placeholder stays visible until the load or failure
            // handler hides it.
            adLoaderNative.loadAd(AdRequest.Builder().build())
        }
    }

}
