/*
 * Bridges two kinds of callback to RouteFinderFragment. An activity result is cast to
 * ActivityResult and handled as a speech result. A newly selected primary route from the
 * navigation UI is applied through the route response handler.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.route.OnRouteSelectionChangeListener;

public final class RouteFinderCallback implements ActivityResultCallback, OnRouteSelectionChangeListener {
    public final RouteFinderFragment fragment ;

    public RouteFinderCallback(RouteFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast throws ClassCastException if the registered contract delivers another result
        // type.
        RouteFinderFragment.onSpeechResult(fragment, (ActivityResult)result);
    }

    @Override
    public final void onNewPrimaryRouteSelected( DirectionsRoute route) {
        RouteFinderFragment$route$1$1.applyRouteResponse(fragment, route);
    }

}
