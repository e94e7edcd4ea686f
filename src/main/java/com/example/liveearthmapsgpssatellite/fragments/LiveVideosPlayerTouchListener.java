/*
 * Passes every touch on the player view to LiveVideosPlayerFragment.onPlayerTouch and returns its
 * result, which tells Android whether the touch was consumed.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class LiveVideosPlayerTouchListener implements View.OnTouchListener {


    public LiveVideosPlayerTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return LiveVideosPlayerFragment.onPlayerTouch(event, view);
    }
}
