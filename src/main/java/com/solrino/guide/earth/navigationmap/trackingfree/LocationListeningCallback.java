package com.solrino.guide.earth.navigationmap.trackingfree;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.solrino.guide.earth.navigationmap.trackingfree.listener.LocationChangeListener;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;

/**
 * Passes Mapbox location engine results on to the activity that created it.
 */
public class LocationListeningCallback implements LocationEngineCallback<LocationEngineResult> {

    private Context mContext;
    private LocationChangeListener locationChangeListener;

    LocationListeningCallback(Activity activity) {
        mContext=activity;
        // The activity must implement LocationChangeListener, or this cast throws
        // ClassCastException at construction.
        locationChangeListener  =(LocationChangeListener)activity;
    }

    /**
     * The LocationEngineCallback interface's method which fires when the device's location has changed.
     *
     * @param result the LocationEngineResult object which has the last known location within it.
     */
    @Override
    public void onSuccess(LocationEngineResult result) {

        // Only the most recent location in the result is forwarded.
        locationChangeListener.onLocationChanged(result.getLastLocation());

    }

    /**
     * The LocationEngineCallback interface's method which fires when the device's location can not be captured
     *
     * @param exception the exception that caused the failure
     */
    @Override
    public void onFailure(Exception exception) {

        // A failure only shows the user a short toast. Nothing here retries.
        Toast.makeText(mContext,exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

    }
}
