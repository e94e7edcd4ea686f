/*
 * Receives a video's URL string when onVideoClick is called.
 */
package com.example.liveearthmapsgpssatellite.listeners;

public interface PlayerInterface {
    public void onVideoClick(String url);
}
