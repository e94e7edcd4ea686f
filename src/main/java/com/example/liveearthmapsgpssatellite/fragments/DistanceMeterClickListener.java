/*
 * Dispatches clicks for two controls of the distance-meter fragment to instance methods on the
 * stored fragment, passing the clicked view. Index 0 re-centres on the last location and any other
 * index navigates back.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class DistanceMeterClickListener implements View.OnClickListener {
    public final int index;
    public final DistanceMeterFragment fragment;

    public DistanceMeterClickListener(DistanceMeterFragment distanceMeterFragment, int i) {
        this.index = i;
        this.fragment = distanceMeterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        DistanceMeterFragment distanceMeterFragment = this.fragment;
        switch (i) {
            case 0:
                distanceMeterFragment.centerOnLastLocation(view);
                return;
            // Covers every non-zero index.
            default:
                distanceMeterFragment.navigateBack(view);
                return;
        }
    }
}
