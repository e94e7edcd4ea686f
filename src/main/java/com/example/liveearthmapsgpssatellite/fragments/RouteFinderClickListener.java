/*
 * Dispatches clicks on the route finder screen to one of ten static RouteFinderFragment handlers,
 * selected by the index fixed at construction. Indices 0 to 8 each name a single action, such as
 * centering on the location, opening place search, or choosing driving, cycling or walking. Every
 * other value shows the save-route option.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

 public final class RouteFinderClickListener implements View.OnClickListener{
    public final int index ;
    public final RouteFinderFragment fragment ;

    public RouteFinderClickListener(RouteFinderFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch((index)) {
            case 0:
                RouteFinderFragment.centerOnLocation(fragment, view);
                break;
            case 1:
                RouteFinderFragment.onNavigationButton(fragment, view);
                break;
            case 2:
                RouteFinderFragment.clickRouteDetails(fragment, view);
                break;
            case 3:
                RouteFinderFragment.navigateBack(fragment, view);
                break;
            case 4:
                RouteFinderFragment.openSearchPlace(fragment, view);
                break;
            case 5:
                RouteFinderFragment.selectDriving(fragment, view);
                break;
            case 6:
                RouteFinderFragment.selectCycling(fragment, view);
                break;
            case 7:
                RouteFinderFragment.selectWalking(fragment, view);
                break;
            case 8:
                RouteFinderFragment.geocodeDestination(fragment, view);
                break;
            // Index 9 and any unlisted value end here, so a new action needs its own case before
            // default.
            default:
                RouteFinderFragment.showSaveRouteIfReady(fragment, view);
        }

    }

}
