// Stand-in for the Mapbox Maps SDK (not runnable here): LocationComponent camera modes.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    public static final int NONE = 0;
    public static final int NONE_COMPASS = 1;
    public static final int NONE_GPS = 2;
    public static final int TRACKING = 3;
    public static final int TRACKING_COMPASS = 4;
    public static final int TRACKING_GPS = 5;
    public static final int TRACKING_GPS_NORTH = 6;

    private CameraMode() {
    }
}
