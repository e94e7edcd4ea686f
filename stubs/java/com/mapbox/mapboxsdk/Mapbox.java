// Stand-in for the Mapbox Maps SDK (native renderer, can't run here): holds the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    /** The token last handed to getInstance, or null before the first call. */
    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
