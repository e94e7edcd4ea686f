/*
 * Base Retrofit callback for Mapbox directions requests. Subclasses must supply onResponse, while
 * a failure is only logged at debug level under the tag TAG, with nothing rethrown or reported to
 * the caller.
 */
package com.example.liveearthmapsgpssatellite.listeners;

import android.util.Log;

import com.mapbox.api.directions.v5.models.DirectionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SimplifiedCallback implements Callback<DirectionsResponse> {

    @Override
    public abstract void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response);

    @Override
    public void onFailure(Call<DirectionsResponse> call, Throwable t) {
        Log.d("TAG", "onFailure: "+t+t.getMessage());
    }
}
