/*
 * Gives eight controls of the direction fragment their own behaviour through one listener class.
 * The index fixed at construction picks a static handler, which receives the stored fragment and
 * the clicked view. Indexes 0 to 6 have their own cases, and all other values reach the map-style
 * toggle.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class DirectionClickListener implements View.OnClickListener {
    public final int index;
    public final DirectionFragment fragment;

    public DirectionClickListener(DirectionFragment directionFragment, int i) {
        this.index = i;
        this.fragment = directionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        DirectionFragment directionFragment = this.fragment;
        switch (i) {
            case 0:
                DirectionFragment.centerOnLastLocation(directionFragment, view);
                return;
            case 1:
                DirectionFragment.startNavigation(directionFragment, view);
                return;
            case 2:
                DirectionFragment.startRouteRequest(directionFragment, view);
                return;
            case 3:
                DirectionFragment.navigateBack(directionFragment, view);
                return;
            case 4:
                // Cases 4 to 6 each pick one travel mode for routing: driving, cycling or walking.
                DirectionFragment.selectDrivingCriteria(directionFragment, view);
                return;
            case 5:
                DirectionFragment.selectCyclingCriteria(directionFragment, view);
                return;
            case 6:
                DirectionFragment.selectWalkingCriteria(directionFragment, view);
                return;
            // Every index above 6 or below 0 toggles the map style.
            default:
                DirectionFragment.toggleMapStyle(directionFragment, view);
                return;
        }
    }
}
