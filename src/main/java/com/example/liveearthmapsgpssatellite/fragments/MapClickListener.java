/*
 * Handles a tap on a Mapbox map by passing the tapped LatLng to either the distance-meter handler
 * or the my-location handler. That handler's boolean is returned as the map-click result, which
 * Mapbox uses to tell whether the click was consumed.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class MapClickListener implements MapboxMap.OnMapClickListener {
    public final int index;
    public final Fragment fragment;

    public MapClickListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // com.mapbox.mapboxsdk.maps.MapboxMap.OnMapClickListener
    public final boolean onMapClick(LatLng latLng) {
        int i = this.index;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // As the casts require, index 0 needs a DistanceMeterFragment and any other index
                // needs a MyLocationFragment.
                return DistanceMeterFragment.handleMapClick((DistanceMeterFragment) fragment, latLng);
            default:
                return MyLocationFragment.handleMapClick((MyLocationFragment) fragment, latLng);
        }
    }
}
