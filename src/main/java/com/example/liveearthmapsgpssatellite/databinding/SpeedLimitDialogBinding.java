/*
 * Binds the speed_limit_dialog layout, a LinearLayout root with cancel and save TextViews and an
 * EditText for the speed. inflate creates the views and passes the root to bind. bind resolves the
 * three children by id and returns them in a holder with final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class SpeedLimitDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText speedInput;

    private SpeedLimitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnSave, @NonNull EditText speedInput) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.speedInput = speedInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root. Passing true would
        // return parent instead, which is not this layout's root.
        View root = inflater.inflate(R.layout.speed_limit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedLimitDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // btn_cancel and btn_save use the same id constants as the save track dialog's
            // buttons. Because findChildViewById searches only within the given tree, each binding
            // resolves them independently.
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.speed_input;
            // The binding holds the EditText itself, not any value read from it, so callers read
            // speedInput's text when they need it.
            EditText speedInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.speed_input);
            if (speedInput == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is given a tree whose root is not a LinearLayout.
            return new SpeedLimitDialogBinding((LinearLayout) rootView, btnCancel, btnSave,
                    speedInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
