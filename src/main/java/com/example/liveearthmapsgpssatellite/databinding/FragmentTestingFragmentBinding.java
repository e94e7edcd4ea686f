/*
 * Binds the fragment_testing_fragment layout, a ConstraintLayout root with two required children.
 * inflate builds the tree and passes its root to bind. bind looks up the children by id and either
 * returns a binding holding them or fails by naming the first id it could not find.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentTestingFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsBannerPlaceHolder;

    @NonNull
    public final TextView adsBannerPlaceHoldertext;

    /**
     * Private, so every instance comes from bind with both children already found.
     */
    private FragmentTestingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsBannerPlaceHolder,
            @NonNull TextView adsBannerPlaceHoldertext) {
        this.rootView = rootView;
        this.adsBannerPlaceHolder = adsBannerPlaceHolder;
        this.adsBannerPlaceHoldertext = adsBannerPlaceHoldertext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view. A true attachToParent requires a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.fragment_testing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestingFragmentBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it holding the missing view's
            // id.
            id = R.id.ads_banner_place_holder;
            FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (adsBannerPlaceHolder == null) {
                break missingId;
            }

            id = R.id.ads_banner_place_holdertext;
            TextView adsBannerPlaceHoldertext = ViewBindings.findChildViewById(rootView, id);
            if (adsBannerPlaceHoldertext == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and it fails with
            // ClassCastException otherwise.
            return new FragmentTestingFragmentBinding((ConstraintLayout) rootView,
                    adsBannerPlaceHolder, adsBannerPlaceHoldertext);
        }
        // Reached only after a failed lookup. getResourceName turns the int into package:id/entry,
        // so a missing text view is reported as ending in id/ads_banner_place_holdertext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
