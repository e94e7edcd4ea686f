/*
 * Holds one native ad view in a RecyclerView row and fills it when NativeAdManager delivers an ad.
 * loadAdAndBind suspends while passing the row's NativeAdView and a callback. The callback
 * destroys the ad held before when a different one arrives, keeps the new one and binds it.
 * bindAdView registers the layout's asset views with the NativeAdView before calling setNativeAd,
 * and does nothing for null.
 */
package com.example.liveearthmapsgpssatellite.adapters.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.NativeAdManager
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val adView: NativeAdView
    /**
     * The last ad delivered to this row, kept so it can be destroyed when a different one replaces
     * it.
     */
    private var nativeAd: NativeAd? = null

    init {
        adView = view.findViewById(R.id.ad_view)
    }

    suspend fun loadAdAndBind(context: Context) {
        NativeAdManager.loadNativeAd(context, adView, callback = {
            println("binding ad here222")
            if (nativeAd !== it) nativeAd?.destroy()
            nativeAd = it
            bindAdView(nativeAd)
        })
    }

    private fun bindAdView(ad: NativeAd?) {
        if (ad != null) {
            println("onbindview called")
            // INVISIBLE keeps the layout's space, so the row height stays the same.
            // ad_unified_recycler_view has no loading row, icon or stars: those lookups find nothing.
            adView.findViewById<LinearLayout?>(R.id.loading_layout)?.visibility = View.INVISIBLE
            adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.setNativeAd(ad)
        }
    }
}
