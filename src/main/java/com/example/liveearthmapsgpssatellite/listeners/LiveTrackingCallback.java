/*
 * Callback that hands one Android Location to the implementer on each call.
 */
package com.example.liveearthmapsgpssatellite.listeners;

import android.location.Location;

public interface LiveTrackingCallback {
    void locationCallback(Location location);
}
