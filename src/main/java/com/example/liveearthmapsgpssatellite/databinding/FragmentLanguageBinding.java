/*
 * Gives typed access to the language screen: the language list, a done button, ad containers and
 * an included toolbar. The inflate overloads build R.layout.fragment_language and hand its root to
 * bind. bind resolves each required child in turn and throws with the resource name of the first
 * one missing. The toolbar is exposed as its own binding rather than as a bare view, so its inner
 * views are reached through that nested object.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsLoader;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final FrameLayout frameLayoutAdPlaceholder;

    @NonNull
    public final RecyclerView rvLanguages;

    @NonNull
    public final ConstraintLayout smallNativeContainer;

    /**
     * Holds a binding for the included toolbar layout, not a view. bind finds the include's root
     * by id and wraps it via CustomToolbarBinding.bind.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsLoader, @NonNull ImageView btnDone,
            @NonNull FrameLayout frameLayoutAdPlaceholder, @NonNull RecyclerView rvLanguages,
            @NonNull ConstraintLayout smallNativeContainer,
            @NonNull CustomToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adsLoader = adsLoader;
        this.btnDone = btnDone;
        this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
        this.rvLanguages = rvLanguages;
        this.smallNativeContainer = smallNativeContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the caller must add
     * getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach because that mode would return the parent instead of the
     * layout root bind expects. Attaching is done by hand afterwards, and a null parent with
     * attachToParent true fails at addView.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, adsLoader first and toolbar last. With several views absent,
     * only the earliest one is named in the exception, and the others go unchecked. rootView must
     * be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.adsLoader;
            FrameLayout adsLoader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adsLoader == null) {
                break missingId;
            }

            id = R.id.btn_done;
            ImageView btnDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.frame_layout_adPlaceholder;
            FrameLayout frameLayoutAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutAdPlaceholder == null) {
                break missingId;
            }

            id = R.id.rv_languages;
            RecyclerView rvLanguages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLanguages == null) {
                break missingId;
            }

            id = R.id.smallNativeContainer;
            ConstraintLayout smallNativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (smallNativeContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The include is found as a plain View so this null check covers only its root.
            // Resolving the views inside it is left to CustomToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            return new FragmentLanguageBinding((ConstraintLayout) rootView, adsLoader, btnDone,
                    frameLayoutAdPlaceholder, rvLanguages, smallNativeContainer, binding_toolbar);
        }
        // Reached only through a break, so id is whichever lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
