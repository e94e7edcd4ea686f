/*
 * Holds the views of one saved_tracked_items layout, a RelativeLayout root with two
 * AppCompatImageViews and four TextViews. The inflate overloads create the tree and hand its root
 * to bind. bind resolves the six children by id in declaration order. It either returns a holder
 * whose fields all point at views it found, or throws, naming the first id it could not find. Each
 * field is final and set once in the private constructor, so a holder keeps pointing at the same
 * views for as long as it is used.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class SavedTrackedItemsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView deleteRoute;

    @NonNull
    public final TextView distance;

    @NonNull
    public final AppCompatImageView navigateRoute;

    @NonNull
    public final TextView textViewhistoryname;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvDateTime;

    private SavedTrackedItemsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView deleteRoute, @NonNull TextView distance, @NonNull AppCompatImageView navigateRoute, @NonNull TextView textViewhistoryname, @NonNull TextView time, @NonNull TextView tvDateTime) {
        this.rootView = rootView;
        this.deleteRoute = deleteRoute;
        this.distance = distance;
        this.navigateRoute = navigateRoute;
        this.textViewhistoryname = textViewhistoryname;
        this.time = time;
        this.tvDateTime = tvDateTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedTrackedItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to be resolved against,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavedTrackedItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the returned view is the layout's
        // root and not parent. Adding it by hand below keeps that root for bind.
        View root = inflater.inflate(R.layout.saved_tracked_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedTrackedItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.deleteRoute;
            // A missing view is signalled by a null result from findChildViewById, not by an
            // exception. The id set on the line above is what the error after the block reports.
            AppCompatImageView deleteRoute = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.deleteRoute);
            if (deleteRoute == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = (TextView) ViewBindings.findChildViewById(rootView, R.id.distance);
            if (distance == null) {
                break missingId;
            }

            id = R.id.navigateRoute;
            AppCompatImageView navigateRoute = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.navigateRoute);
            if (navigateRoute == null) {
                break missingId;
            }

            id = R.id.textViewhistoryname;
            TextView textViewhistoryname = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewhistoryname);
            if (textViewhistoryname == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date_time);
            if (tvDateTime == null) {
                break missingId;
            }

            // Reaching this line means all six lookups succeeded. The cast to RelativeLayout
            // throws ClassCastException for any other root type.
            return new SavedTrackedItemsBinding((RelativeLayout) rootView, deleteRoute, distance,
                    navigateRoute, textViewhistoryname, time, tvDateTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
