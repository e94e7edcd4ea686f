/*
 * Gives typed access to the splash screen's views: the animation, app name text, start button,
 * progress bar and loading text. Both inflate overloads build the tree from
 * R.layout.activity_splash and pass its root to bind. bind looks up each child by id and stops at
 * the first one that is absent, reporting that id's resource name. bind can also wrap a view
 * inflated elsewhere.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.liveearthmapsgpssatellite.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final AppCompatButton btnLetStarted;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ConstraintLayout splashParent;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView appName,
            @NonNull AppCompatButton btnLetStarted, @NonNull ProgressBar loadingProgressBar,
            @NonNull TextView loadingText, @NonNull ConstraintLayout splashParent) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.appName = appName;
        this.btnLetStarted = btnLetStarted;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingText = loadingText;
        this.splashParent = splashParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent-generated layout
     * params. The caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, because inflating with attachToRoot true
     * returns the parent, not the new root that bind needs. The parent is still used for layout
     * params. When attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored before its lookup, so a break leaves the failing id behind for the
     * message. Lookups run from animation_view down to loading_text, so only the first missing
     * view is reported. rootView must be a ConstraintLayout or the casts throw ClassCastException.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.btn_let_started;
            AppCompatButton btnLetStarted = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLetStarted == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            ConstraintLayout splashParent = (ConstraintLayout) rootView;

            return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, appName,
                    btnLetStarted, loadingProgressBar, loadingText, splashParent);
        }
        // getResourceName turns the int into a readable package:type/entry name; an id absent from
        // resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
