// Stand-in for the Mapbox legacy navigation SDK (only 0.26 is served, unusable beside androidx):
// builds a real mapbox-java MapboxDirections request (polyline6, full overview, steps) against
// the app's API base (ApiBase) and delivers its answer on the main thread, as Retrofit does on a device.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.liveearthmapsgpssatellite.constants.ApiBase;
import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.geojson.Point;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NavigationRoute {

    private final MapboxDirections mapboxDirections;

    private NavigationRoute(MapboxDirections mapboxDirections) {
        this.mapboxDirections = mapboxDirections;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /** Sends the request; the callback runs on the main looper. */
    public void getRoute(Callback<DirectionsResponse> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mapboxDirections.enqueueCall(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                mainHandler.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                mainHandler.post(() -> callback.onFailure(call, throwable));
            }
        });
    }

    public static final class Builder {

        private final MapboxDirections.Builder directionsBuilder = MapboxDirections.builder();

        Builder() {
        }

        public Builder accessToken(String accessToken) {
            directionsBuilder.accessToken(accessToken);
            return this;
        }

        public Builder origin(Point origin) {
            directionsBuilder.origin(origin);
            return this;
        }

        public Builder destination(Point destination) {
            directionsBuilder.destination(destination);
            return this;
        }

        /** A DirectionsCriteria.PROFILE_* value; driving when never set. */
        public Builder profile(String profile) {
            directionsBuilder.profile(profile);
            return this;
        }

        public Builder alternatives(Boolean alternatives) {
            directionsBuilder.alternatives(alternatives);
            return this;
        }

        public NavigationRoute build() {
            directionsBuilder
                    .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
                    .overview(DirectionsCriteria.OVERVIEW_FULL)
                    .steps(true)
                    .baseUrl(ApiBase.url("https://api.mapbox.com/"));
            return new NavigationRoute(directionsBuilder.build());
        }
    }
}
