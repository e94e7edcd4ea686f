/*
 * Binds the tracking_content layout: a ConstraintLayout root, a LinearLayout, and two TextViews
 * for latitude and longitude text. inflate inflates the layout and calls bind. bind looks up the
 * three views by id and returns a holder with all of them set, or throws a NullPointerException
 * that names the first missing id.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class TrackingContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout latLonLay;

    @NonNull
    public final TextView latText;

    @NonNull
    public final TextView lngText;

    private TrackingContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout latLonLay, @NonNull TextView latText,
            @NonNull TextView lngText) {
        this.rootView = rootView;
        this.latLonLay = latLonLay;
        this.latText = latText;
        this.lngText = lngText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackingContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. This keeps the result as the layout root so
        // bind can cast it; attaching is done on the next lines.
        View root = inflater.inflate(R.layout.tracking_content, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackingContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.lat_lon_lay;
            // lat_lon_lay is looked up first. If it is absent, the exception names it even when
            // the two text views are also absent.
            LinearLayout latLonLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lat_lon_lay);
            if (latLonLay == null) {
                break missingId;
            }

            id = R.id.lat_text;
            TextView latText = (TextView) ViewBindings.findChildViewById(rootView, R.id.lat_text);
            if (latText == null) {
                break missingId;
            }

            id = R.id.lng_text;
            TextView lngText = (TextView) ViewBindings.findChildViewById(rootView, R.id.lng_text);
            if (lngText == null) {
                break missingId;
            }

            // All three lookups have returned non-null views by this point; only the root cast can
            // still fail, with ClassCastException.
            return new TrackingContentBinding((ConstraintLayout) rootView, latLonLay, latText,
                    lngText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
