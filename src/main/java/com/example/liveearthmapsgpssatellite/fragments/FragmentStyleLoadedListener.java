/*
 * Runs the map setup of one of five fragments once a Mapbox style has loaded. The constructor
 * captures the context, the map, the fragment and an index. onStyleLoaded passes these, plus the
 * new Style, to the static setup method that the index selects.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class FragmentStyleLoadedListener implements Style.OnStyleLoaded {
    public final int index;
    public final Context context;
    public final MapboxMap mapboxMap;
    /**
     * Stored as a BaseFragment and cast in onStyleLoaded to the subclass the index expects, so the
     * index and the fragment type must agree.
     */
    public final BaseFragment fragment;

    public FragmentStyleLoadedListener(Context context, MapboxMap mapboxMap, BaseFragment baseFragment, int i) {
        this.index = i;
        this.context = context;
        this.mapboxMap = mapboxMap;
        this.fragment = baseFragment;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        int i = this.index;
        MapboxMap mapboxMap = this.mapboxMap;
        Context context = this.context;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                DistanceMeterFragment.setupMapStyle(context, mapboxMap, (DistanceMeterFragment) baseFragment, style);
                return;
            case 1:
                ParkingMapFragment.onStyleLoadedForMap(context, mapboxMap, (ParkingMapFragment) baseFragment, style);
                return;
            case 2:
                RouteFinderFragment.setupMapStyle(context, mapboxMap, (RouteFinderFragment) baseFragment, style);
                return;
            case 3:
                SearchFavoritePlacesFragment.onMapStyleLoaded(context, mapboxMap, (SearchFavoritePlacesFragment) baseFragment, style);
                return;
            // Any index other than 0 to 3 ends here, so the fragment must then be a
            // VoiceNavigationFragment. For example, index 4 with a ParkingMapFragment throws
            // ClassCastException.
            default:
                VoiceNavigationFragment.onStyleLoaded(context, mapboxMap, (VoiceNavigationFragment) baseFragment, style);
                return;
        }
    }
}
