// Stand-in for the Mapbox Maps SDK (not runnable here): a change to apply to the camera.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    /** The camera position this update leads to, starting from the map's current one. */
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
