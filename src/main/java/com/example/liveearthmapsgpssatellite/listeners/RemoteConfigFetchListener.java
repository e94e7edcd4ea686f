/*
 * Receives a single boolean, isPitched, through onRemoteConfigFetched.
 */
package com.example.liveearthmapsgpssatellite.listeners;

public interface RemoteConfigFetchListener {
   void onRemoteConfigFetched(boolean isPitched);
}
