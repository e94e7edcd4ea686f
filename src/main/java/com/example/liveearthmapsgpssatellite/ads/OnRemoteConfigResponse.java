/*
 * Reports whether a remote config fetch succeeded through a single boolean callback.
 */
package com.example.liveearthmapsgpssatellite.ads;

public interface OnRemoteConfigResponse {
    void onConfigFetched(boolean isSuccess);

}
