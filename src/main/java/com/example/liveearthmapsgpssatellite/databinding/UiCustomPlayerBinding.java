/*
 * Binds the ui_custom_player layout, a RelativeLayout root with a panel view and a ProgressBar.
 * inflate inflates that layout and calls bind. bind finds both children by id and returns them
 * with the root, or throws a NullPointerException naming whichever id it failed to find first.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class UiCustomPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View panel;

    @NonNull
    public final ProgressBar progressBar;

    private UiCustomPlayerBinding(@NonNull RelativeLayout rootView, @NonNull View panel,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.panel = panel;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiCustomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; with no parent, the inflater does not apply the root's
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiCustomPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_custom_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiCustomPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.panel;
            // panel is kept as a plain View, so any view type with that id passes without a cast.
            View panel = ViewBindings.findChildViewById(rootView, R.id.panel);
            if (panel == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the tree's root is not a RelativeLayout.
            return new UiCustomPlayerBinding((RelativeLayout) rootView, panel, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing progressBar gives a message ending in :id/progressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
