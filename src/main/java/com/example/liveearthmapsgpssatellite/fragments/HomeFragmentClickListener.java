/*
 * Routes clicks on the home screen's views to one static HomeFragment handler, picked by the index
 * fixed when the listener is built. One class serves every card, the drawer button, the search bar
 * and button, and settings. Each case passes the stored fragment and the clicked view to its
 * handler and then returns.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 20 each map to one card or button, and any other value, negative
     * or above 20, falls through to the settings handler.
     */
    public final int index ;
     public final HomeFragment fragment ;

    public HomeFragmentClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every case sets this to the same stored fragment, so it only carries the fragment into
        // the handler call.
        HomeFragment target;
        // Example: index 7 reaches onLevelMeterCardClick with this.fragment and the view. A new
        // card needs its own case before default, or its index would open settings instead.
        switch (index) {
    case 0:
       target = this.fragment;
        HomeFragment.onRouteFinderCardClick(target, view);
        return;
    case 1:
       target = this.fragment;
        HomeFragment.onVoiceNavigationCardClick(target, view);
        return;
    case 2:
       target = this.fragment;
        HomeFragment.onSaveParkingCardClick(target, view);
        return;
    case 3:
       target = this.fragment;
        HomeFragment.onFavoritePlacesCardClick(target, view);
        return;
    case 4:
       target = this.fragment;
        HomeFragment.onCurrencyConverterCardClick(target, view);
        return;
    case 5:
       target = this.fragment;
        HomeFragment.onWeatherCardClick(target, view);
        return;
    case 6:
       target = this.fragment;
        HomeFragment.onSpeedometerCardClick(target, view);
        return;
    case 7:
       target = this.fragment;
        HomeFragment.onLevelMeterCardClick(target, view);
        return;
    case 8:
       target = this.fragment;
        HomeFragment.onSavedRoutesCardClick(target, view);
        return;
    case 9:
       target = this.fragment;
        HomeFragment.onSatelliteMapCardClick(target, view);
        return;
    case 10:
       target = this.fragment;
        HomeFragment.onLiveCameraCardClick(target, view);
        return;
    case 11:
       target = this.fragment;
        HomeFragment.onTourPlacesCardClick(target, view);
        return;
    case 12:
       target = this.fragment;
        HomeFragment.onDistanceMeterCardClick(target, view);
        return;
    case 13:
       target = this.fragment;
        HomeFragment.onNearbyPlacesCardClick(target, view);
        return;
    case 14:
       target = this.fragment;
        HomeFragment.onAirQualityCardClick(target, view);
        return;
    case 15:
       target = this.fragment;
        HomeFragment.onUvIndexCardClick(target, view);
        return;
    case 16:
       target = this.fragment;
        HomeFragment.onCountriesInfoCardClick(target, view);
        return;
    case 17:
       target = this.fragment;
        HomeFragment.onMyLocationCardClick(target, view);
        return;
    case 18:
       target = this.fragment;
        HomeFragment.onDrawerButtonClick(target, view);
        return;
    case 19:
       target = this.fragment;
        HomeFragment.onSearchBarClick(target, view);
        return;
    case 20:
       target = this.fragment;
        HomeFragment.onSearchButtonClick(target, view);
        return;
    default:
       target = this.fragment;
        HomeFragment.onSettingsClick(target, view);
        return;
     }
    }
}
