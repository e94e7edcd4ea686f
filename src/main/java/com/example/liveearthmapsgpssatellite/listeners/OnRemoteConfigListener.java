/*
 * Callback that receives one boolean, isPitched, through onRemotePitched and returns nothing.
 */
package com.example.liveearthmapsgpssatellite.listeners;

public interface OnRemoteConfigListener {
    void onRemotePitched(boolean isPitched);
}
