// Stand-in for the Mapbox legacy navigation SDK (only 0.26 is served, unusable beside androidx):
// what NavigationLauncher is asked to start (route, simulate or not).
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

public final class NavigationLauncherOptions {

    private final DirectionsRoute directionsRoute;
    private final boolean shouldSimulateRoute;

    private NavigationLauncherOptions(DirectionsRoute directionsRoute, boolean shouldSimulateRoute) {
        this.directionsRoute = directionsRoute;
        this.shouldSimulateRoute = shouldSimulateRoute;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public boolean shouldSimulateRoute() {
        return shouldSimulateRoute;
    }

    public static final class Builder {

        private DirectionsRoute directionsRoute;
        private boolean shouldSimulateRoute;

        Builder() {
        }

        public Builder directionsRoute(DirectionsRoute directionsRoute) {
            this.directionsRoute = directionsRoute;
            return this;
        }

        public Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
            this.shouldSimulateRoute = shouldSimulateRoute;
            return this;
        }

        /**
         * An unset route is passed on as null here, whereas the SDK's builder rejects a missing
         * route.
         */
        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(directionsRoute, shouldSimulateRoute);
        }
    }
}
