/*
 * Routes a loaded native ad to one of three static handlers on LanguageNativeAd or
 * NativeAdsHelper, so a single listener class can serve several ad call sites. The constructor
 * captures the owner object, slot number, container, extra view and Kotlin callback, and
 * onNativeAdLoaded passes them, along with the ad, to the handler picked by index.
 */
package com.example.liveearthmapsgpssatellite.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

public final class NativeAdLoadedDispatcher implements NativeAd.OnNativeAdLoadedListener {
    public final Function1 callback;
    public final FrameLayout container;
    // Selects which handler receives the loaded ad
    public final int index;
    public final Object target;
    public final View view;
    public final int adSlot;

    /**
     * The target and view must have the types that index expects, because onNativeAdLoaded casts
     * them without checks and a mismatch throws ClassCastException.
     */
    public NativeAdLoadedDispatcher(Object target, int adSlot, FrameLayout container, View view, Function1 callback, int index) {
        this.index = index;
        this.target = target;
        this.adSlot = adSlot;
        this.container = container;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.index) {
            case 0:
                LanguageNativeAd languageNativeAd = (LanguageNativeAd) this.target;
                FrameLayout frameLayout3 = (FrameLayout) this.view;
                FrameLayout frameLayout4 = this.container;
                Function1 function12 = this.callback;
                LanguageNativeAd.onSmallNativeAdLoaded(languageNativeAd, this.adSlot, frameLayout4, frameLayout3, function12, nativeAd);
                return;
            // Index 1 is the only case whose view is a TextView rather than a FrameLayout.
            case 1:
                NativeAdsHelper nativeAdsHelper = (NativeAdsHelper) this.target;
                TextView textView2 = (TextView) this.view;
                FrameLayout frameLayout5 = this.container;
                Function1 function13 = this.callback;
                NativeAdsHelper.onNativeAdLoaded(nativeAdsHelper, this.adSlot, frameLayout5, textView2, function13, nativeAd);
                return;
            // Any index other than 0 or 1, negative values included, falls through to the small-ad
            // handler on NativeAdsHelper.
            default:
                NativeAdsHelper nativeAdsHelper2 = (NativeAdsHelper) this.target;
                FrameLayout frameLayout6 = (FrameLayout) this.view;
                FrameLayout frameLayout7 = this.container;
                Function1 function14 = this.callback;
                NativeAdsHelper.onSmallNativeAdLoaded(nativeAdsHelper2, this.adSlot, frameLayout7, frameLayout6, function14, nativeAd);
                return;
        }
    }
}
