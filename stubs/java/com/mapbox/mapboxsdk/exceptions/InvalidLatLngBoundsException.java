// Stand-in for the Mapbox Maps SDK (not runnable here): thrown by LatLngBounds.Builder.build().
package com.mapbox.mapboxsdk.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {

    public InvalidLatLngBoundsException(int latLngsListSize) {
        super("Cannot create a LatLngBounds from " + latLngsListSize + " distinct points, at least 2 are needed");
    }
}
