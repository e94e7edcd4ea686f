package com.example.liveearthmapsgpssatellite.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import com.example.liveearthmapsgpssatellite.R

/**
 * Native ads of the language screen: a full card (ad_unified_language_cp) or a small slot.
 */
class LanguageNativeAd(private val activity: Activity) {

    /**
     * The ad replaces the card's content; a failed load hides the card.
     */
    fun requestLangNativeAd(adContainer: CardView, loadingLayout: FrameLayout, adId: String) {
        requestNativeAd(activity, adContainer, R.layout.ad_unified_language_cp, loadingLayout, adId)
    }

    fun setSmallNativeAd(
        frameLayout: FrameLayout,
        @LayoutRes layout: Int,
        loader: FrameLayout,
        adId: String,
        onFail: () -> Unit
    ) {
        requestNativeAd(activity, frameLayout, layout, loader, adId, onFail)
    }
}
