package com.example.liveearthmapsgpssatellite.ads;

public interface InterstitialAdsCallback {

    /**
     * The isAdFailedToShow flag tells a normal close apart from a failed show.
     */
    void onAdClosed(int clickCounter, boolean isAdFailedToShow);
}
