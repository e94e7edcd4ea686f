/*
 * Binds the sharing_dialog layout: a ConstraintLayout root holding two AppCompatButtons, an image,
 * two TextViews, a nested ConstraintLayout and a plain View. inflate creates the tree and calls
 * bind, which looks up the seven children one at a time by id. The first child not found ends the
 * lookups and is named in a NullPointerException, so a holder is only built when every field is
 * set. The private constructor only stores references, so each field is the same view object that
 * lives in the tree.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class SharingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton exitNo;

    @NonNull
    public final AppCompatButton exitYes;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout textView2;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View view2;

    private SharingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton exitNo,
            @NonNull AppCompatButton exitYes, @NonNull AppCompatImageView imageView2,
            @NonNull TextView messageText, @NonNull ConstraintLayout textView2,
            @NonNull TextView titleText, @NonNull View view2) {
        this.rootView = rootView;
        this.exitNo = exitNo;
        this.exitYes = exitYes;
        this.imageView2 = imageView2;
        this.messageText = messageText;
        this.textView2 = textView2;
        this.titleText = titleText;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches manually below, so the value given to bind is
        // always this layout's root.
        View root = inflater.inflate(R.layout.sharing_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharingDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.exitNo;
            AppCompatButton exitNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.exitNo);
            if (exitNo == null) {
                break missingId;
            }

            id = R.id.exitYes;
            AppCompatButton exitYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.exitYes);
            if (exitYes == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageText);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.textView2;
            // The view under id textView2 is cast to ConstraintLayout. If a different view type
            // sits there, this cast throws ClassCastException instead of reporting a missing id.
            ConstraintLayout textView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view2;
            // No cast is applied, so any view type under view2 is accepted.
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            return new SharingDialogBinding((ConstraintLayout) rootView, exitNo, exitYes,
                    imageView2, messageText, textView2, titleText, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name. For example, a missing exitNo is reported as
        // the app package followed by :id/exitNo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
