/*
 * Forwards the loaded map Style to the direction fragment's static marker setup. The listener
 * holds no state and passes only the style.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import com.mapbox.mapboxsdk.maps.Style;

public final class DirectionStyleLoadedListener implements Style.OnStyleLoaded {
    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        DirectionFragment.onMarkerStyleReady(style);
    }
}
