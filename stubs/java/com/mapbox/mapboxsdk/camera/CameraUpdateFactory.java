// Stand-in for the Mapbox Maps SDK (not runnable here): builds CameraUpdates.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Unset parts of the position (null target, negative zoom/tilt/bearing) keep the current ones. */
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(
                    cameraPosition.target != null ? cameraPosition.target : now.target,
                    cameraPosition.zoom >= 0 ? cameraPosition.zoom : now.zoom,
                    cameraPosition.tilt >= 0 ? cameraPosition.tilt : now.tilt,
                    cameraPosition.bearing >= 0 ? cameraPosition.bearing : now.bearing);
        };
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return newCameraPosition(new CameraPosition.Builder().target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(zoom).build());
    }
}
