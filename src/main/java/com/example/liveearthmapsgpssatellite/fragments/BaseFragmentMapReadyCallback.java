/*
 * Forwards a Mapbox map-ready event to one of two fragment handlers, chosen by the index fixed at
 * construction. Index 0 sets up parking-map clicks, and any other value registers the
 * favorite-places map click listener.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public final class BaseFragmentMapReadyCallback implements OnMapReadyCallback {
   public final int index ;

    public final BaseFragment fragment;

    public BaseFragmentMapReadyCallback(BaseFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(MapboxMap map) {
        switch (index) {
            case 0:
                ParkingMapFragment.onMapReadySetupClick((ParkingMapFragment)this.fragment, map);
                break;
            // Every index except 0 lands here, so the stored fragment must be a
            // SearchFavoritePlacesFragment or the cast throws ClassCastException.
            default:
                SearchFavoritePlacesFragment.registerMapClickListener((SearchFavoritePlacesFragment)this.fragment, map);
        }

    }

}
