/*
 * Serves two weather-screen controls with one listener. Index 0 passes the stored fragment and the
 * clicked view to the back handler, and any other index passes them to the temperature-unit
 * handler.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class WeatherClickListener implements View.OnClickListener {
    public final int index;
    public final WeatherFragment fragment;

    public WeatherClickListener(WeatherFragment weatherFragment, int i) {
        this.index = i;
        this.fragment = weatherFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        WeatherFragment weatherFragment = this.fragment;
        switch (i) {
            case 0:
                WeatherFragment.onBackClick(weatherFragment, view);
                return;
            // Reached by every non-zero index.
            default:
                WeatherFragment.onTemperatureUnitClick(weatherFragment, view);
                return;
        }
    }
}
