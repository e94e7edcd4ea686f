/*
 * Receives each new Android Location through onLocationChanged and returns nothing.
 */
package com.example.liveearthmapsgpssatellite.listeners;

import android.location.Location;

public interface LocationChangeListener {
    public void onLocationChanged(Location location);
}
