/*
 * Binds the views of the save_track_dialog layout. inflate builds the view tree from that layout
 * and passes its root to bind, which looks up four TextViews by id and wraps them, with the
 * ConstraintLayout root, in one holder whose fields are final. bind can also be called directly on
 * a view tree inflated elsewhere. Lookups stop at the first missing id, which is then reported by
 * its resource name.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class SaveTrackDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView tvTitle;

    private SaveTrackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull TextView message, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.message = message;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveTrackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveTrackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. Parent is still passed so that the root's layout attributes are resolved
        // against it.
        View root = inflater.inflate(R.layout.save_track_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveTrackDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a tree whose root is not a
            // ConstraintLayout.
            return new SaveTrackDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
                    message, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a package:type/entry string, so a missing cancel button appears in
        // the message as the package followed by :id/btn_cancel.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
