// Stand-in for the Mapbox legacy navigation SDK (only 0.26 is served, unusable beside androidx):
// told when a tap makes another drawn route the primary one.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

public interface OnRouteSelectionChangeListener {

    void onNewPrimaryRouteSelected(DirectionsRoute directionsRoute);
}
