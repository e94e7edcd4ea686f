/*
 * Lets one listener class serve two buttons of the air-quality fragment. onClick passes the stored
 * fragment and the view to the back handler for index 0 and to the search handler for any other
 * index.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class AirQualityIndexClickListener implements View.OnClickListener {
    public final int index;
    public final AirQualityIndexFragment fragment;

    public AirQualityIndexClickListener(AirQualityIndexFragment airQualityIndexFragment, int i) {
        this.index = i;
        this.fragment = airQualityIndexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        AirQualityIndexFragment airQualityIndexFragment = this.fragment;
        switch (i) {
            case 0:
                AirQualityIndexFragment.onArrowBackClicked(airQualityIndexFragment, view);
                return;
            // This branch is not limited to 1; every non-zero index runs the search.
            default:
                AirQualityIndexFragment.onSearchButtonClicked(airQualityIndexFragment, view);
                return;
        }
    }
}
