package com.example.liveearthmapsgpssatellite.ads;

public interface InterstitialAdsCallback {

    /**
     * The isAdShown flag is true when a shown ad was dismissed, and false when no ad was ready or
     * it failed to show.
     */
    void onAdClosed(int position, boolean isAdShown);
}
