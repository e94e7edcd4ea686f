package com.example.liveearthmapsgpssatellite.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils

/**
 * The exit dialog's native ad (ad_unified_exit).
 */
class NativeAdsManger(private val activity: Activity) {

    fun requestNativeExitAd(frameLayout: FrameLayout, loadingLayout: FrameLayout) {
        // Like the home ad, a switched-off ad makes no request and leaves no empty slot.
        if (!SharedPreferenceAUtils.getBoolean(
                activity, AdsIdsClass.key_admob_exit_native_ad_enabled, true
            )
        ) {
            frameLayout.visibility = View.GONE
            loadingLayout.visibility = View.GONE
            return
        }
        val adId = SharedPreferenceAUtils.getSaveString(
            activity, AdsIdsClass.key_admob_native_ad_unit_exit_id
        )
        requestNativeAd(activity, frameLayout, R.layout.ad_unified_exit, loadingLayout, adId)
    }
}
