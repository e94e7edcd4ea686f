/*
 * Handles Mapbox map taps for two fragments, choosing by the index fixed at construction. Index 0
 * calls the parking handler, and any other value calls the favorite-places handler, each given the
 * stored map and the tapped point.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class MapClickListener2 implements MapboxMap.OnMapClickListener {

    public final int index ;
    public final BaseFragment fragment ;
    public final MapboxMap map ;

     public MapClickListener2(BaseFragment fragment, MapboxMap map, int index) {
        this.index = index;
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final boolean onMapClick(LatLng point) {
        boolean handled;
        switch(this.index) {
            case 0:
                handled = ParkingMapFragment.onMapClickedAt((ParkingMapFragment) this.fragment, this.map, point);
                break;
            default:
                handled = SearchFavoritePlacesFragment.onMapClicked((SearchFavoritePlacesFragment) this.fragment, this.map, point);
        }

        // Returned to Mapbox unchanged. True marks the click as consumed, so listeners registered
        // afterwards do not receive it.
        return handled;
    }

}
