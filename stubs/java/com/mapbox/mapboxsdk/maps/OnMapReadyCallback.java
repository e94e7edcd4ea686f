// Stand-in for the Mapbox Maps SDK (not runnable here): told when a MapView's map is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
