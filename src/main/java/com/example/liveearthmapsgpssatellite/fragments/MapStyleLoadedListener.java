/*
 * Calls the style-ready hook of one of three fragments with the map and the loaded Style. The hook
 * is chosen by an index that one of two constructors sets. The two-argument constructor serves the
 * my-location screen by fixing the index at 1.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
    public final int index;
    public final Fragment fragment;
    public final MapboxMap mapboxMap;

    /**
     * Fixes the index at 1, so onStyleLoaded casts the fragment to MyLocationFragment, which
     * matches this parameter's type.
     */
    public MapStyleLoadedListener(MapboxMap mapboxMap, MyLocationFragment myLocationFragment) {
        this.index = 1;
        this.mapboxMap = mapboxMap;
        this.fragment = myLocationFragment;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        Fragment fragment = this.fragment;
        int i = this.index;
        MapboxMap mapboxMap = this.mapboxMap;
        switch (i) {
            case 0:
                DirectionFragment.onStyleReady((DirectionFragment) fragment, mapboxMap, style);
                return;
            case 1:
                MyLocationFragment.onMapStyleReady(mapboxMap, (MyLocationFragment) fragment, style);
                return;
            // Indexes other than 0 and 1 reach here, so the fragment must then be a
            // SatelliteMapFragment.
            default:
                SatelliteMapFragment.onStyleLoaded((SatelliteMapFragment) fragment, mapboxMap, style);
                return;
        }
    }

    public MapStyleLoadedListener(BaseFragment baseFragment, MapboxMap mapboxMap, int i) {
        this.index = i;
        this.fragment = baseFragment;
        this.mapboxMap = mapboxMap;
    }
}
