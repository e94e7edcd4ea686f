// Stand-in for the Mapbox Maps SDK (not runnable here): LocationComponent puck render modes.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    public static final int NORMAL = 0;
    public static final int COMPASS = 1;
    public static final int GPS = 2;

    private RenderMode() {
    }
}
