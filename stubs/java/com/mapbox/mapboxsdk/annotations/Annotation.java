// Stand-in for the Mapbox Maps SDK (not runnable here): something added to a map (marker, polyline).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public abstract class Annotation {

    private long id = -1;
    private MapboxMap mapboxMap;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    /** Takes this annotation off the map it was added to. */
    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeAnnotation(this);
        }
    }
}
