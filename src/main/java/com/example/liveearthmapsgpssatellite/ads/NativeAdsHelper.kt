package com.example.liveearthmapsgpssatellite.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.constants.AppConstant
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a small native ad into frameLayout; the loader hides once the request ends either way.
 */
fun loadAdmobSmallNativeAds(
    context: Context,
    frameLayout: FrameLayout,
    @LayoutRes layout: Int,
    loader: FrameLayout,
    adId: String
) {
    requestNativeAd(context, frameLayout, layout, loader, adId)
}

/**
 * Loads a native ad into a list row's frameLayout; loader is the row's "loading" text.
 */
fun loadAdmobNativeAds(
    activity: Activity,
    frameLayout: FrameLayout,
    @LayoutRes layout: Int,
    loader: TextView,
    adId: String
) {
    requestNativeAd(activity, frameLayout, layout, loader, adId)
}

/**
 * Inflates layout (rooted at a NativeAdView) into placeholder when an ad arrives. A failed load
 * hides placeholder and loader, then calls onFail.
 */
internal fun requestNativeAd(
    context: Context,
    placeholder: ViewGroup,
    @LayoutRes layout: Int,
    loader: View,
    adId: String,
    onFail: () -> Unit = {}
) {
    val adLoader = AdLoader.Builder(context, adId)
        .forNativeAd { nativeAd ->
            val adView = LayoutInflater.from(context).inflate(layout, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            placeholder.removeAllViews()
            placeholder.addView(adView)
            placeholder.visibility = View.VISIBLE
            loader.visibility = View.GONE
            Log.d("native_ad", "Native Ad Loaded")
        }.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AppConstant.AD_CLICK_COUNTER++
                Log.i("AD_CLICK_COUNTER", "AD_CLICK_COUNTER = " + AppConstant.AD_CLICK_COUNTER)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("native_ad", "Native Ad Failed to load: ${adError.message}")
                placeholder.visibility = View.GONE
                loader.visibility = View.GONE
                onFail()
            }
        }).build()
    adLoader.loadAd(AdRequest.Builder().build())
    Log.d("native_ad", "Native Ad Requested")
}

/**
 * Fills whichever of the usual asset views the layout has; the ad layouts differ in which they
 * hold (no media in the language card, no icon in the small ones).
 */
internal fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)
    adView.starRatingView = adView.findViewById(R.id.ad_stars)
    adView.mediaView = adView.findViewById(R.id.ad_media)

    (adView.headlineView as TextView?)?.text = nativeAd.headline
    (adView.bodyView as TextView?)?.text = nativeAd.body
    (adView.callToActionView as TextView?)?.text = nativeAd.callToAction
    val iconDrawable = nativeAd.icon?.drawable
    (adView.iconView as ImageView?)?.setImageDrawable(iconDrawable)
    adView.iconView?.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
    nativeAd.mediaContent?.let { mediaContent ->
        adView.mediaView?.mediaContent = mediaContent
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }
    // admob_native carries its own loading row inside the ad view.
    adView.findViewById<View>(R.id.loading_layout)?.visibility = View.GONE

    adView.setNativeAd(nativeAd)
}
